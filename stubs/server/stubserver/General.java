// Stand-in for the app's backend server, which cannot be had: general screens endpoints (about us,
// categories and their trainings, learning-app tutorials, push settings, referrals, wallet charge
// through the gateway stand-in that never takes a payment, app downloads, the rules page), plus test hooks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.str;

public final class General {
    private final Store st;

    private General(StubServer s) {
        st = s.store;
    }

    static void register(StubServer s) {
        General g = new General(s);
        s.route("Get_AboutUS", g::aboutUs);
        s.route("category_list", g::categories);
        s.route("get_education_list", g::education);
        s.route("Send_Push", g::pushSettings);
        s.route("edit_Push", g::editPush);
        s.route("list_introduce", g::introduced);
        s.route("introduce_check", g::introduceCheck);
        s.route("introduce_add", g::introduceAdd);
        s.route("app/training.apk", r -> g.download("training"));
        s.route("pdfreader.apk", r -> g.download("pdfreader"));
        s.route("chat", r -> g.page(200, "پشتیبانی آنلاین: پیام خود را بنویسید."));
        // shared endpoints: the cases of these screens here, the rest to whoever routed them before
        share(s, "get_files", r -> Home.category(g.st, r.get("product_uuid")) != null, g::categoryTrainings);
        share(s, "submit_payment_online", r -> r.num("payment_type", 0) == 2 && r.get("product_uuid", "").isEmpty(), g::charge);
        share(s, "gateway", r -> String.valueOf(r.get("authority")).startsWith("C"), g::gateway);
        share(s, "files", r -> r.path.equals("files/rules"), r -> g.page(200, str(g.st.db.getAsJsonObject("settings"), "privacy")));
    }

    private static void share(StubServer s, String path, java.util.function.Predicate<Req> mine, StubServer.Handler h) {
        StubServer.Handler before = s.routed(path);
        s.route(path, r -> mine.test(r) ? h.handle(r) : before != null ? before.handle(r) : fail(404, "no such endpoint: " + path));
    }

    private int perPage() {
        return num(st.db, "per_page", 10);
    }

    private JsonObject signedIn(Req r) {
        JsonObject user = st.userOf(r);
        return user == null || Store.flag(user, "_blocked") ? null : user;
    }

    // ---- about us, categories, tutorials ----

    /** Ser_AboutUs: {"about-us": {communication, social_networks}} from the seed's about_us. */
    StubServer.Reply aboutUs(Req r) {
        JsonObject a = st.db.getAsJsonObject("about_us");
        JsonObject comm = new JsonObject();
        for (String k : new String[]{"phone", "email", "about_us"}) comm.addProperty(k, str(a, k));
        JsonObject social = new JsonObject();
        for (String k : new String[]{"telegram_channel", "telegram", "instagram", "twitter", "facebook"}) social.addProperty(k, str(a, k));
        JsonObject about = new JsonObject();
        about.add("communication", comm);
        about.add("social_networks", social);
        JsonObject o = new JsonObject();
        o.add("about-us", about);
        return ok(o);
    }

    /** Ser_Category: the active top-level categories by sort, paged. */
    StubServer.Reply categories(Req r) {
        List<JsonObject> all = st.where("categories", c -> num(c, "status", 1) == 1);
        all.sort(Comparator.comparingInt(c -> num(c, "sort", 0)));
        return ok(Store.paged(all, r.num("page", 1), perPage()));
    }

