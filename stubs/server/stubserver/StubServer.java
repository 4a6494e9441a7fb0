// Stand-in for the app's backend server, which cannot be had: a small HTTP server on loopback
// (JDK com.sun.net.httpserver) answering the endpoints of RetrofitApiInterface from in-memory
// state seeded by stubs/server/seed.json, with hooks for tests (SMS codes, forced errors).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static StubServer running;

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> failPaths = new ConcurrentHashMap<>();
    private final Map<String, Long> slowPaths = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int failAllStatus;
    volatile boolean smsDown;
    private HttpServer http;
    private int port;

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** An answer: HTTP status plus a JSON body (or raw bytes for served files). */
    static final class Reply {
        final int code;
        final JsonElement body;
        byte[] raw;
        String type = "application/json; charset=utf-8";

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    static Reply reply(int code, JsonElement body) {
        return new Reply(code, body);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, Store.status(false, message));
    }

    private StubServer() {
        Home.register(this, Account.register(this));
        Trainings trainings = Trainings.register(this);
        Community.register(this);
        Shop.register(this);
        Files.register(this, trainings);
        Catalog.register(this); // after Community: adds the webinar categories to getcategoryList
        General.register(this); // after Trainings: adds category trainings to get_files, wallet charges to submit_payment_online
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** The handler now routed at this path, or null (an area may add its cases to a shared endpoint). */
    Handler routed(String path) {
        return routes.get(path);
    }

    // ---- life cycle ----

    /** Starts the server on 127.0.0.1:port; a second call in the same JVM returns the running one. */
    public static synchronized StubServer start(int port) {
        if (running != null) return running;
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot bind 127.0.0.1:" + port, e);
        }
        s.port = s.http.getAddress().getPort();
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        System.out.println("[stubserver] listening on " + s.baseUrl());
        running = s;
        return s;
    }

    public static StubServer start() {
        return start(DEFAULT_PORT);
    }

    /** The running server, or null. */
    public static synchronized StubServer get() {
        return running;
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- hooks for tests ----

    /** The last activation code "sent" by SMS to this mobile (as typed, or normalised 09xxxxxxxxx), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            String code = store.smsCodes.get(mobile);
            return code != null ? code : store.smsCodes.get(Account.normalise(mobile));
        }
    }

    /** The api token currently live for the user with this mobile, or null. */
    public String tokenOf(String mobile) {
        synchronized (store) {
            JsonObject u = store.find("users", "mobile", Account.normalise(mobile));
            return u == null ? null : Store.str(u, "api_token");
        }
    }

    /** true: every endpoint answers 500; false: normal service. */
    public void failAll(boolean on) {
        failAllStatus = on ? 500 : 0;
    }

    /** Every endpoint answers this status (0 = normal service). */
    public void failAll(int status) {
        failAllStatus = status;
    }

    /** This endpoint (path as in RetrofitApiInterface) answers this status; 0 clears it. */
    public void failPath(String path, int status) {
        if (status == 0) failPaths.remove(path);
        else failPaths.put(path, status);
    }

    /** This endpoint's answers, made at once, reach the app this many ms later (a slow network), until reset. */
    public void slowPath(String path, long ms) {
        slowPaths.put(path, ms);
    }

    /** The SMS stand-in cannot deliver: sign-in answers 502. */
    public void smsDown(boolean down) {
        smsDown = down;
    }

    /** Back to the seed: state, tokens, codes, forced errors. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        failPaths.clear();
        slowPaths.clear();
        failAllStatus = 0;
        smsDown = false;
        requests.clear();
    }

    /** "METHOD path" of every request served so far, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Reply rep;
        String path = "?";
        try {
            Req r = new Req(ex);
            path = r.path;
            requests.add(r.method + " " + path);
            // paths are case-sensitive: the interface has both Get_Trains and get_trains
            Integer forced = failAllStatus != 0 ? Integer.valueOf(failAllStatus) : failPaths.get(path);
            Handler h = path.startsWith("files/") ? routes.get("files") : routes.get(path);
            if (forced != null) rep = fail(forced, "forced error " + forced);
            else if (h == null) rep = fail(404, "no such endpoint: " + path);
            else synchronized (store) {
                rep = h.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            rep = fail(500, String.valueOf(e));
        }
        byte[] out = rep.raw != null ? rep.raw
                : rep.body == null ? new byte[0] : GSON.toJson(rep.body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stubserver] " + ex.getRequestMethod() + " /" + path + " -> " + rep.code);
        Long slow = slowPaths.get(path);
        if (slow != null) {
            try {
                Thread.sleep(slow);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ex.getResponseHeaders().set("Content-Type", rep.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        int code = rep.code;
        boolean noBody = code == 204 || code == 304 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, noBody ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!noBody) os.write(out);
        }
    }

    /** Runs the server alone: java stubserver.StubServer [port]; ends on Ctrl-C. */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Thread.currentThread().join();
    }
}
