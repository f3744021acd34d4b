/*
 * Stand-in (test scope) for the gRPC cloud that the app reaches through com.net.api.base.RpcManager.
 * Runs in-process on 127.0.0.1 on an ephemeral port (grpc-netty-shaded). Every service of the cloud is
 * "<package>.PPRpc/PCall" taking the package's Req and answering its Resp; there is no gRPC code
 * generator, so each service is registered from its Req's descriptor, as Pcall finds it on the client.
 * The result code goes in the response metadata under "code": 0 with the answer, or the error code
 * (the app's ErrorCode values) in the trailers of a failed call. The state is the shared account store,
 * stubs.cloud.Accounts; the services live per area (UserServices, DeviceServices, FeedbackServices).
 */
package stubs.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.grpc.HandlerRegistry;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;

public final class CloudServer {
    public static final Metadata.Key<String> CODE = Metadata.Key.of("code", Metadata.ASCII_STRING_MARSHALLER);

    /** The client the app is (RpcApi.CLIENT_ID as BaseActivity sets it) and the secret it signs with. */
    public static final Map<String, String> CLIENTS = new ConcurrentHashMap<>();
    /** How far a signed request time may be from now, in seconds. */
    public static final long SIGN_SECONDS = 300;

    /** A failed call: the result code the app reads. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One service: answers its Req with its Resp, or throws a Failure. */
    public interface Service<Q extends Message> {
        Message answer(Q request) throws Failure;
    }

    private static final Map<String, ServerMethodDefinition<?, ?>> methods = new ConcurrentHashMap<>();
    private static Server server;

    static {
        CLIENTS.put("YOUR_CLIENT_ID", "YOUR_CLIENT_SECKEY");
    }

    private CloudServer() {
    }

    /** Starts the server once (later calls only return the port); returns its port. */
    public static synchronized int start() {
        if (server == null) {
            UserServices.register();
            DeviceServices.register();
            FeedbackServices.register();
            try {
                server = NettyServerBuilder
                        .forAddress(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0))
                        .fallbackHandlerRegistry(new HandlerRegistry() {
                            @Override
                            public ServerMethodDefinition<?, ?> lookupMethod(String methodName, String authority) {
                                return methods.get(methodName);
                            }
                        })
                        .build()
                        .start();
            } catch (IOException e) {
                throw new IllegalStateException("cloud stand-in did not start", e);
            }
        }
        return server.getPort();
    }

    /** Forgets every account, token, code and feedback (starts the server if needed). */
    public static void reset() {
        start();
        Accounts.reset();
        synchronized (FeedbackServices.received) {
            FeedbackServices.received.clear();
        }
    }

    /** Serves "<package of the Req>.PPRpc/PCall" with the given service. */
    @SuppressWarnings("unchecked")
    public static <Q extends Message> void serve(Q defaultRequest, Service<Q> service) {
        Descriptors.ServiceDescriptor rpc = defaultRequest.getDescriptorForType().getFile().findServiceByName("PPRpc");
        Descriptors.MethodDescriptor call = rpc.findMethodByName("PCall");
        Message defaultResponse;
        try {
            Class<?> respClass = Class.forName(defaultRequest.getClass().getPackage().getName() + "." + call.getOutputType().getName());
            defaultResponse = (Message) respClass.getMethod("getDefaultInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MethodDescriptor<Q, Message> method = MethodDescriptor.<Q, Message>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(rpc.getFullName(), call.getName()))
                .setRequestMarshaller(ProtoUtils.marshaller(defaultRequest))
                .setResponseMarshaller(ProtoUtils.marshaller(defaultResponse))
                .build();
        methods.put(method.getFullMethodName(), ServerMethodDefinition.create(method, handler(service)));
    }

    private static <Q extends Message> ServerCallHandler<Q, Message> handler(Service<Q> service) {
        return (call, headers) -> {
            call.request(1);
            return new ServerCall.Listener<Q>() {
                private Q request;

                @Override
                public void onMessage(Q message) {
                    request = message;
                }

                @Override
                public void onHalfClose() {
                    Message response;
                    try {
                        response = service.answer(request);
                    } catch (Failure failure) {
                        Metadata trailers = new Metadata();
                        trailers.put(CODE, String.valueOf(failure.code));
                        call.close(Status.ABORTED.withDescription(failure.code + " " + failure.getMessage()), trailers);
                        return;
                    } catch (RuntimeException e) {
                        call.close(Status.INTERNAL.withDescription(String.valueOf(e)), new Metadata());
                        return;
                    }
                    Metadata answerHeaders = new Metadata();
                    answerHeaders.put(CODE, "0");
                    call.sendHeaders(answerHeaders);
                    call.sendMessage(response);
                    call.close(Status.OK, new Metadata());
                }
            };
        };
    }

    /** Checks the client id and the key it signed reqTime with (as EncryptUtils.getSignkey makes it). */
    static void checkClient(String clientId, long reqTime, String signkey) throws Failure {
        String secret = CLIENTS.get(clientId);
        if (secret == null) {
            throw new Failure(120, "unknown client " + clientId);
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - reqTime) > SIGN_SECONDS) {
            throw new Failure(123, "the client sign key has expired");
        }
        if (!md5(clientId + reqTime + secret).equals(signkey)) {
            throw new Failure(122, "the client sign key does not match");
        }
    }

    /** The account that owns a live access token. */
    static Accounts.Account user(String accessToken) throws Failure {
        Accounts.Account account = Accounts.get().byAccessToken(accessToken);
        if (account == null) {
            throw new Failure(812, "the access token does not exist");
        }
        return account;
    }

    static String md5(String text) {
        try {
            byte[] bytes = new byte[text.length()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) text.charAt(i);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
