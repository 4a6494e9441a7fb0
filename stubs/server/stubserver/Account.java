// Stand-in for the app's backend server, which cannot be had: start-up configuration, sign-in by
// phone with an SMS code (the SMS service is not rebuilt: the code is printed to System.out and
// kept for the tester), registration, profile, photo, payments and logout.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Account {
    private final StubServer s;
    private final Store st;

    private Account(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    static Account register(StubServer s) {
        Account a = new Account(s);
        s.route("Get_Config", a::config);
        s.route("config", a::config);
        s.route("Get_SortConfigs", a::sortConfig);
        s.route("store_number", a::storeNumber);
        s.route("check_code", a::checkCode);
        s.route("update", a::update);
        s.route("edit", a::edit);
        s.route("show", a::show);
        s.route("upload_Image", a::uploadImage);
        s.route("Delete_Image", a::deleteImage);
        s.route("getmyPayments", r -> a.payments(r, "buy"));
        s.route("history_wallet", r -> a.payments(r, "wallet"));
        s.route("logout", a::logout);
        s.route("files", a::file);
        return a;
    }

    /** 09xxxxxxxxx for any usual way of writing an Iranian mobile number, else null. */
    static String normalise(String mobile) {
        if (mobile == null) return null;
        String d = mobile.replaceAll("[\\s()-]", "");
        d = d.replaceFirst("^\\+", "").replaceFirst("^00", "");
        if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        if (d.length() == 10 && d.startsWith("9")) d = "0" + d;
        return d.matches("09\\d{9}") ? d : null;
    }

    /** Obj_Settings: the seed's settings with the file and server URLs of this server. */
    JsonObject settings(Req r) {
        JsonObject set = st.db.getAsJsonObject("settings").deepCopy();
        JsonObject general = set.getAsJsonObject("general");
        for (JsonObject o : new JsonObject[]{set, general}) {
            o.addProperty("file_url", r.base + "files/");
            o.addProperty("server_url", r.base);
        }
        return set;
    }

    // ---- start-up ----

    /** Ser_ApplicationConfig: api_url (this server, as the app reached it), feature flags, status. */
    StubServer.Reply config(Req r) {
        JsonObject app = st.db.getAsJsonObject("app");
        JsonObject o = new JsonObject();
        o.addProperty("api_url", r.base);
        o.addProperty("server_url", r.base);
        o.add("configs", st.arr("configs").deepCopy());
        o.addProperty("status", num(app, "status", 1));
        o.addProperty("msg", str(app, "msg"));
        return ok(o);
    }

    /** Ser_SortConfigs: order and on/off of the home sections, plus settings. */
    StubServer.Reply sortConfig(Req r) {
        JsonObject o = new JsonObject();
        o.add("sort_config", st.arr("sort_config").deepCopy());
        o.add("settings", settings(r));
        return ok(o);
    }

    // ---- sign-in ----

    /** Asks for an SMS code: 201 sent, 406 bad number, 413 too many, 401 blocked user, 409 blocked device, 502 SMS down. */
    StubServer.Reply storeNumber(Req r) {
        String mobile = normalise(r.get("mobile"));
        if (mobile == null) return fail(406, "شماره موبایل نادرست است");
        JsonObject user = st.find("users", "mobile", mobile);
        if (Store.flag(user, "_blocked")) return fail(401, "حساب کاربری مسدود است");
        String device = r.get("device_id");
        for (JsonElement d : st.arr("blocked_devices")) {
            if (d.getAsString().equals(device)) return fail(409, "دستگاه مسدود است");
        }
        JsonObject lim = st.db.getAsJsonObject("sms_limit");
        long now = System.currentTimeMillis(), window = num(lim, "minutes", 10) * 60_000L;
        List<Long> times = st.smsTimes.computeIfAbsent(mobile, k -> new ArrayList<>());
        times.removeIf(t -> now - t > window);
        if (times.size() >= num(lim, "count", 3)) return fail(413, "تعداد درخواست بیش از حد مجاز است");
        boolean undeliverable = false;
        for (JsonElement m : st.arr("sms_undeliverable")) undeliverable |= m.getAsString().equals(mobile);
        if (s.smsDown || undeliverable) return fail(502, "ارسال پیامک ناموفق بود");
        times.add(now);
        String code = st.newSmsCode(mobile);
        st.codeTries.put(mobile, 0);
        st.codeSent.put(mobile, now);
        System.out.println("[stubserver] SMS to " + mobile + ": activation code " + code);
        JsonObject o = Store.status(true, "کد فعال سازی ارسال شد");
        o.addProperty("expire_time", num(lim, "code_seconds", 120));
        o.addProperty("uuid", user == null ? null : str(user, "uuid"));
        return reply(201, o);
    }

    /**
     * Checks the SMS code and signs in: Ser_User_Check_Code {data: uuid, api_token, status, message},
     * 200 for a user with a complete profile, 201 for a new one (who goes on to register).
     * Errors keep the same shape with status false: 406 wrong or expired code (or none sent), 413 too many tries.
     */
    StubServer.Reply checkCode(Req r) {
        String mobile = normalise(r.get("mobile"));
        String code = r.get("code");
        Long sent = mobile == null ? null : st.codeSent.get(mobile);
        int seconds = num(st.db.getAsJsonObject("sms_limit"), "code_seconds", 120);
        if (sent == null || System.currentTimeMillis() - sent > seconds * 1000L) return codeReply(406, null, "کد منقضی شده است، دوباره درخواست کنید");
        int tries = st.codeTries.merge(mobile, 1, Integer::sum);
        if (tries > 5) return codeReply(413, null, "تعداد تلاش بیش از حد مجاز است");
        if (code == null || !code.trim().equals(st.smsCodes.get(mobile))) return codeReply(406, null, "کد وارد شده صحیح نیست");
        st.codeSent.remove(mobile);
        JsonObject user = st.find("users", "mobile", mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uuid", st.newUuid());
            user.addProperty("mobile", mobile);
            user.addProperty("firstName", "");
            user.addProperty("lastName", "");
            user.addProperty("gender", 0);
            user.addProperty("reagentCode", "R" + st.nextId());
            user.addProperty("wallet", "0");
            user.add("image", null);
            user.add("card_number", null);
            st.arr("users").add(user);
        }
        boolean complete = !str(user, "firstName").isEmpty();
        return codeReply(complete ? 200 : 201, user, complete ? "خوش آمدید" : "لطفا ثبت نام را کامل کنید");
    }

    private StubServer.Reply codeReply(int code, JsonObject user, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("uuid", user == null ? null : str(user, "uuid"));
        data.addProperty("api_token", user == null ? null : st.issueToken(user));
        data.addProperty("status", user != null);
        data.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return reply(code, o);
    }

    // ---- account ----

    /** Completes registration: 200 {status, reagent_code}; 203 unknown referral code; 401 bad token. */
    StubServer.Reply update(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        String reagent = r.get("reagent_code");
        JsonObject referrer = null;
        if (reagent != null && !reagent.trim().isEmpty()) {
            referrer = st.find("users", "reagentCode", reagent.trim());
            if (referrer == null || referrer == user) {
                JsonObject o = Store.status(false, "کد معرف صحیح نیست");
                o.addProperty("reagent_code", false);
                return reply(203, o);
            }
        }
        setNames(r, user);
        JsonObject o = Store.status(true, null);
        o.addProperty("reagent_code", referrer != null);
        if (referrer != null) {
            user.addProperty("_referrer", str(referrer, "uuid"));
            int bonus = num(st.db.getAsJsonObject("settings").getAsJsonObject("general"), "chargeWalletReagentCode", 0);
            referrer.addProperty("wallet", String.valueOf(num(referrer, "wallet", 0) + bonus));
        }
        return ok(o);
    }

    /** Edits name, family, gender: 200 {status}; 203 when a name is blank; 401 bad token. */
    StubServer.Reply edit(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        if (r.get("name", "").trim().isEmpty() || r.get("family", "").trim().isEmpty()) {
            return reply(203, Store.status(false, "نام و نام خانوادگی لازم است"));
        }
        setNames(r, user);
        return ok(Store.status(true, null));
    }

    private void setNames(Req r, JsonObject user) {
        if (r.get("name") != null) user.addProperty("firstName", r.get("name").trim());
        if (r.get("family") != null) user.addProperty("lastName", r.get("family").trim());
        user.addProperty("gender", r.num("gender", num(user, "gender", 0)));
    }

    /** Ser_User_Show: the signed-in user (Obj_User) and the upload size limit (KB). */
    StubServer.Reply show(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject o = new JsonObject();
        o.add("data", Store.pub(user));
        o.addProperty("max_upload_size", num(st.db, "max_upload_size", 2048));
        return ok(o);
    }

    /** Multipart photo upload: kept in memory and served under files/; Ser_User_Upload_Image. */
    StubServer.Reply uploadImage(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        if (r.files.isEmpty()) return reply(422, uploadReply(false, "no_file", null, null));
        String part = r.files.keySet().iterator().next();
        byte[] bytes = r.files.get(part);
        int maxKb = num(st.db, "max_upload_size", 2048);
        if (bytes.length > maxKb * 1024L) return reply(413, uploadReply(false, "too_large", null, null));
        String name = r.fileNames.get(part);
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String fileUuid = st.newUuid();
        String path = "avatars/" + fileUuid + ext;
        if (str(user, "image") != null) st.blobs.remove(str(user, "image"));
        st.blobs.put(path, bytes);
        user.addProperty("image", path);
        user.addProperty("_image_uuid", fileUuid);
        return ok(uploadReply(true, null, fileUuid, path));
    }

    private static JsonObject uploadReply(boolean ok, String error, String fileUuid, String path) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("Error_code", error);
        o.addProperty("file_uuid", fileUuid);
        o.addProperty("path", path);
        return o;
    }

    /** Removes the user's photo: 200 {status}; 404 when there is none. */
    StubServer.Reply deleteImage(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        String path = str(user, "image");
        if (path == null) return fail(404, "تصویری وجود ندارد");
        st.blobs.remove(path);
        user.add("image", null);
        user.remove("_image_uuid");
        return ok(Store.status(true, "تصویر حذف شد"));
    }

    /**
     * Ser_History_Wallet of the user's payments of one kind ("buy" purchases, "wallet" charges), newest
     * first, paged (purchases by the seed's my_payments_per_page).
     */
    StubServer.Reply payments(Req r, String kind) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        String uuid = str(user, "uuid");
        List<JsonObject> mine = st.where("payments", p -> uuid.equals(str(p, "_user")) && kind.equals(str(p, "_kind")));
        mine.sort((a, b) -> String.valueOf(str(b, "created_at")).compareTo(String.valueOf(str(a, "created_at"))));
        int perPage = num(st.db, kind.equals("buy") ? "my_payments_per_page" : "per_page", num(st.db, "per_page", 10));
        return ok(Store.paged(mine, r.num("page", 1), perPage));
    }

    /** Ends the session: the token dies. Always 201 (a 401 here would make the app retry for ever). */
    StubServer.Reply logout(Req r) {
        JsonObject user = st.userOf(r);
        String token = st.liveToken(r);
        if (user != null) {
            st.tokens.remove(token);
            if (token.equals(str(user, "api_token"))) user.remove("api_token");
        }
        return reply(201, Store.status(true, "خارج شدید"));
    }

    // ---- files ----

    /**
     * GET files/<path>: an uploaded file; a small generated PNG for any image path; for a seeded lesson
     * file (media/...) stand-in bytes encrypted as the app stores them (AES/CTR, seed _keys.file, zero IV).
     * A Range header gets 206 and that slice.
     */
    StubServer.Reply file(Req r) throws Exception {
        String path = r.path.substring("files/".length());
        byte[] bytes = st.blobs.get(path);
        String type = "application/octet-stream";
        if (bytes == null && path.matches("(?i).+\\.(png|jpe?g|gif|webp)")) {
            bytes = PNG;
            type = "image/png";
        } else if (bytes == null && !st.where("files", f -> path.equals(str(f.getAsJsonObject("file"), "path"))).isEmpty()) {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(st.key("file"), "AES"),
                    new javax.crypto.spec.IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8)));
            bytes = c.doFinal(("stand-in content of " + path + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
        }
        if (bytes == null) return fail(404, "no such file");
        int from = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(r.header("Range")));
        if (m.find()) from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
        StubServer.Reply rep = reply(from > 0 ? 206 : 200, null);
        rep.raw = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        rep.type = type;
        if (from > 0) r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        return rep;
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