    /** Ser_Products_Single for a category: {data: {list: trainings of it and its subcategories, meta}}. */
    StubServer.Reply categoryTrainings(Req r) {
        JsonObject cat = Home.category(st, r.get("product_uuid"));
        List<String> uuids = new ArrayList<>();
        uuids.add(str(cat, "uuid"));
        if (cat.has("subs")) for (JsonElement sub : cat.getAsJsonArray("subs")) uuids.add(str(sub.getAsJsonObject(), "uuid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : st.where("trainings", t -> uuids.contains(str(t, "_category")))) list.add(Home.withCounts(st, t));
        list.sort(Comparator.comparingInt(t -> num(t, "sort", 0)));
        JsonObject page = Store.paged(list, r.num("page", 1), perPage());
        JsonObject data = new JsonObject();
        data.add("list", page.get("data"));
        data.add("meta", page.get("meta"));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    /** Ser_Products: the learning-app tutorials by sort, paged. */
    StubServer.Reply education(Req r) {
        List<JsonObject> all = st.where("education", e -> true);
        all.sort(Comparator.comparingInt(e -> num(e, "sort", 0)));
        return ok(Store.paged(all, r.num("page", 1), perPage()));
    }

    // ---- push settings ----

    /** Ser_Push: one group per active top-level category, each with the seed's push kinds, on unless the user turned them off. */
    StubServer.Reply pushSettings(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject mine = user.has("_push") ? user.getAsJsonObject("_push") : new JsonObject();
        List<JsonObject> cats = st.where("categories", c -> num(c, "status", 1) == 1);
        cats.sort(Comparator.comparingInt(c -> num(c, "sort", 0)));
        JsonArray groups = new JsonArray();
        for (JsonObject c : cats) {
            JsonArray items = new JsonArray();
            for (JsonElement k : st.arr("push_kinds")) {
                JsonObject kind = k.getAsJsonObject();
                JsonObject item = new JsonObject();
                String uuid = str(c, "uuid") + ":" + str(kind, "key");
                item.addProperty("uuid", uuid);
                item.addProperty("text", str(kind, "text"));
                item.addProperty("type", num(kind, "type", 0));
                item.addProperty("status", num(mine, uuid, 1));
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("title", str(c, "title"));
            group.add("data", items);
            groups.add(group);
        }
        JsonObject o = Store.status(true, null);
        o.add("data", groups);
        return ok(o);
    }

    /** Ser_Change_Push: stores [{uuid, status}] for the user; 422 when the list is not one of known settings. */
    StubServer.Reply editPush(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject mine = user.has("_push") ? user.getAsJsonObject("_push") : new JsonObject();
        JsonObject changed = mine.deepCopy();
        try {
            for (JsonElement e : JsonParser.parseString(r.get("settings", "")).getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                String uuid = str(s, "uuid");
                int sep = uuid.lastIndexOf(':');
                if (sep < 0 || Home.category(st, uuid.substring(0, sep)) == null
                        || st.find("push_kinds", "key", uuid.substring(sep + 1)) == null) {
                    return fail(422, "unknown setting " + uuid);
                }
                changed.addProperty(uuid, num(s, "status", 1) == 1 ? 1 : 0);
            }
        } catch (RuntimeException notAList) {
            return fail(422, "settings must be a list");
        }
        user.add("_push", changed);
        return ok(Store.status(true, null));
    }

    // ---- referrals ----

    /** Owns the training: a "buy" payment of it. */
    private boolean owns(JsonObject user, String product) {
        String uuid = str(user, "uuid");
        return product != null && !st.where("payments", p -> uuid.equals(str(p, "_user"))
                && "buy".equals(str(p, "_kind")) && product.equals(str(p, "product"))).isEmpty();
    }

    private List<JsonObject> grants(JsonObject user, String product) {
        String uuid = str(user, "uuid");
        return st.where("introduces", i -> uuid.equals(str(i, "_owner")) && String.valueOf(product).equals(str(i, "_product")));
    }

    /** The user a (country code, mobile) names, or null. */
    private JsonObject byPhone(Req r) {
        String code = r.get("country_code", "98");
        String mobile = r.get("mobile", "").trim();
        String normal = Account.normalise("98".equals(code) ? mobile : "00" + code + mobile.replaceFirst("^0", ""));
        return st.find("users", "mobile", normal);
    }

    /**
     * Ser_Introduce_List: the users this owner gave the training to (a blocked one without mobile), and
     * access = owner of the training with grants left (seed introduce_limit).
     */
    StubServer.Reply introduced(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        String product = r.get("product_uuid");
        List<JsonObject> given = grants(user, product);
        JsonArray data = new JsonArray();
        for (JsonObject g : given) {
            JsonObject u = st.find("users", "uuid", str(g, "_user"));
            JsonObject row = new JsonObject();
            row.addProperty("firstName", str(u, "firstName"));
            row.addProperty("lastName", str(u, "lastName"));
            row.addProperty("mobile", Store.flag(u, "_blocked") ? "" : str(u, "mobile"));
            JsonObject item = new JsonObject();
            item.add("user", row);
            data.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access", owns(user, product) && given.size() < num(st.db, "introduce_limit", 2));
        o.add("data", data);
        return ok(o);
    }

    /** Ser_Introduce_Check: {status, name} of the registered user with that number (not oneself). */
    StubServer.Reply introduceCheck(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject other = byPhone(r);
        JsonObject o = Store.status(other != null && other != user, null);
        if (other != null && other != user) o.addProperty("name", str(other, "firstName") + " " + str(other, "lastName"));
        return ok(o);
    }

    /**
     * Ser_Introduce_Add: gives the training to that user. 403 unless the caller owns it with grants left;
     * status false for an unknown number, oneself or a user who already has it.
     */
    StubServer.Reply introduceAdd(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        String product = r.get("product_uuid");
        List<JsonObject> given = grants(user, product);
        if (!owns(user, product) || given.size() >= num(st.db, "introduce_limit", 2)) return fail(403, "دسترسی ندارید");
        JsonObject other = byPhone(r);
        if (other == null || other == user || owns(other, product)
                || given.stream().anyMatch(g -> str(other, "uuid").equals(str(g, "_user")))) {
            return ok(Store.status(false, "به کاربر قبلا دسترسی داده شده است"));
        }
        JsonObject g = new JsonObject();
        g.addProperty("_owner", str(user, "uuid"));
        g.addProperty("_product", product);
        g.addProperty("_user", str(other, "uuid"));
        g.addProperty("created_at", Store.now());
        st.arr("introduces").add(g);
        return ok(Store.status(true, null));
    }

    // ---- wallet charge through the gateway stand-in ----

    /**
     * Wallet charge (payment_type 2, amount): 422 outside walletChargeMinimum..Maximum; else an unpaid
     * charge is recorded and the app is sent to the gateway stand-in (200 {status, url}).
     */
    StubServer.Reply charge(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject general = st.db.getAsJsonObject("settings").getAsJsonObject("general");
        double amount;
        try {
            amount = Double.parseDouble(r.get("amount", "").trim());
        } catch (NumberFormatException e) {
            return fail(422, "مبلغ نامعتبر است");
        }
        if (amount < Double.parseDouble(str(general, "walletChargeMinimum"))
                || amount > Double.parseDouble(str(general, "walletChargeMaximum"))) {
            return fail(422, "مبلغ خارج از محدوده است");
        }
        JsonObject p = new JsonObject();
        p.addProperty("_user", str(user, "uuid"));
        p.addProperty("_kind", "gateway");
        p.addProperty("authority", "C" + st.nextId());
        p.addProperty("amount", String.valueOf((long) amount));
        p.addProperty("type", 3);
        p.addProperty("name_value", "شارژ کیف پول");
        p.addProperty("product", (String) null);
        p.addProperty("created_at", Store.now().substring(0, 10));
        p.addProperty("time", Store.now().substring(11, 16));
        p.addProperty("increment", 1);
        st.arr("payments").add(p);
        JsonObject o = Store.status(true, null);
        o.addProperty("url", r.base + "gateway?authority=" + str(p, "authority"));
        return ok(o);
    }

    /**
     * The gateway stand-in for a wallet charge: never takes the payment (402) and links back to the app
     * (scheme = the app's appkey) with type, value, the unchanged wallet balance, the charge number and
     * state -1 (not paid), the parameters Act_Callback_Peyment reads by position.
     */
    StubServer.Reply gateway(Req r) {
        JsonObject p = st.find("payments", "authority", r.get("authority"));
        if (p == null) return fail(404, "no such payment");
        JsonObject user = st.find("users", "uuid", str(p, "_user"));
        String back = "trainingapp://payment?type=&value=&wallet=" + str(user, "wallet")
                + "&code=" + str(p, "authority").substring(1) + "&state=-1";
        return page(402, "درگاه پرداخت در دسترس نیست؛ پرداخت انجام نشد. <a href=\"" + back + "\">بازگشت به برنامه</a>");
    }

    // ---- downloads and pages ----

    /** A stand-in APK (zip signature and the app's name): what the update and PDF-reader dialogs install. */
    StubServer.Reply download(String name) {
        StubServer.Reply rep = ok(null);
        rep.raw = ("PK\u0003\u0004 stand-in " + name + " apk").getBytes(StandardCharsets.ISO_8859_1);
        rep.type = "application/vnd.android.package-archive";
        return rep;
    }

    StubServer.Reply page(int code, String body) {
        StubServer.Reply rep = StubServer.reply(code, null);
        rep.raw = ("<html><body dir=\"rtl\">" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        rep.type = "text/html; charset=utf-8";
        return rep;
    }

    // ---- hooks for tests ----

    /** Sets a general setting (e.g. version_android, update_status, raychat_link). */
    public static void setting(StubServer s, String key, String value) {
        synchronized (s.store) {
            s.store.db.getAsJsonObject("settings").getAsJsonObject("general").addProperty(key, value);
        }
    }

    /** The push token the server holds for the user with this mobile, or null. */
    public static String pushToken(StubServer s, String mobile) {
        synchronized (s.store) {
            return str(s.store.find("users", "mobile", mobile), "_push_token");
        }
    }

    /** Turns a feature (config type) on (1) or off (0). */
    public static void feature(StubServer s, int type, int status) {
        synchronized (s.store) {
            for (JsonObject c : s.store.where("configs", c -> num(c, "type", -1) == type)) c.addProperty("status", status);
        }
    }

    /** Places a home section (sort config type) at this sort position, on (1) or off (0). */
    public static void homeSection(StubServer s, int type, int sort, int status) {
        synchronized (s.store) {
            for (JsonObject c : s.store.where("sort_config", c -> num(c, "type", -1) == type)) {
                c.addProperty("sort", sort);
                c.addProperty("status", status);
            }
        }
    }
}
