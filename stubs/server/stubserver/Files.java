// Stand-in for the app's backend server, which cannot be had: files endpoints (claiming a lesson file
// for download or online play, all files of a course at once, and the lesson files themselves, served
// as the app stores them: AES/CTR under the seed's _keys.file, zero IV, exactly the size the lists
// announce). Prices and links come from get_files (Trainings), so both areas apply the same rules.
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
    private final StubServer.Handler others; // files/ paths that are no lesson file (uploads, images)

    private Files(StubServer s) {
        server = s;
        st = s.store;
        others = s.routed("files");
    }

    static void register(StubServer s) {
        Files f = new Files(s);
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

    /** GET files/<path>: a lesson file (bytes of its announced size, encrypted; Range gives 206), else as before. */
    StubServer.Reply file(Req r) throws Exception {
        String path = r.path.substring("files/".length());
        JsonObject lesson = st.blobs.containsKey(path) ? null
                : st.find("files", "uuid", uuidOfPath(path));
        if (lesson == null) return others.handle(r);
        byte[] bytes = encrypt(plain(lesson));
        int from = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(r.header("Range")));
        if (m.find()) from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
        StubServer.Reply rep = reply(from > 0 ? 206 : 200, null);
        rep.raw = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        rep.type = "application/octet-stream";
        if (from > 0) r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        return rep;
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

    /** Stand-in content of exactly the announced size: a WAV tone (audio), a one-page PDF, a PNG, or filler (video). */
    static byte[] plain(JsonObject lesson) {
        JsonObject file = lesson.getAsJsonObject("file");
        int size = Integer.parseInt(str(file, "size"));
        byte[] out = new byte[size];
        ByteBuffer b = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        switch (num(file, "type", 1)) {
            case 2: // 8 kHz mono 16-bit PCM, 440 Hz
                b.put(ascii("RIFF")).putInt(size - 8).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1)
                        .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                        .put(ascii("data")).putInt(size - 44);
                for (int i = 0; b.remaining() >= 2; i++) b.putShort((short) (3000 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
                return out;
            case 3:
                return pdf(str(file, "name"), size);
            case 0:
                b.put(Account.PNG);
                return out; // bytes after IEND are ignored by decoders
            default:
                byte[] line = ascii("stand-in video " + str(file, "name") + "\n");
                for (int i = 0; i < size; i++) out[i] = line[i % line.length];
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
