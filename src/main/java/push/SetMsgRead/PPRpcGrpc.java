/*
 * Defines the client and server plumbing for a gRPC service named SetMsgRead.PPRpc with one unary
 * method, PCall, which takes a Req and returns a Resp. The method and service descriptors are
 * built lazily and cached in volatile static fields, guarded by a lock on the class. Stubs, the
 * server base class and the descriptor suppliers all reach these through getPCallMethod and
 * getServiceDescriptor. Clients choose an async, blocking or future stub over a Channel. Servers
 * subclass PPRpcImplBase, whose bindService routes incoming calls through MethodHandlers to pCall
 * by a method id.
 */
package push.SetMsgRead;

public final class PPRpcGrpc {

  private PPRpcGrpc() {}

  public static final String SERVICE_NAME = "SetMsgRead.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<push.SetMsgRead.Req,
      push.SetMsgRead.Resp> getPCallMethod;

  public static io.grpc.MethodDescriptor<push.SetMsgRead.Req,
      push.SetMsgRead.Resp> getPCallMethod() {
    io.grpc.MethodDescriptor<push.SetMsgRead.Req, push.SetMsgRead.Resp> getPCallMethod;
    // Double-checked locking: once the descriptor exists, the first read skips the lock. If two
    // threads both see null, the second read inside the lock stops them from building two
    // descriptors. The volatile field makes the fully built descriptor visible to other threads.
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // The full name becomes SetMsgRead.PPRpc/PCall, which must match the server's registered
          // name for the call to route. The marshallers use the protobuf default instances to
          // parse and write Req and Resp.
          PPRpcGrpc.getPCallMethod = getPCallMethod = 
              io.grpc.MethodDescriptor.<push.SetMsgRead.Req, push.SetMsgRead.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "SetMsgRead.PPRpc", "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  push.SetMsgRead.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  push.SetMsgRead.Resp.getDefaultInstance()))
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
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static PPRpcFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new PPRpcFutureStub(channel);
  }

  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    /**
     * By default this answers the client with an UNIMPLEMENTED status. Subclasses override it to
     * serve the call and must complete responseObserver.
     */
    public void pCall(push.SetMsgRead.Req request,
        io.grpc.stub.StreamObserver<push.SetMsgRead.Resp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Marked final so every server binds the same descriptor. PCall is wrapped as a unary handler
     * keyed by METHODID_PCALL, which MethodHandlers uses to dispatch back to this instance's
     * pCall.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                push.SetMsgRead.Req,
                push.SetMsgRead.Resp>(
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
     * AbstractStub calls build when options such as deadlines are applied. Each such call
     * therefore returns a new stub carrying the new CallOptions and leaves this one unchanged.
     */
    @Override
    protected PPRpcStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    /**
     * Starts a new call on the channel for each invocation. The response or error arrives on
     * responseObserver rather than as a return value.
     */
    public void pCall(push.SetMsgRead.Req request,
        io.grpc.stub.StreamObserver<push.SetMsgRead.Resp> responseObserver) {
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
     * Blocks the calling thread until the server replies. A failed call surfaces as a runtime
     * exception thrown from ClientCalls.
     */
    public push.SetMsgRead.Resp pCall(push.SetMsgRead.Req request) {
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
     * Returns at once. The future later completes with the Resp or fails with the call's error
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<push.SetMsgRead.Resp> pCall(
        push.SetMsgRead.Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers uses this index to pick the service method. It is the only id defined, so any
   * other value reaches the AssertionError branch.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements all four call shapes so that one handler type can serve any method kind, but only
   * the unary invoke has a real case.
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

    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((push.SetMsgRead.Req) request,
              (io.grpc.stub.StreamObserver<push.SetMsgRead.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the streaming entry point. No streaming method exists, so every call falls to the
     * default branch and throws.
     */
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
   * Supplies the protobuf schema that is attached to the service and method descriptors.
   * getServiceDescriptor looks up PPRpc in the file descriptor returned by SetMsgReadProto.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return SetMsgReadProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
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

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null for a name not in the proto. Only "PCall" is passed here.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy build as getPCallMethod. It calls getPCallMethod while
   * holding the lock, which cannot deadlock because both methods lock the same class monitor and
   * Java monitors are reentrant.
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
