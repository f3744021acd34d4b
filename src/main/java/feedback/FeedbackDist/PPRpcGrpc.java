/*
 * Client and server bindings for the single unary method PCall of service FeedbackDist.PPRpc,
 * which takes a Req and returns a Resp. getPCallMethod lazily builds the shared method descriptor
 * with protobuf marshallers, and every stub and the server binding go through it. Clients pick an
 * async, blocking or future stub over a Channel, and each turns pCall into a call on that channel
 * with the stub's CallOptions. Servers extend PPRpcImplBase and override pCall; bindService routes
 * incoming calls through MethodHandlers by integer method id. getServiceDescriptor lazily
 * assembles the service descriptor, whose schema suppliers resolve back to FeedbackDistProto's
 * file descriptor.
 */
package feedback.FeedbackDist;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class PPRpcGrpc {

  private PPRpcGrpc() {}

  public static final String SERVICE_NAME = "FeedbackDist.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<feedback.FeedbackDist.Req,
      feedback.FeedbackDist.Resp> getPCallMethod;

  public static io.grpc.MethodDescriptor<feedback.FeedbackDist.Req,
      feedback.FeedbackDist.Resp> getPCallMethod() {
    // Double-checked locking: the local copy reads the volatile field once on the fast path. The
    // second check under the lock makes racing threads build only one descriptor, and volatile
    // publishes it fully built.
    io.grpc.MethodDescriptor<feedback.FeedbackDist.Req, feedback.FeedbackDist.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          PPRpcGrpc.getPCallMethod = getPCallMethod =
              io.grpc.MethodDescriptor.<feedback.FeedbackDist.Req, feedback.FeedbackDist.Resp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "FeedbackDist.PPRpc", "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  feedback.FeedbackDist.Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  feedback.FeedbackDist.Resp.getDefaultInstance()))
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
   * Server-side base. Subclasses override pCall and register the instance; methods left alone
   * answer with an UNIMPLEMENTED status.
   */
  public static abstract class PPRpcImplBase implements io.grpc.BindableService {

    public void pCall(feedback.FeedbackDist.Req request,
        io.grpc.stub.StreamObserver<feedback.FeedbackDist.Resp> responseObserver) {
      asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Final so the wiring stays consistent: the same method descriptor the clients use is bound to
     * a MethodHandlers that carries this instance and METHODID_PCALL.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                feedback.FeedbackDist.Req,
                feedback.FeedbackDist.Resp>(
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
     * AbstractStub calls build from its with-style methods to produce a copy with changed
     * CallOptions, so stubs are never modified in place.
     */
    @Override
    protected PPRpcStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    public void pCall(feedback.FeedbackDist.Req request,
        io.grpc.stub.StreamObserver<feedback.FeedbackDist.Resp> responseObserver) {
      // Returns at once; the response or error arrives later through responseObserver.
      asyncUnaryCall(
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

    public feedback.FeedbackDist.Resp pCall(feedback.FeedbackDist.Req request) {
      // Blocks the calling thread until the server answers; a failed call surfaces as an exception
      // instead of a Resp.
      return blockingUnaryCall(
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

    public com.google.common.util.concurrent.ListenableFuture<feedback.FeedbackDist.Resp> pCall(
        feedback.FeedbackDist.Req request) {
      // The future completes with the Resp or fails with the call's error.
      return futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * Must match the case label in MethodHandlers.invoke, or dispatch ends in an AssertionError.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * One handler class implements every server call shape so bindService can wrap it the same way
   * for any method kind. Only the unary invoke has a real case.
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
      // Casts are sound because a handler made with METHODID_PCALL is only bound to
      // getPCallMethod, whose types are Req and Resp.
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((feedback.FeedbackDist.Req) request,
              (io.grpc.stub.StreamObserver<feedback.FeedbackDist.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods exist on this service, so every id reaching this overload is an
      // error.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the schema suppliers: it resolves the file descriptor from FeedbackDistProto,
   * then the "PPRpc" service inside it.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return feedback.FeedbackDist.FeedbackDistProto.getDescriptor();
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

  /**
   * Adds method-level lookup by the name given at construction, such as "PCall".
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

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as getPCallMethod, guarded by the same class lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PPRpcGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // SERVICE_NAME must equal the service part of PCall's full name, "FeedbackDist.PPRpc",
          // for the method to belong to this service.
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
