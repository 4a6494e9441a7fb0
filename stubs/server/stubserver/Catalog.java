// Stand-in for the app's backend server, which cannot be had: teachers, search, blog, favourites
// (bookmarks by type) and webinars endpoints. Registrations for paid tickets go through the payment
// stand-in, which always leaves them unpaid; the wallet pays when it holds enough.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Catalog {
    /** The collections the favourites tabs list, by the kind their "title" names. */
    private static final String[][] KINDS = {{"trainings", "training"}, {"courses", "course"}, {"files", "file"}};

    private final Store st;

    private Catalog(StubServer s) {
        this.st = s.store;
    }

    static void register(StubServer s) {
        Catalog c = new Catalog(s);
        s.route("moreteacher", c::teachers);
        s.route("teachersingle", c::teacher);
        s.route("teacherAbout", c::teacherAbout);
        s.route("teacherProducts", c::teacherProducts);
        s.route("get_search", c::search);
        s.route("GetList", c::blogs);
        s.route("getsingle", c::blog);
        s.route("get_list_fav_blog", c::favBlogs);
        s.route("get_tablayout_favotire", r -> ok(data(Store.pubAll(c.st.where("favorite_tabs", t -> true)))));
        s.route("get_favorite", c::favorites);
        StubServer.Handler categories = s.routed("getcategoryList"); // forum categories: type 1
        s.route("getcategoryList", r -> r.num("type", 0) == 2 || categories == null ? c.categories(r) : categories.handle(r));
        s.route("webinar", c::webinars);
        s.route("webinarSingle", c::webinar);
        s.route("submitPaymentWebinar", c::payOnline);
        s.route("submit_payment_walletWebinar", c::payWallet);
        s.route("getLoginUrlWebinar", c::join);
    }

    // ---- helpers ----

    private int perPage() {
        return num(st.db, "catalog_per_page", num(st.db, "per_page", 10));
    }

    private StubServer.Reply page(Req r, List<JsonObject> items) {
        JsonObject o = Store.paged(items, r.num("page", 1), perPage());
        o.addProperty("status", true);
        return ok(o);
    }

    private static JsonObject data(JsonElement items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    /** A token was sent but is not live (or its user is blocked): the session is over. */
    private boolean expired(Req r) {
        JsonObject user = st.userOf(r);
        boolean claimed = !r.get("api_token", "").isEmpty() && !r.get("uuid", "").isEmpty();
        return user == null && claimed || Store.flag(user, "_blocked");
    }

    private JsonObject signedIn(Req r) {
        JsonObject user = st.userOf(r);
        return user == null || Store.flag(user, "_blocked") ? null : user;
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingInt(o -> num(o, "sort", 0)));
        return list;
    }

    private static boolean matches(JsonObject o, String text) {
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        return t.isEmpty() || String.valueOf(str(o, "title")).toLowerCase(Locale.ROOT).contains(t)
                || String.valueOf(str(o, "description")).toLowerCase(Locale.ROOT).contains(t);
    }

    private JsonObject byUuid(String key, String uuid) {
        return st.find(key, "uuid", uuid);
    }

    private JsonObject teacherProfile(String uuid) {
        JsonObject all = st.db.getAsJsonObject("teacher_profiles");
        return all != null && uuid != null && all.has(uuid) ? all.getAsJsonObject(uuid) : new JsonObject();
    }

    private String categoryTitle(String uuid) {
        for (JsonObject c : st.where("categories", x -> true)) {
            if (String.valueOf(uuid).equals(str(c, "uuid"))) return str(c, "title");
            for (JsonElement sub : c.getAsJsonArray("subs")) {
                if (String.valueOf(uuid).equals(str(sub.getAsJsonObject(), "uuid"))) return str(sub.getAsJsonObject(), "title");
            }
        }
        return null;
    }

    /** A training, chapter, file or product as Obj_Data: category title and number of children filled in. */
    private JsonObject item(String key, JsonObject o) {
        JsonObject c = Store.pub(o);
        String uuid = str(o, "uuid");
        if (key.equals("trainings")) {
            c.addProperty("category_title", categoryTitle(str(o, "_category")));
            c.addProperty("count_children", String.valueOf(st.where("courses", x -> uuid.equals(str(x, "_training"))).size()));
        } else if (key.equals("courses")) {
            JsonObject t = byUuid("trainings", str(o, "_training"));
            c.addProperty("parent_uuid", str(o, "_training"));
            c.addProperty("parent_title", str(t, "title"));
            c.addProperty("category_title", str(t, "title"));
            c.addProperty("count_children", String.valueOf(st.where("files", x -> uuid.equals(str(x, "_course"))).size()));
        } else if (key.equals("files")) {
            c.addProperty("parent_uuid", str(o, "_course"));
            c.addProperty("parent_title", str(byUuid("courses", str(o, "_course")), "title"));
        }
        return c;
    }

    // ---- teachers ----

    private int trainingCount(String teacher) {
        return st.where("trainings", x -> teacher.equals(str(x, "_teacher"))).size();
    }

    /** Ser_Teacher: teachers by sort with their number of trainings, paged. */
    StubServer.Reply teachers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : sorted(st.where("teachers", x -> true))) {
            JsonObject c = Store.pub(t);
            c.addProperty("productCount", String.valueOf(trainingCount(str(t, "uuid"))));
            out.add(c);
        }
        return page(r, out);
    }

    private JsonObject detail(JsonObject t) {
        JsonObject d = Store.pub(t);
        d.addProperty("productCount", trainingCount(str(t, "uuid")));
        return d;
    }

    /** Ser_Teacher_Single: the teacher, the social links of the profile and the teacher's trainings, paged. */
    StubServer.Reply teacher(Req r) {
        JsonObject t = byUuid("teachers", r.get("teacher_uuid"));
        if (t == null) return fail(404, "مدرس یافت نشد");
        List<JsonObject> trainings = new ArrayList<>();
        for (JsonObject x : sorted(st.where("trainings", x -> str(t, "uuid").equals(str(x, "_teacher"))))) {
            trainings.add(item("trainings", x));
        }
        JsonObject o = Store.paged(trainings, r.num("page", 1), perPage());
        o.add("detail", detail(t));
        JsonElement social = teacherProfile(str(t, "uuid")).get("social_media");
        o.add("social_media", social == null ? new JsonArray() : social.deepCopy());
        return ok(o);
    }

    /** ModelTeacherAbout: the teacher with the profile's long description (no further pages). */
    StubServer.Reply teacherAbout(Req r) {
        JsonObject t = byUuid("teachers", r.get("teacher_uuid"));
        if (t == null) return fail(404, "مدرس یافت نشد");
        JsonObject d = detail(t);
        String about = str(teacherProfile(str(t, "uuid")), "about");
        d.addProperty("description", about != null ? about : str(t, "description"));
        JsonObject o = data(new JsonArray());
        o.add("detail", d);
        return ok(o);
    }

    /** ModelTeacherProduct: the shop products the profile lists, paged. */
    StubServer.Reply teacherProducts(Req r) {
        JsonObject t = byUuid("teachers", r.get("teacher_uuid"));
        if (t == null) return fail(404, "مدرس یافت نشد");
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = teacherProfile(str(t, "uuid")).getAsJsonArray("products");
        if (ids != null) for (JsonElement id : ids) {
            JsonObject p = byUuid("products", id.getAsString());
            if (p != null) out.add(Store.pub(p));
        }
        return page(r, out);
    }

    // ---- search ----

    /** Ser_Search: type 1 trainings, 2 chapters, 3 files, 4 shop products whose title or description holds the text. */
    StubServer.Reply search(Req r) {
        if (expired(r)) return fail(401, "unauthorized");
        int type = r.num("type", 1);
        String key = type == 2 ? "courses" : type == 3 ? "files" : type == 4 ? "products" : "trainings";
        String text = r.get("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(st.where(key, x -> matches(x, text)))) {
            JsonObject it = item(key, o);
            JsonObject s = new JsonObject();
            s.addProperty("uuid", str(o, "uuid"));
            s.addProperty("title", str(o, "title"));
            s.addProperty("type", type == 4 ? "shopProduct" : type == 3 ? "file" : "product");
            s.addProperty("image", str(o, "image_path"));
            s.addProperty("price", str(o, "price"));
            s.addProperty("size", type == 3 ? str(o.getAsJsonObject("file"), "size") : null);
            s.addProperty("parent_title", type == 1 ? str(it, "category_title") : type == 4 ? str(o, "category_title") : str(it, "parent_title"));
            s.addProperty("parent_uuid", type == 1 ? str(o, "_category") : str(it, "parent_uuid"));
            out.add(s);
        }
        return page(r, out);
    }

    // ---- blog ----

    private List<JsonObject> newestBlogs() {
        List<JsonObject> all = st.where("blogs", b -> true);
        all.sort((a, b) -> String.valueOf(str(b, "_date")).compareTo(String.valueOf(str(a, "_date"))));
        return all;
    }

    /** Ser_blog: blog posts, newest first, paged. */
    StubServer.Reply blogs(Req r) {
        return page(r, newestBlogs());
    }

    /** Ser_Single_blog: {data: {config, information}} with the reader's bookmark. */
    StubServer.Reply blog(Req r) {
        if (expired(r)) return fail(401, "unauthorized");
        JsonObject b = byUuid("blogs", r.get("product_uuid"));
        if (b == null) return fail(404, "مقاله یافت نشد");
        JsonObject info = Store.pub(b);
        info.addProperty("bookmark", bookmarked(signedIn(r), str(b, "uuid")) ? 1 : 0);
        JsonObject config = new JsonObject();
        config.addProperty("bookmark_able", 1);
        config.addProperty("comment_able", 0);
        config.addProperty("discuss_able", 0);
        JsonObject d = new JsonObject();
        d.add("config", config);
        d.add("information", info);
        return ok(data(d));
    }

    // ---- bookmarks (toggled by favorite_store, which Trainings serves for every kind: "bookmarks" {_user, uuid, kind}) ----

    private boolean bookmarked(JsonObject user, String uuid) {
        return user != null && !st.where("bookmarks", b -> str(user, "uuid").equals(str(b, "_user")) && uuid.equals(str(b, "uuid"))).isEmpty();
    }

    /** Bookmarks of the user in the given collection, newest first. */
    private List<JsonObject> bookmarks(JsonObject user, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.where("bookmarks", b -> str(user, "uuid").equals(str(b, "_user")))) {
            JsonObject o = byUuid(key, str(b, "uuid"));
            if (o != null) out.add(0, o);
        }
        return out;
    }

    /** Ser_FavBlog: the user's bookmarked blog posts, paged. */
    StubServer.Reply favBlogs(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bookmarks(user, "blogs")) {
            JsonObject c = Store.pub(b);
            c.addProperty("bookmark", 1);
            out.add(c);
        }
        return page(r, out);
    }

    /** Ser_Products: the user's bookmarks of the tab's kind (training, course or file), paged. */
    StubServer.Reply favorites(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject tab = st.find("favorite_tabs", "uuid", r.get("tab_uuid"));
        if (tab == null) return fail(404, "فهرست یافت نشد");
        String key = null;
        for (String[] k : KINDS) if (k[1].equals(str(tab, "title"))) key = k[0];
        List<JsonObject> out = new ArrayList<>();
        if (key != null) for (JsonObject o : bookmarks(user, key)) out.add(item(key, o));
        // this screen asks for more only once 10 rows are shown: pages of the general size
        return ok(Store.paged(out, r.num("page", 1), num(st.db, "per_page", 10)));
    }

    // ---- webinars ----

    /** Ser_Category: the webinar categories (type 2) by sort. */
    StubServer.Reply categories(Req r) {
        List<JsonObject> all = sorted(st.where("webinar_categories", c -> num(c, "status", 1) == 1));
        return ok(Store.paged(all, 1, Math.max(1, all.size())));
    }

    private JsonArray teachersOf(JsonObject w) {
        JsonArray out = new JsonArray();
        for (JsonElement id : w.getAsJsonArray("_teachers")) {
            JsonObject t = byUuid("teachers", id.getAsString());
            if (t != null) out.add(Store.pub(t));
        }
        return out;
    }

    /** ObjWebinar: the fields of a list row. */
    private JsonObject row(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "event_status", "event_status_text", "public", "public_text"}) {
            o.add(k, w.get(k) == null ? null : w.get(k).deepCopy());
        }
        o.add("teachers", teachersOf(w));
        return o;
    }

    /** SerWebinar: webinars of a category (and of a training, when one is given), paged. */
    StubServer.Reply webinars(Req r) {
        if (expired(r)) return fail(401, "unauthorized");
        String cat = r.get("category_uuid", ""), product = r.get("product_uuid", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : sorted(st.where("webinars", w -> (cat.isEmpty() || cat.equals(str(w, "_category")))
                && (product.isEmpty() || product.equals(str(w, "_product")))))) {
            out.add(row(w));
        }
        return page(r, out);
    }

    /** Registrations are "buy" payments of the webinar (amount 0 when free), as "my payments" lists them. */
    private List<JsonObject> registrations(String webinar) {
        return st.where("payments", p -> "buy".equals(str(p, "_kind")) && webinar.equals(str(p, "product")));
    }

    private boolean registered(JsonObject user, String webinar) {
        return user != null && registrations(webinar).stream().anyMatch(x -> str(user, "uuid").equals(str(x, "_user")));
    }

    private int participants(JsonObject w) {
        return num(w, "_participants", 0) + registrations(str(w, "uuid")).size();
    }

    private boolean full(JsonObject w) {
        return participants(w) >= num(w, "max_capacity", Integer.MAX_VALUE);
    }

    /**
     * SerWebinarSingle: price is -2 once the user is registered, -1 when no seat is left, else the
     * webinar's price (0 = free); remaining_time counts down to the start (seed _starts_in_hours from
     * server start).
     */
    StubServer.Reply webinar(Req r) {
        if (expired(r)) return fail(401, "unauthorized");
        JsonObject w = byUuid("webinars", r.get("product_uuid"));
        if (w == null) return fail(404, "وبینار یافت نشد");
        JsonObject user = signedIn(r);
        JsonObject d = Store.pub(w);
        d.addProperty("price", registered(user, str(w, "uuid")) ? -2 : full(w) ? -1 : num(w, "price", 0));
        d.addProperty("participant_count", participants(w));
        d.add("teachers", teachersOf(w));
        JsonObject product = byUuid("trainings", str(w, "_product"));
        d.add("product", product == null ? new JsonObject() : item("trainings", product));
        long start = st.started + num(w, "_starts_in_hours", 0) * 3600_000L;
        d.addProperty("remaining_time", Math.max(0, start - System.currentTimeMillis()));
        JsonArray suggestions = new JsonArray();
        for (JsonObject o : sorted(st.where("webinars", o -> !str(o, "uuid").equals(str(w, "uuid"))
                && String.valueOf(str(o, "_category")).equals(str(w, "_category"))))) {
            suggestions.add(row(o));
        }
        d.add("suggestion_webinar", suggestions);
        d.add("user_result", Store.pubAll(sorted(st.where("user_results", x -> str(w, "uuid").equals(str(x, "_product"))))));
        JsonObject o = data(d);
        o.addProperty("status", true);
        return ok(o);
    }

    private JsonObject ticket(JsonObject w, String priceUuid) {
        for (JsonElement p : w.getAsJsonArray("prices")) {
            if (String.valueOf(priceUuid).equals(str(p.getAsJsonObject(), "uuid"))) return p.getAsJsonObject();
        }
        return null;
    }

    /** Why this user cannot register for the webinar now, or null. */
    private String refusal(JsonObject user, JsonObject w, String instagram) {
        int status = num(w, "event_status", 0);
        if (registered(user, str(w, "uuid"))) return "قبلا در این وبینار ثبت نام کرده اید";
        if (status == 2 || status == 3 || status == 4) return "ثبت نام این وبینار بسته است";
        if (full(w)) return "ظرفیت وبینار تکمیل است";
        if (num(w, "event_place", 1) == 0 && (instagram == null || instagram.trim().isEmpty())) return "لطفا آیدی اینستاگرام خود را وارد نمایید";
        return null;
    }

    /** A payment of the webinar: kind "buy" registers the user, kind "gateway" waits for a bank that never pays. */
    private JsonObject payment(JsonObject user, JsonObject w, String kind, int amount, Req r) {
        JsonObject p = st.payment(user, kind, String.valueOf(amount), 1, str(w, "title"), str(w, "uuid"));
        p.addProperty("_price_uuid", r.get("price_uuid"));
        p.addProperty("_instagram", r.get("instagram_id"));
        return p;
    }

    /**
     * Ser_Submit_Payment for a webinar: a free one registers at once (201); a ticket of a paid one is
     * handed to the payment gateway stand-in (200 with its url), which never completes the payment.
     */
    StubServer.Reply payOnline(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject w = byUuid("webinars", r.get("webinar_uuid"));
        if (w == null) return fail(404, "وبینار یافت نشد");
        String instagram = r.get("instagram_id"), why = refusal(user, w, instagram);
        if (why != null) return ok(Store.status(false, why));
        if (num(w, "price", 0) == 0) {
            payment(user, w, "buy", 0, r);
            return reply(201, Store.status(true, "ثبت نام شما در وبینار انجام شد"));
        }
        JsonObject t = ticket(w, r.get("price_uuid"));
        if (t == null) return ok(Store.status(false, "بلیت انتخاب نشده است"));
        JsonObject o = Store.status(true, null);
        o.addProperty("url", r.base + "gateway?authority=" + str(payment(user, w, "gateway", num(t, "price", 0), r), "authority"));
        return ok(o);
    }

    /** Ser_Submit_Payment: a ticket paid from the wallet registers the user when the balance covers it. */
    StubServer.Reply payWallet(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject w = byUuid("webinars", r.get("webinar_uuid"));
        if (w == null) return fail(404, "وبینار یافت نشد");
        String instagram = r.get("instagram_id"), why = refusal(user, w, instagram);
        JsonObject t = ticket(w, r.get("price_uuid"));
        if (why == null && t == null) why = "بلیت انتخاب نشده است";
        int wallet = num(user, "wallet", 0), price = t == null ? 0 : num(t, "price", 0);
        if (why == null && wallet < price) why = "موجودی کیف پول کافی نیست";
        JsonObject o = Store.status(why == null, why == null ? "پرداخت با موفقیت انجام شد" : why);
        if (why == null) {
            user.addProperty("wallet", String.valueOf(wallet - price));
            payment(user, w, "buy", price, r);
        }
        o.addProperty("wallet", str(user, "wallet"));
        return ok(o);
    }

    /** Ser_GetLoginUrlWebinar: the room (or Instagram page) of a webinar the user is registered for. */
    StubServer.Reply join(Req r) {
        JsonObject user = signedIn(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject w = byUuid("webinars", r.get("product_uuid"));
        if (w == null) return fail(404, "وبینار یافت نشد");
        int status = num(w, "event_status", 0);
        String why = !registered(user, str(w, "uuid")) ? "ابتدا در وبینار ثبت نام کنید"
                : status == 3 ? "این وبینار به پایان رسیده است" : status == 4 ? "این وبینار لغو شده است" : null;
        JsonObject o = Store.status(why == null, why);
        o.addProperty("event_place", num(w, "event_place", 1));
        if (why == null) {
            o.addProperty("link", num(w, "event_place", 1) == 0 ? str(w, "link")
                    : r.base + "webinars/room/" + str(w, "uuid") + "?user=" + str(user, "uuid"));
        }
        return ok(o);
    }
}
