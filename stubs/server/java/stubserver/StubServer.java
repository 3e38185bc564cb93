package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the landlord server (not the real one): a small working replacement on the JDK's
 * HttpServer, bound to 127.0.0.1. It keeps its state in memory, seeded from stub-data.json, and
 * answers the endpoints that the app's models call with the envelope
 * {"code":0,"msg":"...","data":...}; a failure has a non-zero code.
 * Run on its own: java -cp ... stubserver.StubServer PORT
 */
public class StubServer {

    /** What a handler does with a request: returns the data, or throws Fail. */
    public interface Handler {
        Object handle(Request request) throws Fail;
    }

    /** A refused request: its code and message go into the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = new Store();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this);
        TenantApi.register(this);
        WalletApi.register(this);
        BillsApi.register(this);
        ViewingApi.register(this);
        RoomInfoApi.register(this);
        PromotionApi.register(this);
        GuardsApi.register(this);
        ShortRentApi.register(this);
        MetersApi.register(this);
        QuitRentApi.register(this);
        CloseRentApi.register(this);
        StartApi.register(this);
        ContractsApi.register(this);
        HomeApi.register(this);
        RoomPageApi.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app takes as BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply = new JsonObject();
        Handler handler = routes.get(path);
        Object data = null;
        try {
            if (handler == null) {
                throw new Fail(404, "no such endpoint: " + path);
            }
            Request request = new Request(exchange, store);
            synchronized (store) {
                data = handler.handle(request);
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            reply.add("data", GSON.toJsonTree(data));
        } catch (Fail fail) {
            reply.addProperty("code", fail.code);
            reply.addProperty("msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        // A handler that returns bytes serves a file (such as a stored photo) as it is.
        boolean file = data instanceof byte[];
        byte[] body = file ? (byte[]) data : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its params (query and form body) and headers. */
    public static class Request {
        private final Map<String, String> params = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private final Store store;

        Request(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            this.store = store;
            parse(exchange.getRequestURI().getRawQuery());
            parse(read(exchange.getRequestBody()));
        }

        private void parse(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }

        /** A param that must be there and not be empty. */
        public String param(String name) throws Fail {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail(1, "缺少参数: " + name);
            }
            return value.trim();
        }

        public String optParam(String name, String otherwise) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? otherwise : value;
        }

        public int intParam(String name) throws Fail {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数有误: " + name);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in account that the User-Id and Access-Token headers name. */
        public JsonObject user() throws Fail {
            JsonObject user = store.find("users", "userId", header("User-Id"));
            String token = header("Access-Token");
            if (user == null || !user.has("accessToken") || token == null
                    || !token.equals("APP-" + user.get("accessToken").getAsString())) {
                throw new Fail(2, "登录已失效，请重新登录");
            }
            return user;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.url());
    }
}
