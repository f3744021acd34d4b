/*
 * Defines the gRPC binding for the unary PCall method of the FeedbackList.PPRpc service, which
 * takes a Req and answers with a Resp. The method and service descriptors are built lazily and
 * cached in volatile fields under the class lock, so servers and clients share one method
 * descriptor. A server extends PPRpcImplBase and binds it, and incoming calls are routed through
 * MethodHandlers by method id to pCall. Clients pick an async, blocking or future stub over a
 * Channel. Schema lookups for reflection resolve through the file descriptor in FeedbackListProto.
 */
package feedback.FeedbackList;

@SuppressWarnings("all")
public final class PPRpcGrpc {

    private PPRpcGrpc() {
    }

    /**
     * Fully qualified service name. Combined with the method name, it forms the call path
     * FeedbackList.PPRpc/PCall.
     */
    public static final java.lang.String SERVICE_NAME = "FeedbackList.PPRpc";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<feedback.FeedbackList.Req,
            feedback.FeedbackList.Resp> getPCallMethod;

    /**
     * Double-checked lazy initialization. The first read skips locking once the descriptor exists,
     * and the second read inside the lock stops two threads from each building one. The local copy
     * keeps reads of the volatile field to at most two. The marshallers come from the default Req
     * and Resp instances and convert messages to and from protobuf bytes.
     */
    public static io.grpc.MethodDescriptor<feedback.FeedbackList.Req,
            feedback.FeedbackList.Resp> getPCallMethod() {
        io.grpc.MethodDescriptor<feedback.FeedbackList.Req, feedback.FeedbackList.Resp> getPCallMethod;
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (PPRpcGrpc.class) {
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    // The field is assigned only after build() returns, so other threads never see
                    // a partly configured descriptor, and the volatile write publishes it.
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            io.grpc.MethodDescriptor.<feedback.FeedbackList.Req, feedback.FeedbackList.Resp>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            feedback.FeedbackList.Req.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            feedback.FeedbackList.Resp.getDefaultInstance()))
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
    public static PPRpcStub newStub(io.grpc.Channel channel) {
        return new PPRpcStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static PPRpcBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        return new PPRpcBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static PPRpcFutureStub newFutureStub(
            io.grpc.Channel channel) {
        return new PPRpcFutureStub(channel);
    }

    /**
     * Base class for the server implementation of the service PPRpc
     */
    public static abstract class PPRpcImplBase implements io.grpc.BindableService {

        /**
         * Default handler that replies with an UNIMPLEMENTED status. A subclass must override it,
         * or every PCall fails with that status instead of reaching server logic.
         */
        public void pCall(feedback.FeedbackList.Req request,
                          io.grpc.stub.StreamObserver<feedback.FeedbackList.Resp> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        /**
         * Declared final so subclasses cannot change the routing. The shared method descriptor is
         * paired with a MethodHandlers bound to this instance and METHODID_PCALL, so each incoming
         * unary call ends up in this object's pCall.
         */
        @java.lang.Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            feedback.FeedbackList.Req,
                                            feedback.FeedbackList.Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service PPRpc
     */
    public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
        private PPRpcStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when options such as a deadline change, so each with-method
         * returns a new stub rather than altering this one.
         */
        @java.lang.Override
        protected PPRpcStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new PPRpcStub(channel, callOptions);
        }

        /**
         * Returns at once. The outcome reaches responseObserver through onNext and onCompleted on
         * success, or through onError on failure.
         */
        public void pCall(feedback.FeedbackList.Req request,
                          io.grpc.stub.StreamObserver<feedback.FeedbackList.Resp> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service PPRpc
     */
    public static final class PPRpcBlockingStub extends io.grpc.stub.AbstractStub<PPRpcBlockingStub> {
        private PPRpcBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected PPRpcBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new PPRpcBlockingStub(channel, callOptions);
        }

        /**
         * Waits for the single reply. A failed call surfaces as a StatusRuntimeException thrown
         * from here rather than as a return value.
         */
        public feedback.FeedbackList.Resp pCall(feedback.FeedbackList.Req request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPCallMethod(), getCallOptions(), request);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service PPRpc
     */
    public static final class PPRpcFutureStub extends io.grpc.stub.AbstractStub<PPRpcFutureStub> {
        private PPRpcFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected PPRpcFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new PPRpcFutureStub(channel, callOptions);
        }

        /**
         * Starts the call and returns a future that completes with the Resp or fails with the
         * call's status.
         */
        public com.google.common.util.concurrent.ListenableFuture<feedback.FeedbackList.Resp> pCall(
                feedback.FeedbackList.Req request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * Dispatch key checked by MethodHandlers. It is 0 because PCall is the only method.
     */
    private static final int METHODID_PCALL = 0;

    /**
     * Implements all four handler shapes so one class could serve any method kind, but only the
     * unary form is wired up, and the streaming invoke has no case.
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

        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Any id other than METHODID_PCALL means the handler was built with a wrong id, so it
            // throws AssertionError rather than sending a status. The unchecked casts hold because
            // bindService pairs this id only with Req and Resp.
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((feedback.FeedbackList.Req) request,
                            (io.grpc.stub.StreamObserver<feedback.FeedbackList.Resp>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Reached only if a streaming method were bound with this handler. No case exists, so
            // every id falls to the default and throws.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Supplies protobuf descriptors to gRPC tooling on demand, looking them up from
     * FeedbackListProto each time rather than storing them.
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return feedback.FeedbackList.FeedbackListProto.getDescriptor();
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Looks up the service by its short name PPRpc within the file, and yields null if the
            // file holds no service of that name.
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }

    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {
        }
    }

    /**
     * Keeps the method name so the method descriptor can be resolved lazily from the service
     * descriptor.
     */
    private static final class PPRpcMethodDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final java.lang.String methodName;

        PPRpcMethodDescriptorSupplier(java.lang.String methodName) {
            this.methodName = methodName;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Uses the same double-checked caching as getPCallMethod and registers that same cached method
     * descriptor. getPCallMethod takes the same class lock, and Java monitors are reentrant, so
     * calling it while holding the lock cannot deadlock.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PPRpcGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new PPRpcFileDescriptorSupplier())
                            .addMethod(getPCallMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
