/*
 * Client and server bindings for the single unary method PCall of the service GetMsgBySys.PPRpc,
 * which takes a Req and returns a Resp. The method descriptor and the service descriptor are each
 * built lazily, with double-checked locking on the class monitor, and are shared by all three
 * client stub kinds and by the server base class. On the server, bindService routes each incoming
 * call through MethodHandlers, keyed by METHODID_PCALL, to the subclass's pCall. Descriptor
 * suppliers connect both descriptors back to GetMsgBySysProto's file descriptor for reflection.
 */
package push.GetMsgBySys;

public final class PPRpcGrpc {

    private PPRpcGrpc() {}

    /**
     * Joined with the method name by generateFullMethodName, this gives the full method name
     * "GetMsgBySys.PPRpc/PCall".
     */
    public static final String SERVICE_NAME = "GetMsgBySys.PPRpc";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<push.GetMsgBySys.Req,
            push.GetMsgBySys.Resp> getPCallMethod;

    public static io.grpc.MethodDescriptor<push.GetMsgBySys.Req,
            push.GetMsgBySys.Resp> getPCallMethod() {
        // The volatile field is copied into a local so each check and the final return use one
        // read; if two threads arrive first, both may see null, but only one builds inside the
        // lock and the other re-reads and finds it set.
        io.grpc.MethodDescriptor<push.GetMsgBySys.Req, push.GetMsgBySys.Resp> getPCallMethod;
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (push.GetMsgBySys.PPRpcGrpc.class) {
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    // The marshallers use the default instances to serialize and parse Req and
                    // Resp as protobuf, and the schema supplier lets reflection look PCall up by
                    // name in the proto descriptor.
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            io.grpc.MethodDescriptor.<push.GetMsgBySys.Req, push.GetMsgBySys.Resp>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            push.GetMsgBySys.Req.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            push.GetMsgBySys.Resp.getDefaultInstance()))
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
     * Server base class: subclasses override pCall, and bindService is final, so the method is
     * always registered through MethodHandlers with the shared descriptor.
     */
    public static abstract class PPRpcImplBase implements io.grpc.BindableService {

        public void pCall(push.GetMsgBySys.Req request,
                          io.grpc.stub.StreamObserver<push.GetMsgBySys.Resp> responseObserver) {
            // The default replies to the client with an UNIMPLEMENTED status, so a subclass that
            // does not override pCall still completes every call.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            push.GetMsgBySys.Req,
                                            push.GetMsgBySys.Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }

    /**
     * The constructors are private, so instances come only from newStub or from build, which
     * AbstractStub calls to return a copy whenever call options change, such as a deadline,
     * leaving the original stub unchanged.
     */
    public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
        private PPRpcStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PPRpcStub(io.grpc.Channel channel,
                          io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected PPRpcStub build(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
            return new PPRpcStub(channel, callOptions);
        }

        public void pCall(push.GetMsgBySys.Req request,
                          io.grpc.stub.StreamObserver<push.GetMsgBySys.Resp> responseObserver) {
            // Returns at once; the response or the failure status is delivered later to
            // responseObserver.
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

        @java.lang.Override
        protected PPRpcBlockingStub build(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
            return new PPRpcBlockingStub(channel, callOptions);
        }

        public push.GetMsgBySys.Resp pCall(push.GetMsgBySys.Req request) {
            // Blocks the calling thread until the response arrives; a failed call surfaces as a
            // StatusRuntimeException instead of a returned value.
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

        @java.lang.Override
        protected PPRpcFutureStub build(io.grpc.Channel channel,
                                        io.grpc.CallOptions callOptions) {
            return new PPRpcFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<push.GetMsgBySys.Resp> pCall(
                push.GetMsgBySys.Req request) {
            // The returned future completes with the Resp, or fails with the call's status
            // exception.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * The only method id; bindService passes it to MethodHandlers, and the switch in invoke
     * dispatches on it.
     */
    private static final int METHODID_PCALL = 0;

    /**
     * Implements all four handler interfaces so one class can serve any call type, but only the
     * unary invoke has a real case.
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
            // The default is reached only if a handler is made with an id other than
            // METHODID_PCALL.
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((push.GetMsgBySys.Req) request,
                            (io.grpc.stub.StreamObserver<push.GetMsgBySys.Resp>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The service registers only a unary method, so this streaming entry has no cases and
            // any call throws.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Resolves the file descriptor from GetMsgBySysProto and finds the service in it by the name
     * "PPRpc"; findServiceByName yields null if that name is not in the descriptor.
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {}

        @java.lang.Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return push.GetMsgBySys.GetMsgBySysProto.getDescriptor();
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }

    /**
     * Attached to the service descriptor as its schema, so reflection can reach the whole proto
     * file.
     */
    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {}
    }

    private static final class PPRpcMethodDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        /**
         * The name is kept, and the method descriptor is looked up again on each
         * getMethodDescriptor call, not cached.
         */
        private final String methodName;

        PPRpcMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Filled at most once by getServiceDescriptor, using the same double-checked pattern as the
     * method descriptor.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PPRpcGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // getPCallMethod may take the same class monitor while this thread already
                    // holds it; Java monitors are reentrant, so the nested lock cannot deadlock.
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
