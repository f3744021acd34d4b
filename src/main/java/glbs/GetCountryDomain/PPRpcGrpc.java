/*
 * Client and server plumbing for the one unary RPC, PCall, on service GetCountryDomain.PPRpc,
 * which takes a Req and returns a Resp. One lazily built MethodDescriptor is shared by three
 * client stub kinds (callback, blocking, future) and by the server base class. That base class
 * binds the method to MethodHandlers, which route calls by numeric id to pCall. Descriptor
 * suppliers tie the gRPC descriptors back to GetCountryDomainProto's file descriptor for
 * reflection. Both lazily built descriptors rely on volatile fields and double-checked locking on
 * the PPRpcGrpc class monitor.
 */
package glbs.GetCountryDomain;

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

    /**
     * Package-qualified service name; clients and servers must agree on it for calls to route.
     */
    public static final String SERVICE_NAME = "GetCountryDomain.PPRpc";

    /**
     * Volatile so that a descriptor published by one thread is fully visible to readers that skip
     * the lock.
     */
    private static volatile MethodDescriptor<glbs.GetCountryDomain.Req,
            glbs.GetCountryDomain.Resp> getPCallMethod;

    public static MethodDescriptor<glbs.GetCountryDomain.Req,
            glbs.GetCountryDomain.Resp> getPCallMethod() {
        MethodDescriptor<glbs.GetCountryDomain.Req, glbs.GetCountryDomain.Resp> getPCallMethod;
        // The fast path reads the volatile field once into a local. The second check under the
        // lock ensures that racing threads publish a single shared instance.
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
            synchronized (PPRpcGrpc.class) {
                if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
                    // generateFullMethodName joins the parts as "GetCountryDomain.PPRpc/PCall".
                    // The marshallers use each message's default instance as the parser for wire
                    // bytes.
                    PPRpcGrpc.getPCallMethod = getPCallMethod =
                            MethodDescriptor.<glbs.GetCountryDomain.Req, glbs.GetCountryDomain.Resp>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "GetCountryDomain.PPRpc", "PCall"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(
                                            glbs.GetCountryDomain.Req.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(
                                            glbs.GetCountryDomain.Resp.getDefaultInstance()))
                                    .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                                    .build();
                }
            }
        }
        return getPCallMethod;
    }


    /**
     * Callback-style client whose results arrive on a StreamObserver. All three factories start
     * with default CallOptions, and AbstractStub's with-methods derive copies through build().
     */
    public static PPRpcStub newStub(Channel channel) {
        return new PPRpcStub(channel);
    }


    /**
     * Client stub whose calls block the caller until the response arrives.
     */
    public static PPRpcBlockingStub newBlockingStub(
            Channel channel) {
        return new PPRpcBlockingStub(channel);
    }


    /**
     * Client stub whose calls return a ListenableFuture right away.
     */
    public static PPRpcFutureStub newFutureStub(
            Channel channel) {
        return new PPRpcFutureStub(channel);
    }


    /**
     * Server side: subclass this and override pCall, then register the subclass with a gRPC server
     * through bindService().
     */
    public static abstract class PPRpcImplBase implements BindableService {


        public void pCall(glbs.GetCountryDomain.Req request,
                          StreamObserver<glbs.GetCountryDomain.Resp> responseObserver) {
            // The default implementation closes the call with UNIMPLEMENTED status, so a subclass
            // that forgets to override pCall still answers clients.
            ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
        }

        @Override
        public final ServerServiceDefinition bindService() {
            // Final so the routing cannot be altered. It pairs the shared method descriptor with a
            // handler carrying METHODID_PCALL, which the handler's switch maps back to this
            // instance's pCall.
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPCallMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            glbs.GetCountryDomain.Req,
                                            glbs.GetCountryDomain.Resp>(
                                            this, METHODID_PCALL)))
                    .build();
        }
    }


    public static final class PPRpcStub extends AbstractStub<PPRpcStub> {
        private PPRpcStub(Channel channel) {
            super(channel);
        }

        private PPRpcStub(Channel channel,
                          CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this to create reconfigured copies, such as with a deadline, while
         * the original stub stays unchanged.
         */
        @Override
        protected PPRpcStub build(Channel channel,
                                  CallOptions callOptions) {
            return new PPRpcStub(channel, callOptions);
        }


        public void pCall(glbs.GetCountryDomain.Req request,
                          StreamObserver<glbs.GetCountryDomain.Resp> responseObserver) {
            // Each invocation opens a new ClientCall on the channel with the stub's current
            // options. The response or error is delivered to responseObserver.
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
         * Waits for the single response; a failed call is thrown as a StatusRuntimeException
         * instead of being returned.
         */
        public glbs.GetCountryDomain.Resp pCall(glbs.GetCountryDomain.Req request) {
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


        public ListenableFuture<glbs.GetCountryDomain.Resp> pCall(
                glbs.GetCountryDomain.Req request) {
            // The future completes with the Resp or fails with the call's status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPCallMethod(), getCallOptions()), request);
        }
    }

    /**
     * Must match a case in MethodHandlers.invoke. A new RPC would need its own id and case.
     */
    private static final int METHODID_PCALL = 0;

    /**
     * Implements all four handler shapes so one class can serve any method kind, but only the
     * unary invoke has a live case here.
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
            // Casts are safe only because bindService pairs this id with the Req/Resp method
            // descriptor.
            switch (methodId) {
                case METHODID_PCALL:
                    serviceImpl.pCall((glbs.GetCountryDomain.Req) request,
                            (StreamObserver<glbs.GetCountryDomain.Resp>) responseObserver);
                    break;
                default:
                    // Reached only if a handler is built with an id other than METHODID_PCALL.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // The service declares no streaming methods, so this stream-returning form has no case
            // and always throws.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Supplies the protobuf file and service descriptors so reflection-based tools can describe
     * this service.
     */
    private static abstract class PPRpcBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        PPRpcBaseDescriptorSupplier() {
        }

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return GetCountryDomainProto.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Looks up the service "PPRpc" by its short name inside the file descriptor.
            return getFileDescriptor().findServiceByName("PPRpc");
        }
    }

    private static final class PPRpcFileDescriptorSupplier
            extends PPRpcBaseDescriptorSupplier {
        PPRpcFileDescriptorSupplier() {
        }
    }

    /**
     * Adds the lookup of one method by name; bound with "PCall" in getPCallMethod.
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
            // Resolves the name against the service descriptor, linking the gRPC method to its
            // proto definition.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Built lazily on first request and then reused for both bindService and reflection.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PPRpcGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calls getPCallMethod while holding the class monitor. That method locks the
                    // same monitor, and Java monitors are reentrant, so this cannot deadlock.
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
