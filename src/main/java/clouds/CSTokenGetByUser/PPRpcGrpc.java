/*
 * Client and server bindings for the unary call PCall on the CSTokenGetByUser.PPRpc service, which
 * takes a Req and answers with a Resp. The method descriptor and the service descriptor are each
 * built lazily, once, under double-checked locking, and the same instances are shared by every
 * stub and by the server base class. Clients choose one of three stubs over a Channel: callback,
 * blocking or future. Servers extend PPRpcImplBase, override pCall and register the result of
 * bindService, which routes each incoming call through MethodHandlers by numeric method id. The
 * descriptor suppliers link both descriptors back to CSTokenGetByUserProto for reflection.
 */
package clouds.CSTokenGetByUser;

public final class PPRpcGrpc {

  private PPRpcGrpc() {
  }

  /**
   * Package name plus service name. Client and server must use the same value for calls to reach
   * this service.
   */
  public static final String SERVICE_NAME = "CSTokenGetByUser.PPRpc";

  /**
   * volatile so that the double-checked initialization publishes a fully built descriptor to other
   * threads.
   */
  private static volatile io.grpc.MethodDescriptor<Req,
          Resp> getPCallMethod;

  public static io.grpc.MethodDescriptor<Req,
          Resp> getPCallMethod() {
    // This local shadows the field, so the volatile field is read only at each check.
    io.grpc.MethodDescriptor<clouds.CSTokenGetByUser.Req, clouds.CSTokenGetByUser.Resp> getPCallMethod;
    // The unlocked check is the fast path after the first call. The second check, under the class
    // lock, stops two racing threads from building two different descriptors.
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // generateFullMethodName joins service and method with a slash, giving
          // "CSTokenGetByUser.PPRpc/PCall". The marshallers use the default instances to parse and
          // serialize the messages.
          PPRpcGrpc.getPCallMethod = getPCallMethod =
                  io.grpc.MethodDescriptor.<clouds.CSTokenGetByUser.Req, clouds.CSTokenGetByUser.Resp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                  "CSTokenGetByUser.PPRpc", "PCall"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  clouds.CSTokenGetByUser.Req.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  clouds.CSTokenGetByUser.Resp.getDefaultInstance()))
                          .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                          .build();
        }
      }
    }
    return getPCallMethod;
  }

  /**
   * The async stub delivers results to a StreamObserver callback rather than returning them.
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

  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    /**
     * Unless a subclass overrides this method, each call is answered with an UNIMPLEMENTED status.
     */
    public void pCall(Req request,
                      io.grpc.stub.StreamObserver<Resp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * final so that subclasses cannot change the routing. PCall is bound to a unary handler that
     * forwards to this instance through MethodHandlers with id METHODID_PCALL.
     */
    @Override
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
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
   * The id that the switch statements in MethodHandlers dispatch on. It is 0 because this is the
   * only method.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements all four handler interfaces so one class can serve any call shape. Inside this
   * class the type parameters Req and Resp shadow the message classes, which is why the casts
   * below use fully qualified names.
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
     * Unary dispatch: casts the generic arguments back to the concrete message types and calls
     * pCall. An id with no case throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((clouds.CSTokenGetByUser.Req) request,
                  (io.grpc.stub.StreamObserver<clouds.CSTokenGetByUser.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point has no cases because the service defines no streaming methods, so
     * any call that reaches it throws AssertionError.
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
   * Looks up the service in the proto file descriptor by the simple name "PPRpc", not by
   * SERVICE_NAME.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
          implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
          io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {
    }

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return CSTokenGetByUserProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PPRpc");
    }
  }

  /**
   * Service-level schema supplier. It adds nothing to the base lookups.
   */
  private static final class PPRpcFileDescriptorSupplier
          extends PPRpcBaseDescriptorSupplier {
    PPRpcFileDescriptorSupplier() {
    }
  }

  /**
   * Method-level supplier. It finds the method within the service by the name it was constructed
   * with, here "PCall".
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
   * volatile for the same double-checked initialization pattern as the method descriptor field.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built with getPCallMethod, so the service and every stub share one method descriptor instance.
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

  /**
   * build is called by AbstractStub when options are changed, for example with a deadline. It
   * returns a new stub carrying the new CallOptions and leaves the original stub unchanged.
   */
  public static final class PPRpcStub extends io.grpc.stub.AbstractStub<PPRpcStub> {
    private PPRpcStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PPRpcStub(io.grpc.Channel channel,
                      io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PPRpcStub build(io.grpc.Channel channel,
                              io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once. The response, or an error status, arrives on the
     * observer.
     */
    public void pCall(Req request,
                      io.grpc.stub.StreamObserver<Resp> responseObserver) {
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
     * Blocks until the server answers. A failed call is thrown as a StatusRuntimeException.
     */
    public Resp pCall(Req request) {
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
     * Returns at once. The future completes with the Resp or fails with the call's error status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Resp> pCall(
            Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }
}
