/*
 * Defines the gRPC contract for one unary call, PCall on service SKUReview.PPRpc, which sends a
 * Req and answers with a Resp, and offers three client stubs plus a server base class built on it.
 * The method and service descriptors are built lazily, once, behind double-checked locking on the
 * class, and every stub and bindService share them. On the server, bindService routes each
 * incoming call through MethodHandlers, which switches on an integer id to reach pCall on the
 * subclass. Descriptor suppliers link the call back to the protobuf schema held by SKUReviewProto.
 */
package goods.SKUReview;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class PPRpcGrpc {

    /**
     * The method descriptor below builds its name from the same literal, so the two must change
     * together.
     */
    public static final String SERVICE_NAME = "SKUReview.PPRpc";
    /**
     * Id that MethodHandlers switches on; each method bound in bindService needs its own distinct
     * value.
     */
    private static final int METHODID_PCALL = 0;
    /**
     * volatile, so a thread that reads it outside the lock sees a fully built descriptor once
     * another thread has published it.
     */
    private static volatile MethodDescriptor<Req,
            Resp> getPCallMethod;
    private static volatile ServiceDescriptor serviceDescriptor;
    private PPRpcGrpc() {
    }

    /**
     * Checks once without the lock and again under the class lock, so only one descriptor gets
     * stored even when threads race, and the local copy avoids a second volatile read on return.
     * The full name comes out as SKUReview.PPRpc/PCall, and the marshallers use the default
     * instances of Req and Resp as prototypes for parsing.
     */
    public static MethodDescriptor<Req,
            Resp> getPCallMethod() {
        MethodDescriptor<Req, Resp> getPCallMethod;
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (PPRpcGrpc.class) {
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            MethodDescriptor.<Req, Resp>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "SKUReview.PPRpc", "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(
                                            Req.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(
                                            Resp.getDefaultInstance()))
                                    .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                                    .build();
                }
            }
        }
        return getPCallMethod;
    }

    /**
     * Each factory wraps the channel with default call options, and later option changes make new
     * stub instances through build.
     */
    public static PPRpcStub newStub(io.grpc.Channel channel) {
        return new PPRpcStub(channel);
    }

    public static PPRpcBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        return new PPRpcBlockingStub(channel);
    }

    public static PPRpcFutureStub newFutureStub(
            io.grpc.Channel channel) {
        return new PPRpcFutureStub(channel);
    }

    /**
     * Same double-checked pattern as getPCallMethod, which takes the same class lock inside this
     * one; Java monitors are reentrant, so the nesting cannot deadlock.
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

    /**
     * Server base to subclass: without an override of pCall, each call is answered with status
     * UNIMPLEMENTED.
     */
    public static abstract class PPRpcImplBase implements io.grpc.BindableService {

        public void pCall(Req request,
                          io.grpc.stub.StreamObserver<Resp> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        /**
         * Final so subclasses cannot change the routing; it pairs the shared method descriptor
         * with a handler carrying METHODID_PCALL, so each call reaches this instance's pCall.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            Req,
                                            Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }

    /**
     * One class implements all four handler shapes so that a single switch on methodId picks the
     * target. Its type parameters Req and Resp hide the message classes of the same names, which
     * is why the casts spell out the goods.SKUReview names.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final PPRpcImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(PPRpcImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * An id with no case here throws AssertionError, which can happen only if bindService
         * registers an id that this switch lacks.
         */
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((goods.SKUReview.Req) request,
                            (StreamObserver<goods.SKUReview.Resp>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point with no cases, so any id throws; bindService reaches only the
         * unary invoke above, through asyncUnaryCall.
         */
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
     * Async stub: pCall returns at once, and the reply or the error arrives later on
     * responseObserver.
     */
    public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
        private PPRpcStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcStub(io.grpc.Channel channel,
                          CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build to make a copy whenever call options change, and the same holds
         * for the other two stubs.
         */
        @Override
        protected PPRpcStub build(io.grpc.Channel channel,
                                  CallOptions callOptions) {
            return new PPRpcStub(channel, callOptions);
        }

        public void pCall(Req request,
                          io.grpc.stub.StreamObserver<Resp> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking stub: pCall waits on the calling thread and throws StatusRuntimeException if the
     * call fails.
     */
    public static final class PPRpcBlockingStub extends io.grpc.stub.AbstractStub<PPRpcBlockingStub> {
        private PPRpcBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcBlockingStub(io.grpc.Channel channel,
                                  CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcBlockingStub build(io.grpc.Channel channel,
                                          CallOptions callOptions) {
            return new PPRpcBlockingStub(channel, callOptions);
        }

        public Resp pCall(Req request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getPCallMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future stub: pCall returns a ListenableFuture that completes with the Resp or fails with the
     * call's status.
     */
    public static final class PPRpcFutureStub extends io.grpc.stub.AbstractStub<PPRpcFutureStub> {
        private PPRpcFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcFutureStub(io.grpc.Channel channel,
                                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcFutureStub build(io.grpc.Channel channel,
                                        CallOptions callOptions) {
            return new PPRpcFutureStub(channel, callOptions);
        }

        public ListenableFuture<Resp> pCall(
                Req request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * Looks the stored name, PCall, up in the PPRpc service descriptor, and the lookup returns
     * null if the schema has no method by that name.
     */
    private static final class PPRpcMethodDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        PPRpcMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Adds nothing to its base and serves as the service-level schema supplier in
     * getServiceDescriptor.
     */
    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {
        }
    }

    /**
     * Both the file and service lookups go through SKUReviewProto's descriptor, so a renamed
     * service in the schema must match the PPRpc literal below.
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {
        }

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return SKUReviewProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // findServiceByName returns null when no service with this name exists in the file.
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }
}
