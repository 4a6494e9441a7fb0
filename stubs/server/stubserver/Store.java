// Stand-in for the app's backend server, which cannot be had: its in-memory state, seeded from
// stubs/server/seed.json, with sign-in tokens, SMS codes and the JSON helpers the handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    JsonObject db;                                            // the seed, mutated by requests
    final Map<String, String> tokens = new HashMap<>();       // api token -> user uuid
    final Map<String, String> smsCodes = new HashMap<>();     // mobile -> last code sent
    final Map<String, Long> codeSent = new HashMap<>();       // mobile -> when the live code was sent
    final Map<String, Integer> codeTries = new HashMap<>();   // mobile -> wrong tries on the live code
    final Map<String, List<Long>> smsTimes = new HashMap<>(); // mobile -> send times (rate limit)
    final Map<String, byte[]> blobs = new HashMap<>();        // served file path -> bytes (uploads)
    int seq = 1000;
    final long started = System.currentTimeMillis();

    Store() {
        reset();
    }

    synchronized void reset() {
        db = JsonParser.parseString(readSeed()).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        smsTimes.clear();
        codeSent.clear();
        codeTries.clear();
        blobs.clear();
        for (JsonElement u : arr("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("api_token")) tokens.put(str(user, "api_token"), str(user, "uuid"));
        }
    }

    /** seed.json: -Dstubserver.seed, else stubs/server/seed.json looked up from the working directory upwards. */
    static String readSeed() {
        String prop = System.getProperty("stubserver.seed");
        List<File> tries = new ArrayList<>();
        if (prop != null) tries.add(new File(prop));
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            tries.add(new File(d, "stubs/server/seed.json"));
            tries.add(new File(d, "main/stubs/server/seed.json"));
        }
        for (File f : tries) {
            if (f.isFile()) {
                try {
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stubserver: seed.json not found (set -Dstubserver.seed)");
    }

    // ---- state access ----

    JsonArray arr(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(str(o, field))) return o;
        }
        return null;
    }

    List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    String newUuid() {
        return UUID.randomUUID().toString();
    }

    int nextId() {
        return ++seq;
    }

    /**
     * Records a payment of the user (Account lists them): kind "buy" is paid (authority W...), kind
     * "gateway" waits at the gateway stand-in for ever (G...).
     */
    JsonObject payment(JsonObject user, String kind, String amount, int type, String name, String product) {
        JsonObject p = new JsonObject();
        p.addProperty("_user", str(user, "uuid"));
        p.addProperty("_kind", kind);
        p.addProperty("authority", (kind.equals("buy") ? "W" : "G") + nextId());
        p.addProperty("amount", amount);
        p.addProperty("type", type);
        p.addProperty("name_value", name);
        p.addProperty("product", product);
        p.addProperty("created_at", persianToday());
        p.addProperty("time", now().substring(11, 16));
        p.addProperty("increment", 0);
        arr("payments").add(p);
        return p;
    }

    // ---- sign-in ----

    String issueToken(JsonObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, str(user, "uuid"));
        user.addProperty("api_token", token);
        return token;
    }

    /** The live token in the request's api_token field (as RetrofitApiInterface names it), or null. */
    String liveToken(Req r) {
        String v = r.get("api_token", "").trim();
        return tokens.containsKey(v) ? v : null;
    }

    /** The signed-in user of the request, or null. */
    JsonObject userOf(Req r) {
        String token = liveToken(r);
        return token == null ? null : find("users", "uuid", tokens.get(token));
    }

    String newSmsCode(String mobile) {
        String code = String.valueOf(10000 + RANDOM.nextInt(90000));
        smsCodes.put(mobile, code);
        return code;
    }

    /**
     * A file link as the app expects it in path fields: AES/CBC/PKCS5 with a zero IV under the seed's
     * _keys.token (must equal the app's Global.key_token), Base64.
     */
    String link(String plain) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(key("token"), "AES"),
                    new javax.crypto.spec.IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8)));
            return java.util.Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a lesson link carries for one user (null = guest): an HMAC of user and path under _keys.token, 16 hex digits. */
    String mark(JsonObject user, String path) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key("token"), "HmacSHA256"));
            byte[] h = mac.doFinal((str(user, "uuid") + "\n" + path).getBytes(StandardCharsets.UTF_8));
            return String.format("%016x", java.nio.ByteBuffer.wrap(h).getLong());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] key(String which) {
        return str(db.getAsJsonObject("_keys"), which).getBytes(StandardCharsets.UTF_8);
    }

    /** Server time as the seed writes dates: yyyy-MM-dd HH:mm:ss (compares as text). */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** Today in the Persian (solar hijri) calendar, as the seed writes payment dates: yyyy/MM/dd. */
    static String persianToday() {
        java.time.LocalDate g = java.time.LocalDate.now();
        int gy = g.getYear(), gy2 = g.getMonthValue() > 2 ? gy + 1 : gy;
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + g.getDayOfMonth() + before[g.getMonthValue() - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : num(o, k, 0) != 0);
    }

    /** A copy for the wire: keys starting with '_' are the server's own and stay inside. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = e.getValue();
            c.add(e.getKey(), v.isJsonObject() ? pub(v.getAsJsonObject()) : v.deepCopy());
        }
        return c;
    }

    static JsonArray pubAll(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(pub(o));
        return a;
    }

    /** { "data": [page of items], "meta": {current_page, per_page, total, last_page, ...} } */
    static JsonObject paged(List<JsonObject> items, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        int from = Math.min((page - 1) * perPage, items.size());
        int to = Math.min(from + perPage, items.size());
        JsonObject out = new JsonObject();
        out.add("data", pubAll(items.subList(from, to)));
        out.add("meta", meta(page, perPage, items.size()));
        return out;
    }

    static JsonObject meta(int page, int perPage, int total) {
        JsonObject m = new JsonObject();
        m.addProperty("current_page", page);
        m.addProperty("per_page", perPage);
        m.addProperty("total", total);
        m.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        m.addProperty("from", total == 0 ? 0 : Math.min((page - 1) * perPage + 1, total));
        m.addProperty("to", Math.min(page * perPage, total));
        return m;
    }

    static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        if (message != null) o.addProperty("message", message);
        return o;
    }
}
