/*
 * Wires the unary gRPC method PCall of service AppConfigSet.PPRpc, which takes a Req and returns a
 * Resp, into client stubs and a server base class. The method descriptor and the service
 * descriptor are each built lazily, once, with double-checked locking on volatile fields, and both
 * clients and servers share them. Clients get an async, blocking or future stub from the factory
 * methods. Servers subclass PPRpcImplBase and override pCall, and bindService routes incoming
 * calls through MethodHandlers by method id. The descriptor suppliers resolve protobuf descriptors
 * from AppConfigSetProto so the service's schema can be looked up through reflection.
 */
package user.AppConfigSet;

public final class PPRpcGrpc {

    private PPRpcGrpc() {
    }

    public static final String SERVICE_NAME = "AppConfigSet.PPRpc";

    /**
     * volatile makes a thread that reads a non-null value also see the fully built descriptor
     * published by the locking thread.
     */
    private static volatile io.grpc.MethodDescriptor<user.AppConfigSet.Req,
            user.AppConfigSet.Resp> getPCallMethod;

    public static io.grpc.MethodDescriptor<user.AppConfigSet.Req,
            user.AppConfigSet.Resp> getPCallMethod() {
        // The local copy lets the fast path read the volatile field only once.
        io.grpc.MethodDescriptor<user.AppConfigSet.Req, user.AppConfigSet.Resp> getPCallMethod;
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (PPRpcGrpc.class) {
                // Checked again under the lock because another thread may have built the
                // descriptor while this one waited.
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    // The full name comes out as "AppConfigSet.PPRpc/PCall"; the marshallers use
                    // the default instances as prototypes to parse incoming bytes.
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            io.grpc.MethodDescriptor.<user.AppConfigSet.Req, user.AppConfigSet.Resp>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "AppConfigSet.PPRpc", "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            user.AppConfigSet.Req.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            user.AppConfigSet.Resp.getDefaultInstance()))
                                    .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                                    .build();
                }
            }
        }
        return getPCallMethod;
    }

    /**
     * Each factory returns a new stub on the given channel with default call options; option
     * changes such as deadlines produce copies through build.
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
     * Cached with the same double-checked locking as getPCallMethod.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PPRpcGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calling getPCallMethod here takes the same class lock again, which works
                    // because Java monitors are reentrant.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new PPRpcFileDescriptorSupplier())
                            .addMethod(getPCallMethod())
                            .build();
                }
            }
        }
        return result;
    }

    public static abstract class PPRpcImplBase implements io.grpc.BindableService {

        /**
         * Subclasses override this method; if it is not overridden, the call is closed with an
         * UNIMPLEMENTED status.
         */
        public void pCall(user.AppConfigSet.Req request,
                          io.grpc.stub.StreamObserver<user.AppConfigSet.Resp> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        /**
         * final keeps the routing fixed: PCall always goes to a MethodHandlers carrying
         * METHODID_PCALL, which calls this instance's pCall.
         */
        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            user.AppConfigSet.Req,
                                            user.AppConfigSet.Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }

    public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
        private PPRpcStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcStub(io.grpc.Channel channel,
                          io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when an option method creates a modified copy, so the copy keeps
         * this stub type.
         */
        @Override
        protected PPRpcStub build(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
            return new PPRpcStub(channel, callOptions);
        }

        /**
         * Returns at once; the response or error arrives later through responseObserver.
         */
        public void pCall(user.AppConfigSet.Req request,
                          io.grpc.stub.StreamObserver<user.AppConfigSet.Resp> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class PPRpcBlockingStub extends io.grpc.stub.AbstractStub<PPRpcBlockingStub> {
        private PPRpcBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcBlockingStub(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcBlockingStub build(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
            return new PPRpcBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the response arrives; a failed call is thrown as an
         * exception rather than returned.
         */
        public user.AppConfigSet.Resp pCall(user.AppConfigSet.Req request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPCallMethod(), getCallOptions(), request);
        }
    }

    public static final class PPRpcFutureStub extends io.grpc.stub.AbstractStub<PPRpcFutureStub> {
        private PPRpcFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcFutureStub(io.grpc.Channel channel,
                                io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PPRpcFutureStub build(io.grpc.Channel channel,
                                        io.grpc.CallOptions callOptions) {
            return new PPRpcFutureStub(channel, callOptions);
        }

        /**
         * The future completes with the response, or fails with the call's status error.
         */
        public com.google.common.util.concurrent.ListenableFuture<user.AppConfigSet.Resp> pCall(
                user.AppConfigSet.Req request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * The dispatch key that MethodHandlers switches on; each method of the service needs a
     * distinct id.
     */
    private static final int METHODID_PCALL = 0;

    /**
     * Implements all four server handler shapes so that one dispatcher class can serve any kind of
     * method; only the unary shape is reached for this service.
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

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // An id with no matching case would mean broken wiring, so it fails with an
            // AssertionError instead of being ignored.
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((user.AppConfigSet.Req) request,
                            (io.grpc.stub.StreamObserver<user.AppConfigSet.Resp>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        /**
         * The entry point for streaming calls; this service has none, so every path throws.
         */
        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Resolves descriptors on demand from AppConfigSetProto; the service is found by the literal
     * name "PPRpc", so renaming it in the schema means changing that string too.
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {
        }

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return user.AppConfigSet.AppConfigSetProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }

    /**
     * Attached to the ServiceDescriptor so that reflection tools can reach the whole schema file.
     */
    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {
        }
    }

    private static final class PPRpcMethodDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        PPRpcMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            // Looked up by name on each call; if the name is not found, findMethodByName yields
            // null.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }
}
