/*
 * Client stubs and a server base class for the single unary call PCall of the
 * BalanceBillList.PPRpc service, which takes a bill listing Req and returns a Resp. The method
 * descriptor and the service descriptor are each built lazily on first use and cached in volatile
 * fields under the class lock. All stubs and bindService obtain the method through
 * getPCallMethod(). Clients send the request over a Channel with the stub's CallOptions, while the
 * server side routes incoming calls through MethodHandlers to the implementation's pCall. Schema
 * suppliers link both descriptors back to BalanceBillListProto.
 */
package wallet.BalanceBillList;

public final class PPRpcGrpc {

  private PPRpcGrpc() {}

  /**
   * Fully qualified service name, the proto package followed by the service; getPCallMethod
   * repeats the same string when it builds the method name, so both must change together.
   */
  public static final String SERVICE_NAME = "BalanceBillList.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<wallet.BalanceBillList.Req,
      wallet.BalanceBillList.Resp> getPCallMethod;

  /**
   * Double-checked locking: the first read skips the lock once the descriptor is built, the second
   * read inside the lock stops two threads from both building one, and the volatile field
   * publishes the result to other threads.
   */
  public static io.grpc.MethodDescriptor<wallet.BalanceBillList.Req,
      wallet.BalanceBillList.Resp> getPCallMethod() {
    io.grpc.MethodDescriptor<wallet.BalanceBillList.Req, wallet.BalanceBillList.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // The full name becomes BalanceBillList.PPRpc/PCall; the marshallers use the default
          // instances as prototypes to parse and write messages, and the supplier defers the proto
          // method lookup until something asks for it.
          PPRpcGrpc.getPCallMethod = getPCallMethod =
              io.grpc.MethodDescriptor.<wallet.BalanceBillList.Req, wallet.BalanceBillList.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "BalanceBillList.PPRpc", "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  wallet.BalanceBillList.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  wallet.BalanceBillList.Resp.getDefaultInstance()))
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
   * Implementations override pCall; any call that reaches the default body is answered with an
   * UNIMPLEMENTED status instead of being left open.
   */
  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    public void pCall(wallet.BalanceBillList.Req request,
        io.grpc.stub.StreamObserver<wallet.BalanceBillList.Resp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Final, so binding always goes through MethodHandlers with METHODID_PCALL, and it shares both
     * the service descriptor and the method descriptor instance with the clients.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                wallet.BalanceBillList.Req,
                wallet.BalanceBillList.Resp>(
                  this, METHODID_PCALL)))
          .build();
    }
  }

  /**
   * Async stub: the call returns without waiting, and the result or error arrives through the
   * caller's StreamObserver.
   */
  public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
    private PPRpcStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PPRpcStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make copies when options change, for example through
     * withDeadline, so the copy keeps this stub type.
     */
    @java.lang.Override
    protected PPRpcStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    public void pCall(wallet.BalanceBillList.Req request,
        io.grpc.stub.StreamObserver<wallet.BalanceBillList.Resp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocks the caller until the response arrives; a failed call surfaces as a
   * StatusRuntimeException rather than as a return value.
   */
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

    public wallet.BalanceBillList.Resp pCall(wallet.BalanceBillList.Req request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPCallMethod(), getCallOptions(), request);
    }
  }

  /**
   * The returned future completes with the response or fails with the call's status error.
   */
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

    public com.google.common.util.concurrent.ListenableFuture<wallet.BalanceBillList.Resp> pCall(
        wallet.BalanceBillList.Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch key passed to MethodHandlers; it is the only method id this class defines.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements all four call shapes so the server call helpers accept it, but only the unary
   * invoke has a case.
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
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts rely on this handler being bound only to getPCallMethod(), whose request and
      // response types are Req and Resp.
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((wallet.BalanceBillList.Req) request,
              (io.grpc.stub.StreamObserver<wallet.BalanceBillList.Resp>) responseObserver);
          break;
        default:
          // Reached only for a method id other than METHODID_PCALL, which no code here passes in.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // PCall is unary, so the streaming entry point has no case, and any call to it throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Takes the file descriptor from BalanceBillListProto and looks the service up by the name PPRpc
   * within it, which yields null if the schema has no service of that name.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return BalanceBillListProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PPRpc");
    }
  }

  /**
   * Supplies the schema for the whole service and is attached in getServiceDescriptor().
   */
  private static final class PPRpcFileDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier {
    PPRpcFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier that getPCallMethod creates with the name PCall; it resolves that method
   * within the service descriptor.
   */
  private static final class PPRpcMethodDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    PPRpcMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as getPCallMethod. The nested getPCallMethod call takes the same
   * class monitor again, which Java allows for the thread already holding it, so building this
   * descriptor may also build the method descriptor.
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
