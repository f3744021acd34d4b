/*
 * Client and server bindings for the unary gRPC method PCall of service GetMsgByDid.PPRpc, which
 * takes a Req and returns a Resp. A lazily built, cached MethodDescriptor ties the method name to
 * protobuf marshallers. Three stub kinds (callback, blocking and ListenableFuture) send calls
 * through that descriptor on a Channel, while PPRpcImplBase binds a server implementation to it
 * via MethodHandlers. The descriptor suppliers link the method and service back to the
 * GetMsgByDidProto file descriptor, and getServiceDescriptor caches the service-level descriptor
 * the same lazy way.
 */
package push.GetMsgByDid;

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

  public static final String SERVICE_NAME = "GetMsgByDid.PPRpc";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<push.GetMsgByDid.Req,
      push.GetMsgByDid.Resp> getPCallMethod;

  /**
   * Double-checked locking: the volatile field is read once into a local, and only when it is null
   * is the class lock taken and the field read again, so the descriptor is built at most once and
   * later calls skip the lock.
   */
  public static MethodDescriptor<push.GetMsgByDid.Req,
      push.GetMsgByDid.Resp> getPCallMethod() {
    MethodDescriptor<push.GetMsgByDid.Req, push.GetMsgByDid.Resp> getPCallMethod;
    if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
      synchronized (PPRpcGrpc.class) {
        if ((getPCallMethod = PPRpcGrpc.getPCallMethod) == null) {
          // The full name becomes "GetMsgByDid.PPRpc/PCall", and the marshallers parse incoming
          // bytes using the default instances of Req and Resp.
          PPRpcGrpc.getPCallMethod = getPCallMethod = 
              MethodDescriptor.<push.GetMsgByDid.Req, push.GetMsgByDid.Resp>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "GetMsgByDid.PPRpc", "PCall"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoUtils.marshaller(
                      push.GetMsgByDid.Req.getDefaultInstance()))
                  .setResponseMarshaller(ProtoUtils.marshaller(
                      push.GetMsgByDid.Resp.getDefaultInstance()))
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

  public static abstract class PPRpcImplBase implements BindableService {

    /**
     * By default this answers every call with an UNIMPLEMENTED status; a server subclass overrides
     * it to produce a Resp.
     */
    public void pCall(push.GetMsgByDid.Req request,
        StreamObserver<push.GetMsgByDid.Resp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getPCallMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses only override pCall; the binding routes PCall to that method
     * through MethodHandlers tagged with METHODID_PCALL.
     */
    @Override
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPCallMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                push.GetMsgByDid.Req,
                push.GetMsgByDid.Resp>(
                  this, METHODID_PCALL)))
          .build();
    }
  }

  /**
   * AbstractStub calls build whenever options change (deadline, executor and so on), giving a new
   * stub with the new CallOptions and leaving this one unchanged.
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

    public void pCall(push.GetMsgByDid.Req request,
        StreamObserver<push.GetMsgByDid.Resp> responseObserver) {
      // Returns at once; the response or the failure status is delivered later to
      // responseObserver.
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
     * Blocks the calling thread until the response arrives; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public push.GetMsgByDid.Resp pCall(push.GetMsgByDid.Req request) {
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

    public ListenableFuture<push.GetMsgByDid.Resp> pCall(
        push.GetMsgByDid.Req request) {
      // The future completes with the Resp, or fails with the call's status if the RPC fails.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only method id; MethodHandlers switches on it to pick the service method to invoke.
   */
  private static final int METHODID_PCALL = 0;

  /**
   * A single handler class implements all four call shapes so one dispatcher serves any method
   * kind; in this service only the unary invoke has a real case.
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
      switch (methodId) {
        case METHODID_PCALL:
          serviceImpl.pCall((push.GetMsgByDid.Req) request,
              (StreamObserver<push.GetMsgByDid.Resp>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id other than METHODID_PCALL.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The service has no client- or bidirectional-streaming methods, so this entry point has no
      // cases and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static abstract class PPRpcBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    PPRpcBaseDescriptorSupplier() {}

    @Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return push.GetMsgByDid.GetMsgByDidProto.getDescriptor();
    }

    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the service by its short name within the file descriptor; a name that is not
      // found yields null.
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
      // Resolves the method on demand from the name passed at construction, which is "PCall" for
      // the only supplier built here.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked caching as getPCallMethod; building it calls getPCallMethod, so
   * the service and the stubs share one method descriptor instance.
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
}
