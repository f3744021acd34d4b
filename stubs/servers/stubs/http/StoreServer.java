/*
 * Stand-in (test scope) for the store and device HTTP JSON server that the app reaches through
 * com.tornero.idogpotty.http.Http (the paths of RequestServices). Runs in-process on 127.0.0.1 on an
 * ephemeral port, with okhttp's MockWebServer as the HTTP engine. Every business outcome is an
 * HTTP 200 carrying the envelope {"code":"01"|"02"|"03"|..,"message":..,"param":..}; the user is the
 * owner of the body's "token" in the shared account store (stubs.cloud.Accounts). The endpoints are
 * registered per area (DeviceEndpoints, ...), one class per area, all working on one StoreState,
 * which reset() restores from stubs/data/store-seed.json. It also serves store/image/<name>: the
 * picture of an alarm the device recorded (AlarmEndpoints), else a small generated PNG, so that
 * image URLs in the seed can point here.
 */
package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import stubs.cloud.Accounts;

public final class StoreServer {
    public static final String IMAGE_PATH = "store/image/";

    /** One endpoint: answers a call with a JSONObject (sent as JSON text) or a byte[] (sent as a PNG). */
    public interface Endpoint {
        Object handle(StoreCall call);
    }

    /** An endpoint that needs a logged-in user; the server answers "03" itself for an unknown token. */
    public interface UserEndpoint {
        Object handle(StoreCall call, Accounts.Account user);
    }

    /** Where an area class registers its paths (relative, as in ConstantValues). */
    public static final class Routes {
        private final Map<String, Endpoint> byPath = new HashMap<>();

        public void open(String path, Endpoint endpoint) {
            byPath.put(path, endpoint);
        }

        public void forUser(String path, UserEndpoint endpoint) {
            byPath.put(path, call -> {
                Accounts.Account user = call.user();
                return user == null ? StoreCall.reply("03", "token invalid or expired", null) : endpoint.handle(call, user);
            });
        }
    }

    private static MockWebServer server;
    private static StoreState state;
    private static final Routes routes = new Routes();
    /** kept, so that the quieter level stays set */
    private static final Logger engineLog = Logger.getLogger(MockWebServer.class.getName());

    private StoreServer() {
    }

    /** Starts the server once (later calls only return the port), seeded; returns its port. */
    public static synchronized int start() {
        if (server == null) {
            engineLog.setLevel(Level.WARNING);
            DeviceEndpoints.register(routes);
            StoreEndpoints.register(routes);
            LiveEndpoints.register(routes);
            DeviceSettingEndpoints.register(routes);
            MeEndpoints.register(routes);
            AccountEndpoints.register(routes);
            OrderEndpoints.register(routes);
            AlarmEndpoints.register(routes);
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return StoreServer.dispatch(request);
                }
            });
            try {
                s.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException("store stand-in did not start", e);
            }
            server = s;
            state = new StoreState("http://127.0.0.1:" + s.getPort() + "/");
        }
        return server.getPort();
    }

    /** Restores the seed state (starts the server if needed). */
    public static void reset() {
        start();
        state.reset();
    }

    /** The base URL that the app's Store_Address setting should hold, ending in "/". */
    public static String baseUrl() {
        start();
        return state.baseUrl;
    }

    /** The live state, for tests and other stand-ins (synchronize on it while changing it). */
    public static StoreState state() {
        start();
        return state;
    }

    private static MockResponse dispatch(RecordedRequest request) {
        // repeated slashes count as one, as a web server merges them ("//store//image/x.png")
        String path = request.getPath().replaceAll("/+", "/");
        path = path.substring(1, path.contains("?") ? path.indexOf('?') : path.length());
        if (path.startsWith(IMAGE_PATH)) {
            String name = path.substring(IMAGE_PATH.length());
            byte[] jpeg;
            boolean named;
            synchronized (state) {
                jpeg = AlarmEndpoints.picture(state, name);
                named = JSON.toJSONString(state.data).contains("\"" + name + "\"");
            }
            if (jpeg != null) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(jpeg));
            }
            if (!named) {
                return new MockResponse().setResponseCode(404).setBody("no image " + name);
            }
            // a picture that a record of the store names (goods, banners)
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(path)));
        }
        Endpoint endpoint = routes.byPath.get(path);
        if (endpoint == null) {
            System.err.println("store stand-in: no endpoint for " + path);
            return new MockResponse().setResponseCode(404).setBody("no stand-in endpoint for " + path);
        }
        String text = request.getBody().readUtf8();
        JSONObject body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
        Object answer;
        synchronized (state) {
            answer = endpoint.handle(new StoreCall(path, body == null ? new JSONObject() : body, state));
        }
        if (answer instanceof byte[]) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write((byte[]) answer));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(JSON.toJSONString(answer));
    }

    /** A 64x64 PNG in one colour taken from the name, so different images look different. */
    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
