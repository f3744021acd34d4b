/*
 * Defines the client and server plumbing for the unary RPC PCall of the OrderCreate.PPRpc service,
 * which takes a Req and returns a Resp. One lazily built MethodDescriptor is shared by all stubs
 * and by the server binding. Clients get an async, blocking or future stub from a Channel, and
 * each stub issues the call through ClientCalls with that descriptor. On the server side, a
 * PPRpcImplBase subclass overrides pCall. bindService then registers it behind MethodHandlers,
 * which dispatches by method ID. The descriptor suppliers link the runtime descriptors back to
 * OrderCreateProto for reflection.
 */
package order.OrderCreate;

public final class PPRpcGrpc {

  private PPRpcGrpc() {}

  /**
   * Must match the proto package and service name. Combined with "PCall", it gives the wire path
   * OrderCreate.PPRpc/PCall.
   */
  public static final String SERVICE_NAME = "OrderCreate.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<order.OrderCreate.Req,
      order.OrderCreate.Resp> getPCallMethod;

  /**
   * Uses double-checked locking on the volatile field, so the descriptor is built at most once and
   * later calls skip the lock. The local copy avoids a second volatile read on the fast path.
   */
  public static io.grpc.MethodDescriptor<order.OrderCreate.Req,
      order.OrderCreate.Resp> getPCallMethod() {
    io.grpc.MethodDescriptor<order.OrderCreate.Req, order.OrderCreate.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        // Rechecked under the lock because another thread may have built the descriptor between
        // the first check and taking the lock.
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // Marshallers are derived from the default instances, so requests and responses are
          // serialized as protobuf. The schema supplier makes the method's proto definition
          // available for reflection.
          PPRpcGrpc.getPCallMethod = getPCallMethod =
              io.grpc.MethodDescriptor.<order.OrderCreate.Req, order.OrderCreate.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  order.OrderCreate.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  order.OrderCreate.Resp.getDefaultInstance()))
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

  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    /**
     * Unless a subclass overrides it, the call is answered with an UNIMPLEMENTED status instead of
     * failing on the server.
     */
    public void pCall(order.OrderCreate.Req request,
        io.grpc.stub.StreamObserver<order.OrderCreate.Resp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Final, so every implementation registers PCall in the same way. The handler wraps this
     * instance together with METHODID_PCALL, which invoke later switches on.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                order.OrderCreate.Req,
                order.OrderCreate.Resp>(
                  this, METHODID_PCALL)))
          .build();
    }
  }

  public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
    private PPRpcStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private PPRpcStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when producing a copy with changed options, such as a deadline, so
     * each copy stays a PPRpcStub.
     */
    @java.lang.Override
    protected PPRpcStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    public void pCall(order.OrderCreate.Req request,
        io.grpc.stub.StreamObserver<order.OrderCreate.Resp> responseObserver) {
      // Returns immediately; the response or error is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PPRpcBlockingStub extends io.grpc.stub.AbstractStub<PPRpcBlockingStub> {
    private PPRpcBlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private PPRpcBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PPRpcBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server responds. A failed call surfaces as a runtime
     * exception instead of a return value.
     */
    public order.OrderCreate.Resp pCall(order.OrderCreate.Req request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPCallMethod(), getCallOptions(), request);
    }
  }

  public static final class PPRpcFutureStub extends io.grpc.stub.AbstractStub<PPRpcFutureStub> {
    private PPRpcFutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private PPRpcFutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PPRpcFutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<order.OrderCreate.Resp> pCall(
        order.OrderCreate.Req request) {
      // The returned future completes with the response or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the only method ID, and it is the value the invoke switch matches.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements every call-shape interface so that one handler class can serve any method. PCall is
   * unary, so only the unary invoke does any work.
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
      // An ID that is not listed means the handler was built with a value bindService never
      // passes, and it is treated as an internal error.
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((order.OrderCreate.Req) request,
              (io.grpc.stub.StreamObserver<order.OrderCreate.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this overload has no valid case and always
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection access to the proto file and service descriptors through
   * OrderCreateProto.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return OrderCreateProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup uses the short service name, not the package-qualified SERVICE_NAME.
      return getFileDescriptor().findServiceByName("PPRpc");
    }
  }

  private static final class PPRpcFileDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier {
    PPRpcFileDescriptorSupplier() {}
  }

  private static final class PPRpcMethodDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    PPRpcMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method lazily by name, so the proto file descriptor is only consulted when
      // reflection asks for it.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as getPCallMethod. Calling getPCallMethod while holding
   * the class lock is allowed because Java monitors are reentrant.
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
