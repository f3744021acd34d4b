/*
 * Provides the gRPC binding for the unary PCall method of SaleInfoReview.PPRpc. It holds a lazily
 * built MethodDescriptor with protobuf marshallers for Req and Resp. Three client stub styles
 * (callback, blocking and ListenableFuture) all issue calls through that descriptor. On the server
 * side, bindService in PPRpcImplBase routes incoming calls through MethodHandlers to the
 * subclass's pCall. The service descriptor is also built lazily and links to SaleInfoReviewProto's
 * file descriptor so reflection can find the proto schema.
 */
package goods.SaleInfoReview;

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

/**
 * Protobuf service {@code SaleInfoReview.PPRpc}
 */
public final class PPRpcGrpc {

    private PPRpcGrpc() {}

    /**
     * Joined with "PCall" by generateFullMethodName to form the method path
     * "SaleInfoReview.PPRpc/PCall".
     */
    public static final String SERVICE_NAME = "SaleInfoReview.PPRpc";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<goods.SaleInfoReview.Req,
            goods.SaleInfoReview.Resp> getPCallMethod;

    /**
     * Uses double-checked locking. The volatile field is read into a local, the lock is taken only
     * while it is null, and the field is rechecked inside the lock so only one thread builds the
     * descriptor. Every later call returns the same instance without locking.
     */
    public static MethodDescriptor<goods.SaleInfoReview.Req,
            goods.SaleInfoReview.Resp> getPCallMethod() {
        MethodDescriptor<goods.SaleInfoReview.Req, goods.SaleInfoReview.Resp> getPCallMethod;
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (PPRpcGrpc.class) {
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    // UNARY means one request and one response. Each marshaller uses the message's
                    // default instance to parse incoming bytes. The schema supplier looks up the
                    // proto method by the name "PCall" when reflection asks for it.
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            MethodDescriptor.<goods.SaleInfoReview.Req, goods.SaleInfoReview.Resp>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(
                                            goods.SaleInfoReview.Req.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(
                                            goods.SaleInfoReview.Resp.getDefaultInstance()))
                                    .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                                    .build();
                }
            }
        }
        return getPCallMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static PPRpcStub newStub(Channel channel) {
        return new PPRpcStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static PPRpcBlockingStub newBlockingStub(
            Channel channel) {
        return new PPRpcBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static PPRpcFutureStub newFutureStub(
            Channel channel) {
        return new PPRpcFutureStub(channel);
    }

    /**
     * Subclasses override pCall and register the instance with a server through bindService.
     */
    public static abstract class PPRpcImplBase implements BindableService {

        public void pCall(goods.SaleInfoReview.Req request,
                          StreamObserver<goods.SaleInfoReview.Resp> responseObserver) {
            // Answers the client with an UNIMPLEMENTED status instead of throwing, so calls to a
            // subclass that does not override pCall fail cleanly.
            ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        /**
         * Final, so registration always pairs getPCallMethod with a MethodHandlers that dispatches
         * to this instance under METHODID_PCALL.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            goods.SaleInfoReview.Req,
                                            goods.SaleInfoReview.Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }

    /**
     * Each with-style configuration call on AbstractStub returns a new copy with changed
     * CallOptions, made through build. The original stub is left as it was.
     */
    public static final class PPRpcStub extends AbstractStub<PPRpcStub> {
        private PPRpcStub(Channel channel) {
            super(channel);
        }

        private PPRpcStub(Channel channel,
                          CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcStub build(Channel channel,
                                  CallOptions callOptions) {
            // Invoked by AbstractStub to create the reconfigured copy. The channel is reused and
            // only the options differ.
            return new PPRpcStub(channel, callOptions);
        }

        public void pCall(goods.SaleInfoReview.Req request,
                          StreamObserver<goods.SaleInfoReview.Resp> responseObserver) {
            // Returns immediately. The response, or the failure status, is delivered later to
            // responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class PPRpcBlockingStub extends AbstractStub<PPRpcBlockingStub> {
        private PPRpcBlockingStub(Channel channel) {
            super(channel);
        }

        private PPRpcBlockingStub(Channel channel,
                                  CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcBlockingStub build(Channel channel,
                                          CallOptions callOptions) {
            return new PPRpcBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the response arrives. A failed call surfaces as a
         * StatusRuntimeException instead of a return value.
         */
        public goods.SaleInfoReview.Resp pCall(goods.SaleInfoReview.Req request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getPCallMethod(), getCallOptions(), request);
        }
    }

    public static final class PPRpcFutureStub extends AbstractStub<PPRpcFutureStub> {
        private PPRpcFutureStub(Channel channel) {
            super(channel);
        }

        private PPRpcFutureStub(Channel channel,
                                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcFutureStub build(Channel channel,
                                        CallOptions callOptions) {
            return new PPRpcFutureStub(channel, callOptions);
        }

        public ListenableFuture<goods.SaleInfoReview.Resp> pCall(
                goods.SaleInfoReview.Req request) {
            // The returned future completes with the response or fails with the call's status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * The only method id, used by MethodHandlers to choose which service method a call goes to.
     */
    private static final int METHODID_PCALL = 0;

    /**
     * A single handler type implements all four gRPC call shapes. Only the unary invoke maps to a
     * real method here.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final PPRpcImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(PPRpcImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // methodId is fixed at construction. Any value other than METHODID_PCALL cannot come
            // from bindService, so it is treated as an internal error.
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((goods.SaleInfoReview.Req) request,
                            (StreamObserver<goods.SaleInfoReview.Resp>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Entry point for streaming calls. No method id maps to a streaming method, so every call
         * reaches the AssertionError.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Lets gRPC reflection reach the proto schema. The file comes from SaleInfoReviewProto, and
     * the service is found in it by the short name "PPRpc".
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {}

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return SaleInfoReviewProto.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // findServiceByName returns null if the file has no service with that name.
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }

    /**
     * Attached to the service descriptor. It adds nothing beyond the base lookups.
     */
    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {}
    }

    /**
     * Attached to the method descriptor. It keeps the method name and resolves it against the
     * service only when asked.
     */
    private static final class PPRpcMethodDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier
            implements ProtoMethodDescriptorSupplier {
        private final String methodName;

        PPRpcMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Cached service descriptor, written once under the class lock and read through the volatile
     * field.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Follows the same double-checked pattern as getPCallMethod. It calls getPCallMethod while
     * building, so both getters share one method descriptor instance.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PPRpcGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new PPRpcFileDescriptorSupplier())
                            .addMethod(getPCallMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
