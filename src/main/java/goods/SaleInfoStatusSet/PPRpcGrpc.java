/*
 * Provides the gRPC client and server bindings for the single unary method PCall of the service
 * SaleInfoStatusSet.PPRpc, which takes a Req and returns a Resp. The method descriptor and the
 * service descriptor are each built lazily under double-checked locking on PPRpcGrpc.class and
 * cached in volatile fields. Every stub and the server binding fetch them through their getters.
 * Clients create an async, blocking or future stub from a Channel. Servers subclass PPRpcImplBase
 * and override pCall, and bindService routes incoming calls through MethodHandlers by integer
 * method id. The descriptor suppliers link back to SaleInfoStatusSetProto's file descriptor for
 * reflection.
 */
package goods.SaleInfoStatusSet;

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

  private PPRpcGrpc() {}

  /**
   * getPCallMethod repeats this same string literal when building the full method name, so the two
   * must be kept in agreement.
   */
  public static final String SERVICE_NAME = "SaleInfoStatusSet.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<goods.SaleInfoStatusSet.Req,
      goods.SaleInfoStatusSet.Resp> getPCallMethod;

  /**
   * Reads the volatile field into a local copy, then checks again inside the lock, so racing
   * threads build only one descriptor and the common path needs no locking.
   */
  public static MethodDescriptor<goods.SaleInfoStatusSet.Req,
      goods.SaleInfoStatusSet.Resp> getPCallMethod() {
    MethodDescriptor<goods.SaleInfoStatusSet.Req, goods.SaleInfoStatusSet.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // generateFullMethodName joins service and method with a slash, giving
          // "SaleInfoStatusSet.PPRpc/PCall". The marshallers use the default instances of Req and
          // Resp to parse incoming bytes into those types.
          PPRpcGrpc.getPCallMethod = getPCallMethod = 
              MethodDescriptor.<goods.SaleInfoStatusSet.Req, goods.SaleInfoStatusSet.Resp>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "SaleInfoStatusSet.PPRpc", "PCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  goods.SaleInfoStatusSet.Req.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  goods.SaleInfoStatusSet.Resp.getDefaultInstance()))
                  .setSchemaDescriptor(new PPRpcMethodDescriptorSupplier("PCall"))
                  .build();
          }
        }
     }
     // Returns the local copy rather than rereading the volatile field.
     return getPCallMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PPRpcStub newStub(Channel channel) {
    return new PPRpcStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PPRpcBlockingStub newBlockingStub(
      Channel channel) {
    return new PPRpcBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PPRpcFutureStub newFutureStub(
      Channel channel) {
    return new PPRpcFutureStub(channel);
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as getPCallMethod; the nested call to getPCallMethod locks the
   * same monitor again, which Java allows because monitors are reentrant.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PPRpcGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PPRpcFileDescriptorSupplier())
                  .addMethod(getPCallMethod())
                  .build();
          }
        }
     }
     return result;
  }

  public static abstract class PPRpcImplBase implements BindableService {

    /**
     * The default implementation answers with an UNIMPLEMENTED status, so a subclass that does not
     * override this method still responds to callers instead of hanging.
     */
    public void pCall(goods.SaleInfoStatusSet.Req request,
                      StreamObserver<goods.SaleInfoStatusSet.Resp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Final so that every subclass binds PCall the same way: the cached method descriptor is wired
     * to a unary handler that carries METHODID_PCALL back to this instance.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                goods.SaleInfoStatusSet.Req,
                goods.SaleInfoStatusSet.Resp>(
                  this, METHODID_PCALL)))
          .build();
    }
  }

  /**
   * AbstractStub calls build whenever a with-style method such as a deadline change needs a copy
   * carrying new CallOptions.
   */
  public static final class PPRpcStub extends AbstractStub<PPRpcStub> {
    private PPRpcStub(Channel channel) {
      super(channel);
    }

    private PPRpcStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PPRpcStub build(Channel channel,
        CallOptions callOptions) {
      return new PPRpcStub(channel, callOptions);
    }

    public void pCall(goods.SaleInfoStatusSet.Req request,
                      StreamObserver<goods.SaleInfoStatusSet.Resp> responseObserver) {
      // Returns immediately; the response or the error is delivered later to responseObserver.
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

    public goods.SaleInfoStatusSet.Resp pCall(goods.SaleInfoStatusSet.Req request) {
      // Blocks the calling thread until the server replies; a failed call surfaces as a
      // StatusRuntimeException instead of a returned value.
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

    public ListenableFuture<goods.SaleInfoStatusSet.Resp> pCall(
        goods.SaleInfoStatusSet.Req request) {
      // The returned future completes with the Resp, or fails with the call's error status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method id used by MethodHandlers to pick the implementation method; it must match the id
   * passed in bindService.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * Implements all four gRPC handler interfaces so a single class could serve any call kind, but
   * bindService registers it only as a unary handler.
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
      // Only METHODID_PCALL is ever passed in from bindService, so any other id indicates an
      // inconsistent binding.
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((goods.SaleInfoStatusSet.Req) request,
              (StreamObserver<goods.SaleInfoStatusSet.Resp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point always throws, because the service declares no streaming methods
     * and this switch has no cases.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves descriptors on demand from SaleInfoStatusSetProto instead of caching them, which lets
   * reflection-based tools inspect the service.
   */
  private static abstract class PPRpcBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return SaleInfoStatusSetProto.getDescriptor();
    }

    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file declares no service named "PPRpc".
      return getFileDescriptor().findServiceByName("PPRpc");
    }
  }

  private static final class PPRpcFileDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier {
    PPRpcFileDescriptorSupplier() {}
  }

  private static final class PPRpcMethodDescriptorSupplier
      extends PPRpcBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    PPRpcMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the method by the stored name (here "PCall") within the PPRpc service; an unknown
      // name yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }
}
