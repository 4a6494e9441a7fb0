// Stand-in for the app's backend server, which cannot be had: files endpoints (claiming a lesson file
// for download or online play, all files of a course at once, and the lesson files themselves: for
// download as the app stores them, AES/CTR under the seed's _keys.file, zero IV; for streaming plain;
// exactly the size the lists announce; only to whom may have them). Other media the seed names are
// served plain. Prices and links come from get_files (Trainings), so both areas apply the same rules.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Files {
    private final StubServer server;
    private final Store st;
    private final Trainings trainings;
    private final StubServer.Handler others; // files/ paths that are no lesson file (uploads, images)

    private Files(StubServer s, Trainings t) {
        server = s;
        st = s.store;
        trainings = t;
        others = s.routed("files");
    }

    static void register(StubServer s, Trainings t) {
        Files f = new Files(s, t);
        s.route("freeFile", f::freeFile);
        s.route("get_allfile", f::allFiles);
        s.route("files", f::file);
    }

    /** The files of a course as get_files lists them for the request's user (price codes, links), all pages. */
    private JsonArray listed(Req r, String course) throws Exception {
        JsonArray all = new JsonArray();
        Map<String, String> asked = new HashMap<>(r.params);
        r.params.put("product_uuid", course);
        try {
            for (int page = 1; ; page++) {
                r.params.put("page", String.valueOf(page));
                StubServer.Reply rep = server.routed("get_files").handle(r);
                if (rep.code != 200) throw new Refused(rep);
                JsonObject d = rep.body.getAsJsonObject().getAsJsonObject("data");
                all.addAll(d.getAsJsonArray("list"));
                if (d.getAsJsonArray("list").size() < num(d.getAsJsonObject("meta"), "per_page", 10)) return all;
            }
        } finally {
            r.params.clear();
            r.params.putAll(asked);
        }
    }

    private static final class Refused extends Exception {
        final StubServer.Reply reply;

        Refused(StubServer.Reply reply) {
            this.reply = reply;
        }
    }

    /**
     * freeFile: a signed-in user claims a lesson file (free_type DOWNLOAD, or PLAY_ONLINE for a video):
     * granted (and kept in "file_grants") only when the file is free or the user's; else status false.
     */
    StubServer.Reply freeFile(Req r) throws Exception {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        String type = r.get("free_type", "");
        JsonObject f = st.find("files", "uuid", r.get("file_uuid"));
        if (f == null) return fail(404, "فایل یافت نشد");
        if (!type.equals("DOWNLOAD") && !type.equals("PLAY_ONLINE")) return fail(422, "free_type نامعتبر است");
        String price = "";
        try {
            for (JsonElement e : listed(r, str(f, "_course"))) {
                if (str(f, "uuid").equals(str(e.getAsJsonObject(), "uuid"))) price = str(e.getAsJsonObject(), "price");
            }
        } catch (Refused no) {
            return no.reply;
        }
        if (!price.equals("0") && !price.equals("-2")) return ok(Store.status(false, "برای دسترسی ابتدا این درس را خریداری کنید"));
        if (type.equals("PLAY_ONLINE") && num(f.getAsJsonObject("file"), "type", -1) != 1)
            return ok(Store.status(false, "این فایل قابل پخش آنلاین نیست"));
        JsonObject grant = new JsonObject();
        grant.addProperty("_user", str(user, "uuid"));
        grant.addProperty("file", str(f, "uuid"));
        grant.addProperty("type", type);
        grant.addProperty("created_at", Store.now());
        st.arr("file_grants").add(grant);
        return ok(Store.status(true, ""));
    }

    /** Ser_all_file: every file of a course (product_uuid) as get_files lists it, by sort; of one file type when type > 0. */
    StubServer.Reply allFiles(Req r) throws Exception {
        if (st.userOf(r) == null) return fail(401, "unauthorized");
        int type = r.num("type", 0);
        JsonArray data = new JsonArray();
        try {
            for (JsonElement f : listed(r, r.get("product_uuid", ""))) {
                if (type <= 0 || num(f.getAsJsonObject().getAsJsonObject("file"), "type", -1) == type) data.add(f);
            }
        } catch (Refused no) {
            return no.reply;
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    /**
     * GET files/<path>: a lesson file (its path encrypted, its online_path plain; Range gives 206) when it is
     * free, or bought by or granted to the user whose mark the link carries (else 403); media that other
     * seed items name (channel posts, results, questions, tutorials) plain; anything else as before.
     */
    StubServer.Reply file(Req r) throws Exception {
        if (!r.path.startsWith("files/")) return fail(404, "no such file");
        String asked = r.path.substring("files/".length());
        java.util.regex.Matcher marked = java.util.regex.Pattern.compile("(.*/)([0-9a-f]{16})/([^/]+)").matcher(asked);
        String path = marked.matches() ? marked.group(1) + marked.group(3) : asked;
        JsonObject lesson = st.blobs.containsKey(path) ? null
                : st.find("files", "uuid", uuidOfPath(path));
        JsonObject media = lesson != null || !path.startsWith("media/") ? lesson : named(path);
        if (media == null) return others.handle(r);
        if (lesson != null && !serves(lesson, path, marked.matches() ? marked.group(2) : "")) {
            return fail(403, "برای دسترسی ابتدا این درس را خریداری کنید");
        }
        byte[] bytes = lesson != null && path.equals(str(lesson.getAsJsonObject("file"), "path")) ? encrypt(plain(lesson)) : plain(media);
        int from = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(r.header("Range")));
        if (m.find()) from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
        StubServer.Reply rep = reply(from > 0 ? 206 : 200, null);
        rep.raw = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        rep.type = "application/octet-stream";
        if (from > 0) r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        return rep;
    }

    /** Free, or the marked user owns it (bought it, its course or training) or was granted it by freeFile. */
    private boolean serves(JsonObject lesson, String path, String mark) {
        if ("0".equals(str(lesson, "price"))) return true;
        for (JsonObject u : st.where("users", u -> st.mark(u, path).equals(mark))) {
            if ("-2".equals(trainings.price(u, lesson)) || !st.where("file_grants", g -> str(u, "uuid").equals(str(g, "_user"))
                    && str(lesson, "uuid").equals(str(g, "file"))).isEmpty()) return true;
        }
        return false;
    }

    /** The seed item (a channel post, result, question or its answer, tutorial...) whose file is at this path, or null. */
    private JsonObject named(String path) {
        for (Map.Entry<String, JsonElement> e : st.db.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                JsonElement answer = o.isJsonObject() ? o.getAsJsonObject().get("answer") : null;
                for (JsonElement item : new JsonElement[]{o, answer}) {
                    JsonElement file = item != null && item.isJsonObject() ? item.getAsJsonObject().get("file") : null;
                    if (file != null && file.isJsonObject() && path.equals(str(file.getAsJsonObject(), "path"))) return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private String uuidOfPath(String path) {
        for (JsonObject f : st.where("files", x -> true)) {
            JsonObject file = f.getAsJsonObject("file");
            if (path.equals(str(file, "path")) || path.equals(str(file, "online_path"))) return str(f, "uuid");
        }
        return null;
    }

    private byte[] encrypt(byte[] plain) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(st.key("file"), "AES"),
                new javax.crypto.spec.IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8)));
        return c.doFinal(plain);
    }

    /**
     * Stand-in content of exactly the announced size (64000 bytes when none is): a one-page PDF, a PNG, or
     * a WAV tone (audio; a video is its sound track alone, which any player opens without a video decoder).
     */
    static byte[] plain(JsonObject item) {
        JsonObject file = item.getAsJsonObject("file");
        int size = num(file, "size", 64000);
        byte[] out = new byte[size];
        ByteBuffer b = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        switch (num(file, "type", 1)) {
            case 3:
                return pdf(str(file, "name"), size);
            case 0:
                b.put(Account.PNG);
                return out; // bytes after IEND are ignored by decoders
            default: // mono 16-bit PCM, 440 Hz, at 8 kHz (audio) or 48 kHz (a video's sound)
                int rate = num(file, "type", 1) == 1 ? 48000 : 8000;
                b.put(ascii("RIFF")).putInt(size - 8).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1)
                        .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                        .put(ascii("data")).putInt(size - 44);
                for (int i = 0; b.remaining() >= 2; i++) b.putShort((short) (3000 * Math.sin(i * 2 * Math.PI * 440 / rate)));
                return out;
        }
    }

    private static byte[] pdf(String name, int size) {
        int padLen = 0; // the padding comment grows the file to its size (startxref may gain digits)
        for (int i = 0; i < 3; i++) padLen += size - pdfBody(name, padLen).length();
        return ascii(pdfBody(name, padLen));
    }

    private static String pdfBody(String name, int padLen) {
        String pad = padLen < 2 ? "" : "%" + "x".repeat(padLen - 2) + "\n";
        String text = "BT /F1 12 Tf 10 50 Td (" + name.replaceAll("[^A-Za-z0-9._ -]", "") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n").append(pad);
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = sb.length();
        return sb.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n").toString();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
