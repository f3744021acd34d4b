/*
 * Defines the gRPC client and server bindings for one unary call, PCall, on the service
 * FeedbackDetail.PPRpc, which takes a Req and returns a Resp. The method and service descriptors
 * are each built lazily once and then shared by every stub and by the server binding. Their schema
 * suppliers point back at FeedbackDetailProto's file descriptor. Clients create an async, blocking
 * or future stub from a Channel. Servers extend PPRpcImplBase, override pCall and register the
 * result of bindService, which routes incoming calls through MethodHandlers by method id.
 */
package feedback.FeedbackDetail;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class PPRpcGrpc {

	private PPRpcGrpc() {
	}

	public static final String SERVICE_NAME = "FeedbackDetail.PPRpc";
	/**
	 * This id must match the case label in MethodHandlers.invoke; bindService passes it so that
	 * invoke reaches pCall.
	 */
	private static final int METHODID_PCALL = 0;
	/**
	 * Volatile so that the double-checked locking in getPCallMethod publishes a fully built
	 * descriptor to other threads.
	 */
	private static volatile MethodDescriptor<Req, Resp> getPCallMethod;
	private static volatile ServiceDescriptor serviceDescriptor;

	public static MethodDescriptor<Req, Resp> getPCallMethod() {
		MethodDescriptor<Req, Resp> getPCallMethod;
		// The field is read into a local first, so the common path costs one volatile read. The
		// second check inside the lock stops two threads from each building a descriptor.
		if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
			synchronized (PPRpcGrpc.class) {
				if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
					// The marshallers use the default instances as prototypes for parsing and
					// serializing Req and Resp on the wire.
					PPRpcGrpc.getPCallMethod = (getPCallMethod = MethodDescriptor
							.<Req, Resp>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(
									MethodDescriptor.generateFullMethodName("FeedbackDetail.PPRpc", "PCall"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(
									ProtoUtils.marshaller(Req.getDefaultInstance()))
							.setResponseMarshaller(
									ProtoUtils.marshaller(Resp.getDefaultInstance()))
							.setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
							.build());
				}
			}
		}
		return getPCallMethod;
	}

	public static PPRpcStub newStub(Channel channel) {
		return new PPRpcStub(channel);
	}

	public static PPRpcBlockingStub newBlockingStub(Channel channel) {
		return new PPRpcBlockingStub(channel);
	}

	public static PPRpcFutureStub newFutureStub(Channel channel) {
		return new PPRpcFutureStub(channel);
	}

	public static ServiceDescriptor getServiceDescriptor() {
		ServiceDescriptor serviceDescriptor;
		if ((serviceDescriptor = PPRpcGrpc.serviceDescriptor) == null) {
			synchronized (PPRpcGrpc.class) {
				if ((serviceDescriptor = PPRpcGrpc.serviceDescriptor) == null) {
					// getPCallMethod is called here while the class lock is held; its nested
					// synchronized block on the same class does not deadlock because Java monitors
					// are reentrant.
					PPRpcGrpc.serviceDescriptor = (serviceDescriptor = ServiceDescriptor
							.newBuilder("FeedbackDetail.PPRpc")
							.setSchemaDescriptor(new PPRpcFileDescriptorSupplier())
							.addMethod(getPCallMethod())
							.build());
				}
			}
		}
		return serviceDescriptor;
	}

	private static final class MethodHandlers<Req, Resp>
			implements
				ServerCalls.UnaryMethod<Req, Resp>,
				ServerCalls.ServerStreamingMethod<Req, Resp>,
				ServerCalls.ClientStreamingMethod<Req, Resp>,
				ServerCalls.BidiStreamingMethod<Req, Resp> {
		private final PPRpcImplBase serviceImpl;
		private final int methodId;

		MethodHandlers(final PPRpcImplBase serviceImpl, final int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		@Override
		public void invoke(final Req request, final StreamObserver<Resp> responseObserver) {
			switch (methodId) {
				case 0 :
					// The class's type parameters Req and Resp shadow the message classes, so the
					// request is cast to the fully qualified type and the raw StreamObserver cast
					// bridges the generic observer.
					serviceImpl.pCall((feedback.FeedbackDetail.Req) request, (StreamObserver) responseObserver);
					break;
				default :
					throw new AssertionError();
			}
		}

		@Override
		public StreamObserver<Req> invoke(final StreamObserver<Resp> responseObserver) {
			// This overload serves client-streaming and bidi-streaming kinds; the service defines
			// none, so every id throws.
			switch (methodId) {
				default :
					throw new AssertionError();
			}
		}
	}

	private abstract static class PPRpcBaseDescriptorSupplier
			implements
				ProtoFileDescriptorSupplier,
				ProtoServiceDescriptorSupplier {
		PPRpcBaseDescriptorSupplier() {
		}

		@Override
		public Descriptors.FileDescriptor getFileDescriptor() {
			return FeedbackDetailProto.getDescriptor();
		}

		@Override
		public Descriptors.ServiceDescriptor getServiceDescriptor() {
			// Looks up the service by its simple name in the proto file descriptor;
			// getMethodDescriptor in the method supplier builds on this lookup to find PCall.
			return this.getFileDescriptor().findServiceByName("PPRpc");
		}
	}

	private static final class PPRpcFileDescriptorSupplier
			extends
				PPRpcBaseDescriptorSupplier {
		PPRpcFileDescriptorSupplier() {
		}
	}

	private static final class PPRpcMethodDescriptorSupplier
			extends
				PPRpcBaseDescriptorSupplier
			implements
				ProtoMethodDescriptorSupplier {
		private final String methodName;

		PPRpcMethodDescriptorSupplier(final String methodName) {
			this.methodName = methodName;
		}

		@Override
		public Descriptors.MethodDescriptor getMethodDescriptor() {
			return this.getServiceDescriptor().findMethodByName(methodName);
		}
	}

	public static final class PPRpcStub extends AbstractStub<PPRpcStub> {
		private PPRpcStub(final Channel channel) {
			super(channel);
		}

		private PPRpcStub(final Channel channel, final CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected PPRpcStub build(final Channel channel, final CallOptions callOptions) {
			return new PPRpcStub(channel, callOptions);
		}

		public void pCall(final Req request, final StreamObserver<Resp> responseObserver) {
			// Returns at once; the Resp or an error status is delivered later to responseObserver.
			ClientCalls.asyncUnaryCall(
					this.getChannel().newCall(PPRpcGrpc.getPCallMethod(), this.getCallOptions()),
					request, responseObserver);
		}
	}

	public static final class PPRpcBlockingStub extends AbstractStub<PPRpcBlockingStub> {
		private PPRpcBlockingStub(final Channel channel) {
			super(channel);
		}

		private PPRpcBlockingStub(final Channel channel, final CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected PPRpcBlockingStub build(final Channel channel,
				final CallOptions callOptions) {
			return new PPRpcBlockingStub(channel, callOptions);
		}

		public Resp pCall(final Req request) {
			// Blocks the calling thread until the server replies; a non-OK status is thrown as a
			// StatusRuntimeException.
			return ClientCalls.blockingUnaryCall(this.getChannel(), PPRpcGrpc.getPCallMethod(),
					this.getCallOptions(), request);
		}
	}

	public static final class PPRpcFutureStub extends AbstractStub<PPRpcFutureStub> {
		private PPRpcFutureStub(final Channel channel) {
			super(channel);
		}

		private PPRpcFutureStub(final Channel channel, final CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected PPRpcFutureStub build(final Channel channel, final CallOptions callOptions) {
			return new PPRpcFutureStub(channel, callOptions);
		}

		public ListenableFuture<Resp> pCall(final Req request) {
			// The returned future completes with the Resp or fails with the call's error status.
			return ClientCalls.futureUnaryCall(
					this.getChannel().newCall(PPRpcGrpc.getPCallMethod(), this.getCallOptions()),
					request);
		}
	}

	public abstract static class PPRpcImplBase implements BindableService {
		public void pCall(final Req request, final StreamObserver<Resp> responseObserver) {
			// By default this replies with an UNIMPLEMENTED status, so a subclass that does not
			// override pCall still answers clients.
			ServerCalls.asyncUnimplementedUnaryCall(PPRpcGrpc.getPCallMethod(), responseObserver);
		}

		@Override
		public final ServerServiceDefinition bindService() {
			// Registers PCall as a unary handler that dispatches through MethodHandlers with
			// METHODID_PCALL. The method is final, so subclasses cannot change this mapping.
			return ServerServiceDefinition.builder(PPRpcGrpc.getServiceDescriptor())
					.addMethod(PPRpcGrpc.getPCallMethod(),
							ServerCalls
									.asyncUnaryCall(new MethodHandlers<Req, Resp>(this,
											PPRpcGrpc.METHODID_PCALL)))
					.build();
		}
	}
}
