/*
 * Defines the gRPC service "GetMsg.PPRpc", which has one unary method, PCall, taking a Req and
 * returning a Resp. Clients get one of three stubs over a Channel: async with a callback,
 * blocking, or ListenableFuture. Each stub call starts from the shared method descriptor. Servers
 * subclass PPRpcImplBase, override pCall, and register through bindService, which routes incoming
 * calls by integer id through MethodHandlers back to pCall. The method and service descriptors are
 * built lazily under a lock on the class and cached in volatile fields, and the supplier classes
 * link them to GetMsgProto's file descriptor for reflection.
 */
package push.GetMsg;

public final class PPRpcGrpc {

  /**
   * Not instantiable; all members are static.
   */
  private PPRpcGrpc() {}

  /**
   * Must match the package and service name in the schema, because it names both the service
   * descriptor and, combined with "PCall", the full method name.
   */
  public static final String SERVICE_NAME = "GetMsg.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<push.GetMsg.Req,
      push.GetMsg.Resp> getPCallMethod;

  /**
   * Uses double-checked locking: the volatile field is copied into a local, and it is checked
   * again inside the synchronized block so two racing threads cannot each build a descriptor. The
   * full name comes out as "GetMsg.PPRpc/PCall", and the default instances serve as prototypes for
   * parsing wire bytes.
   */
  public static io.grpc.MethodDescriptor<push.GetMsg.Req,
      push.GetMsg.Resp> getPCallMethod() {
    io.grpc.MethodDescriptor<push.GetMsg.Req, push.GetMsg.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          PPRpcGrpc.getPCallMethod = getPCallMethod = 
              io.grpc.MethodDescriptor.<push.GetMsg.Req, push.GetMsg.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "GetMsg.PPRpc", "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  push.GetMsg.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  push.GetMsg.Resp.getDefaultInstance()))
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
     * The default body answers with an UNIMPLEMENTED status; subclasses override it to serve real
     * responses.
     */
    public void pCall(push.GetMsg.Req request,
        io.grpc.stub.StreamObserver<push.GetMsg.Resp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. It binds the PCall descriptor to a handler
     * that dispatches back to this instance with METHODID_PCALL.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                push.GetMsg.Req,
                push.GetMsg.Resp>(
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
     * AbstractStub calls this from its with-style methods to return a new stub carrying changed
     * CallOptions, leaving the original untouched.
     */
    @java.lang.Override
    protected PPRpcStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    /**
     * Returns at once; the response or error arrives later on responseObserver.
     */
    public void pCall(push.GetMsg.Req request,
        io.grpc.stub.StreamObserver<push.GetMsg.Resp> responseObserver) {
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

    /**
     * Blocks the calling thread until the reply arrives, and throws a StatusRuntimeException if
     * the call ends with a non-OK status.
     */
    public push.GetMsg.Resp pCall(push.GetMsg.Req request) {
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

    /**
     * Returns at once with a future that completes with the response or fails with the call's
     * error status.
     */
    public com.google.common.util.concurrent.ListenableFuture<push.GetMsg.Resp> pCall(
        push.GetMsg.Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch key used by MethodHandlers; each service method needs a distinct value.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements every handler shape so one class could serve methods of any type, but only the
   * unary path is wired to a method id.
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
      // methodId is fixed at construction, and an id that matches no case throws AssertionError
      // instead of silently dropping the call.
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((push.GetMsg.Req) request,
              (io.grpc.stub.StreamObserver<push.GetMsg.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id falls to the default. bindService
      // registers the handler only as a unary call, so this overload is not reached through it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base that links the gRPC service to the protobuf descriptors, so reflection tools can
   * read the schema.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return GetMsgProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looked up by the bare name "PPRpc", which must match the service declared in the schema.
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
      // Resolved by name on every call; the name passed in, "PCall", must match the schema's
      // method name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached with the same double-checked pattern as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PPRpcGrpc.class) {
        result = serviceDescriptor;
        // The service descriptor lists PCall as its only method and points at the file supplier
        // for its schema.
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
