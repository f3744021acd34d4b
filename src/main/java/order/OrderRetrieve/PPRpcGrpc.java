/*
 * Client and server bindings for the single unary RPC PCall of the OrderRetrieve.PPRpc service,
 * which takes a Req and returns a Resp. getPCallMethod lazily builds the method descriptor that
 * every stub and the server binding share. The three stub types differ only in how the caller
 * waits for the result: through a callback, by blocking, or through a future. On the server side,
 * a subclass of PPRpcImplBase overrides pCall, and bindService routes incoming calls through
 * MethodHandlers by method id. The descriptor suppliers expose the schema from OrderRetrieveProto
 * for gRPC reflection.
 */
package order.OrderRetrieve;

public final class PPRpcGrpc {

  private PPRpcGrpc() { }

  /**
   * This is the fully qualified name, package plus service, and it must match the server's
   * registration.
   */
  public static final String SERVICE_NAME = "OrderRetrieve.PPRpc";

  /**
   * volatile makes a descriptor published by one thread fully visible to the others under
   * double-checked locking.
   */
  private static volatile io.grpc.MethodDescriptor<order.OrderRetrieve.Req,
      order.OrderRetrieve.Resp> getPCallMethod;

  public static io.grpc.MethodDescriptor<order.OrderRetrieve.Req,
      order.OrderRetrieve.Resp> getPCallMethod() {
    io.grpc.MethodDescriptor<order.OrderRetrieve.Req, order.OrderRetrieve.Resp> getPCallMethod;
    // The first unsynchronized check avoids taking the lock once the descriptor exists, and the
    // local copy saves a second volatile read.
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        // The check is repeated under the lock so that two racing threads build only one
        // descriptor.
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // The full method name comes out as OrderRetrieve.PPRpc/PCall, and the marshallers
          // serialize the messages through their default instances.
          PPRpcGrpc.getPCallMethod = getPCallMethod =
              io.grpc.MethodDescriptor.<order.OrderRetrieve.Req, order.OrderRetrieve.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  order.OrderRetrieve.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  order.OrderRetrieve.Resp.getDefaultInstance()))
              .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
              .build();
        }
      }
    }
    return getPCallMethod;
  }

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
   * This is built lazily with the same double-checked pattern as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PPRpcGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The PCall method descriptor is embedded here, so the service and the server binding
          // share one instance.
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
   * Server side: extend this class and override pCall, then register the instance with a gRPC
   * server.
   */
  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    public void pCall(order.OrderRetrieve.Req request,
        io.grpc.stub.StreamObserver<order.OrderRetrieve.Resp> responseObserver) {
      // When pCall is not overridden, the caller receives an UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * This method is final so that the dispatch through METHODID_PCALL back to this object's pCall
     * cannot be altered.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                order.OrderRetrieve.Req,
                order.OrderRetrieve.Resp>(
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
     * AbstractStub calls build whenever options such as a deadline change, returning a new stub
     * instead of mutating this one.
     */
    @Override
    protected PPRpcStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    /**
     * The response or error arrives on responseObserver, on a gRPC thread rather than the
     * caller's.
     */
    public void pCall(order.OrderRetrieve.Req request,
        io.grpc.stub.StreamObserver<order.OrderRetrieve.Resp> responseObserver) {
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
     * This call blocks the calling thread until the response arrives, and a failed call surfaces
     * as a StatusRuntimeException.
     */
    public order.OrderRetrieve.Resp pCall(order.OrderRetrieve.Req request) {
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
     * The returned future completes with the Resp or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<order.OrderRetrieve.Resp> pCall(
        order.OrderRetrieve.Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * This id selects the branch in MethodHandlers; it is the only method id in the service.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * One handler class covers every call shape, but PCall is unary, so only the unary invoke has a
   * real case.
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
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((order.OrderRetrieve.Req) request,
              (io.grpc.stub.StreamObserver<order.OrderRetrieve.Resp>) responseObserver);
          break;
        default:
          // Reached only when the handler was built with an unknown method id.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods exist, so this overload always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * These suppliers give gRPC reflection access to the schema by looking up the service named
   * PPRpc in the file descriptor.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return order.OrderRetrieve.OrderRetrieveProto.getDescriptor();
    }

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

    /**
     * The lookup uses the name passed at construction, which is PCall for the single method.
     */
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }
}
