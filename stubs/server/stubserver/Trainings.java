// Stand-in for the app's backend server, which cannot be had: trainings endpoints (trainings,
// chapters = courses, lesson files, users' results, bookmarks, discount codes, purchases from the
// wallet, online payment through a gateway stand-in that always stays unpaid).
// Prices are per user: "0" free, "-2" owned (a "buy" payment of the item, its course or training),
// "-1" not sold alone, else the price to pay. File links are encrypted as the app expects (Store.link);
// the link of a file that is not free carries the user's mark before the file name (Files checks it).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Trainings {
    private final Store st;

    private Trainings(StubServer s) {
        st = s.store;
    }

    static Trainings register(StubServer s) {
        Trainings t = new Trainings(s);
        s.route("get_trains", t::trains);
        s.route("get_mytraining_list", t::myTrainings);
        s.route("get_course", t::training);
        s.route("get_files", t::course);
        s.route("listUserResult", t::results);
        s.route("listUserResultWebinar", t::results);
        s.route("setfile_watch", r -> t.watch(r, "view_files"));
        s.route("fileStudy", t::fileStudy);
        if (s.routed("gateway") == null) s.route("gateway", t::gateway);
        // endpoints shared with other areas: trainings, courses and files here, the rest to whoever routed them before
        share(s, "favorite_store", r -> t.item(bookmarkUuid(r)) != null, t::bookmark);
        share(s, "applyDiscountCode", r -> t.item(r.get("product_uuid")) != null, t::discount);
        share(s, "submit_payment_online", r -> t.item(r.get("product_uuid")) != null, t::payOnline);
        share(s, "submit_payment_wallet", r -> t.item(r.get("product_uuid")) != null, t::payWallet);
        return t;
    }

    private static void share(StubServer s, String path, java.util.function.Predicate<Req> mine, StubServer.Handler h) {
        StubServer.Handler before = s.routed(path);
        s.route(path, r -> mine.test(r) || before == null ? h.handle(r) : before.handle(r));
    }

    private static String bookmarkUuid(Req r) {
        return r.get("product_uuid", "").isEmpty() ? r.get("item_uuid", "") : r.get("product_uuid");
    }

    // ---- state ----

    private int perPage() {
        return num(st.db, "training_per_page", num(st.db, "per_page", 10));
    }

    private static Comparator<JsonObject> bySort() {
        return Comparator.comparingInt(o -> num(o, "sort", 0));
    }

    /** A training, course or file by uuid, or null; its collection is kind(). */
    private JsonObject item(String uuid) {
        if (uuid == null || uuid.isEmpty()) return null;
        for (String kind : new String[]{"trainings", "courses", "files"}) {
            JsonObject o = st.find(kind, "uuid", uuid);
            if (o != null) return o;
        }
        return null;
    }

    private String kind(JsonObject o) {
        return o.has("_course") ? "files" : o.has("_training") ? "courses" : "trainings";
    }

    private JsonObject parent(JsonObject o) {
        return o.has("_course") ? st.find("courses", "uuid", str(o, "_course"))
                : o.has("_training") ? st.find("trainings", "uuid", str(o, "_training")) : null;
    }

    private List<JsonObject> children(JsonObject o) {
        String uuid = str(o, "uuid");
        String key = kind(o).equals("trainings") ? "_training" : "_course";
        List<JsonObject> list = st.where(kind(o).equals("trainings") ? "courses" : "files", c -> uuid.equals(str(c, key)));
        list.sort(bySort());
        return list;
    }

    /** Bought it (a "buy" payment), or was given it by an owner ("introduces", General). */
    private boolean owns(JsonObject user, JsonObject o) {
        return bought(user, o) || user != null && o != null && !st.where("introduces", i -> str(user, "uuid").equals(str(i, "_user"))
                && str(o, "uuid").equals(str(i, "_product"))).isEmpty();
    }

    private boolean bought(JsonObject user, JsonObject o) {
        if (user == null || o == null) return false;
        String me = str(user, "uuid"), uuid = str(o, "uuid");
        return !st.where("payments", p -> me.equals(str(p, "_user")) && "buy".equals(str(p, "_kind"))
                && uuid.equals(str(p, "product"))).isEmpty();
    }

    /** What the item costs to buy now (the discounted price when it has a discount). */
    private static String payable(JsonObject o) {
        return num(o, "discount_percent", 0) > 0 && str(o, "discount_price") != null ? str(o, "discount_price") : str(o, "price");
    }

    /** The price code of an item for this user (null = guest). */
    String price(JsonObject user, JsonObject o) {
        JsonObject up = parent(o);
        if (owns(user, o) || up != null && "-2".equals(price(user, up))) return "-2";
        if ("0".equals(str(o, "price"))) return "0";
        if (kind(o).equals("files") && !config(3)) return "-1";
        return payable(o);
    }

    private boolean config(int type) {
        for (JsonElement c : st.arr("configs")) {
            if (num(c.getAsJsonObject(), "type", -1) == type) return num(c.getAsJsonObject(), "status", 0) == 1;
        }
        return false;
    }

    private boolean bookmarked(JsonObject user, String uuid) {
        return user != null && !st.where("bookmarks", b -> str(user, "uuid").equals(str(b, "_user"))
                && uuid.equals(str(b, "uuid"))).isEmpty();
    }

    /** The user's watched percent of a file (0 when never watched). */
    private int watched(JsonObject user, String file) {
        if (user == null) return 0;
        for (JsonObject w : st.where("watched", x -> str(user, "uuid").equals(str(x, "_user")) && file.equals(str(x, "file")))) {
            return num(w, "percent", 0);
        }
        return 0;
    }

    /** An item for the wire, as the user sees it: price code, children count, progress, bookmark, links. */
    private JsonObject wire(JsonObject user, JsonObject o) {
        JsonObject c = Store.pub(o);
        c.addProperty("price", price(user, o));
        c.addProperty("bookmark", bookmarked(user, str(o, "uuid")) ? 1 : 0);
        if (!kind(o).equals("files")) {
            List<JsonObject> kids = children(o);
            c.addProperty("count_children", String.valueOf(kids.size()));
            if (kind(o).equals("courses")) {
                int sum = 0;
                for (JsonObject f : kids) sum += watched(user, str(f, "uuid"));
                c.addProperty("percent", kids.isEmpty() ? 0 : sum / kids.size());
            }
        } else {
            JsonObject file = c.getAsJsonObject("file");
            for (String k : new String[]{"path", "hls_path", "online_path"}) {
                String plain = str(file, k);
                if (plain != null && !plain.isEmpty() && !"0".equals(str(o, "price")))
                    plain = plain.replaceFirst("[^/]*$", st.mark(user, plain) + "/$0");
                file.addProperty(k, plain == null || plain.isEmpty() ? "" : st.link(plain));
            }
        }
        if (!c.has("tags")) c.add("tags", new JsonArray());
        return c;
    }

    private List<JsonObject> wireAll(JsonObject user, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(wire(user, o));
        return out;
    }

    /** A wrong token (one sent but not live) answers 401; guests (empty token) are served. */
    private boolean badToken(Req r, JsonObject user) {
        return user == null && !r.get("api_token", "").isEmpty();
    }

    // ---- lists ----

    /** Ser_Products: all trainings (of one category when category_uuid is set), by sort, paged. */
    StubServer.Reply trains(Req r) {
        JsonObject user = st.userOf(r);
        if (badToken(r, user)) return fail(401, "unauthorized");
        String cat = r.get("category_uuid", "");
        List<JsonObject> all = st.where("trainings", t -> cat.isEmpty() || cat.equals(str(t, "_category")));
        all.sort(bySort());
        return ok(Store.paged(wireAll(user, all), r.num("page", 1), perPage()));
    }

    /** Ser_Products: the trainings the user owns, or of which the user owns a chapter. */
    StubServer.Reply myTrainings(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        List<JsonObject> mine = st.where("trainings", t -> {
            if (owns(user, t)) return true;
            for (JsonObject c : children(t)) if (owns(user, c)) return true;
            return false;
        });
        mine.sort(bySort());
        return ok(Store.paged(wireAll(user, mine), r.num("page", 1), perPage()));
    }

    /** Ser_Products: the users' results of a training or webinar, paged; file paths are plain (streamed as they are). */
    StubServer.Reply results(Req r) {
        JsonObject user = st.userOf(r);
        if (badToken(r, user)) return fail(401, "unauthorized");
        String product = r.get("product_uuid", "");
        List<JsonObject> list = st.where("user_results", x -> product.equals(str(x, "_product")));
        list.sort(bySort());
        return ok(Store.paged(list, r.num("page", 1), perPage()));
    }

    // ---- one training, one course ----

    private static JsonArray slider(JsonObject o) {
        JsonObject s = new JsonObject();
        s.addProperty("title", str(o, "title"));
        s.addProperty("cover", str(o, "image_path"));
        s.addProperty("action_type", 0);
        JsonObject file = new JsonObject();
        file.addProperty("type", 0);
        file.addProperty("path", str(o, "image_path"));
        s.add("file", file);
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(key, v);
        return o;
    }

    private JsonObject information(JsonObject user, JsonObject o) {
        JsonObject i = new JsonObject();
        i.addProperty("uuid", str(o, "uuid"));
        i.addProperty("title", str(o, "title"));
        i.addProperty("description", o.has("description") ? str(o, "description") : "");
        i.addProperty("image", str(o, "image_path"));
        i.addProperty("price", price(user, o));
        i.addProperty("bookmark", bookmarked(user, str(o, "uuid")) ? 1 : 0);
        i.add("slider", slider(o));
        i.add("tags", o.has("tags") ? o.get("tags").deepCopy() : new JsonArray());
        return i;
    }

    /** The item's switches as the seed sets them ("_bookmark_able": 0 turns one off). */
    private static JsonObject config(JsonObject o) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"bookmark_able", "comment_able", "discuss_able"}) c.addProperty(k, num(o, "_" + k, 1));
        return c;
    }

    private static JsonObject single(JsonObject o, JsonObject info, List<JsonObject> items, int page, int perPage) {
        JsonObject paged = Store.paged(items, page, perPage);
        JsonObject d = new JsonObject();
        d.add("information", info);
        d.add("config", config(o));
        d.add("list", paged.get("data"));
        d.add("meta", paged.get("meta"));
        return wrap("data", d);
    }

    /**
     * Ser_Products_Single of a training (get_course): information, its chapters paged with the user's
     * progress. The watch statistics the app sends in view_files are kept first.
     */
    StubServer.Reply training(Req r) {
        JsonObject user = st.userOf(r);
        if (badToken(r, user)) return fail(401, "unauthorized");
        JsonObject t = st.find("trainings", "uuid", r.get("product_uuid"));
        if (t == null) return fail(404, "دوره یافت نشد");
        if (user != null) keepWatch(user, r.get("view_files"));
        JsonObject info = information(user, t);
        info.addProperty("continuous", num(t, "_continuous", 0));
        String uuid = str(t, "uuid");
        info.addProperty("userAccessCount", st.where("payments", p -> "buy".equals(str(p, "_kind"))
                && uuid.equals(str(p, "product"))).size() + st.where("introduces", i -> uuid.equals(str(i, "_product"))).size());
        // a buyer may give the training to others (introduce_limit people, see General)
        info.addProperty("introduce_status", bought(user, t) ? 1 : 0);
        info.addProperty("introduce_count", bought(user, t) ? st.where("introduces", i -> str(user, "uuid").equals(str(i, "_owner"))
                && uuid.equals(str(i, "_product"))).size() : 0);
        info.addProperty("remember_status", num(t, "_remember_status", 0));
        return ok(single(t, info, wireAll(user, children(t)), r.num("page", 1), num(st.db, "per_page", 10)));
    }

    /** Ser_Products_Single of a course (get_files): information, its training as parent, its files paged. */
    StubServer.Reply course(Req r) {
        JsonObject user = st.userOf(r);
        if (badToken(r, user)) return fail(401, "unauthorized");
        JsonObject c = st.find("courses", "uuid", r.get("product_uuid"));
        if (c == null) return fail(404, "فصل یافت نشد");
        JsonObject out = single(c, information(user, c), wireAll(user, children(c)), r.num("page", 1), num(st.db, "per_page", 10));
        out.getAsJsonObject("data").add("parent", Store.pub(parent(c)));
        return ok(out);
    }

    // ---- watch statistics ----

    /** Keeps [{file_uuid, percent, counter}] of the user (a later report of a file replaces the earlier one). */
    private void keepWatch(JsonObject user, String json) {
        if (json == null || json.trim().isEmpty()) return;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            String file = str(v, "file_uuid");
            st.arr("watched").remove(st.where("watched", x -> str(user, "uuid").equals(str(x, "_user"))
                    && String.valueOf(file).equals(str(x, "file"))).stream().findFirst().orElse(null));
            JsonObject w = new JsonObject();
            w.addProperty("_user", str(user, "uuid"));
            w.addProperty("file", file);
            w.addProperty("percent", Math.min(100, num(v, "percent", 0)));
            w.addProperty("counter", num(v, "counter", 0));
            st.arr("watched").add(w);
        }
    }

    /** setfile_watch: Ser_Status_Change {status}. */
    StubServer.Reply watch(Req r, String field) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        try {
            keepWatch(user, r.get(field));
        } catch (RuntimeException notJson) {
            return fail(422, "view_files is not a list");
        }
        return ok(Store.status(true, null));
    }

    /** fileStudy: marks one file studied (status 1) or not (0): Ser_Status. */
    StubServer.Reply fileStudy(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject f = st.find("files", "uuid", r.get("file_uuid"));
        if (f == null) return fail(404, "فایل یافت نشد");
        JsonArray one = new JsonArray();
        JsonObject v = new JsonObject();
        v.addProperty("file_uuid", str(f, "uuid"));
        v.addProperty("percent", r.num("status", 0) == 1 ? 100 : 0);
        one.add(v);
        keepWatch(user, one.toString());
        return ok(Store.status(true, null));
    }

    // ---- bookmarks and access ----

    /**
     * Toggles the user's bookmark of anything the state holds by uuid (product_uuid, or item_uuid when
     * that is empty): Ser_Favorite_Store {status, bookmark 1|0, message}. Kept in "bookmarks" {_user, uuid, kind}.
     */
    StubServer.Reply bookmark(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        String uuid = bookmarkUuid(r);
        String kind = null;
        for (Map.Entry<String, JsonElement> e : st.db.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().equals("bookmarks")) continue;
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                if (kind == null && o.isJsonObject() && uuid.equals(str(o.getAsJsonObject(), "uuid"))) kind = e.getKey();
            }
        }
        if (uuid.isEmpty() || kind == null) return fail(404, "مورد یافت نشد");
        List<JsonObject> mine = st.where("bookmarks", b -> str(user, "uuid").equals(str(b, "_user")) && uuid.equals(str(b, "uuid")));
        JsonObject o = Store.status(true, mine.isEmpty() ? "به لیست علاقه مندی ها اضافه شد" : "از لیست علاقه مندی ها حذف شد");
        if (mine.isEmpty()) {
            JsonObject b = new JsonObject();
            b.addProperty("_user", str(user, "uuid"));
            b.addProperty("uuid", uuid);
            b.addProperty("kind", kind);
            b.addProperty("created_at", Store.now());
            st.arr("bookmarks").add(b);
        } else {
            st.arr("bookmarks").remove(mine.get(0));
        }
        o.addProperty("bookmark", mine.isEmpty() ? 1 : 0);
        return ok(o);
    }

    // ---- discount and payment ----

    /** The amount the user pays for an item with an optional code; null when the code is unknown or not for it. */
    private Integer amount(JsonObject user, JsonObject item, String code) {
        int price = Integer.parseInt(price(user, item));
        if (code == null || code.trim().isEmpty()) return price;
        JsonObject d = st.find("training_discount_codes", "code", code.trim().toUpperCase());
        if (d == null) return null;
        if (d.has("_products")) {
            boolean forIt = false;
            for (JsonObject up = item; up != null; up = parent(up)) {
                for (JsonElement p : d.getAsJsonArray("_products")) forIt |= p.getAsString().equals(str(up, "uuid"));
            }
            if (!forIt) return null;
        }
        return price - price * num(d, "percent", 0) / 100;
    }

    /** Why the user cannot buy this item now (null: it can be bought, its price is > 0). */
    private StubServer.Reply refusal(JsonObject user, JsonObject item) {
        if (item == null) return fail(404, "محصول یافت نشد");
        String p = price(user, item);
        if (p.equals("-2")) return ok(Store.status(false, "این مورد را قبلا خریده اید"));
        if (p.equals("0") || p.startsWith("-")) return ok(Store.status(false, "این مورد قابل خرید نیست"));
        return null;
    }

    /** Ser_applyDiscountCode {status, message, percent, price_old, price_new}. */
    StubServer.Reply discount(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject item = item(r.get("product_uuid", ""));
        StubServer.Reply no = refusal(user, item);
        if (no != null) return no;
        Integer now = amount(user, item, r.get("discount_code"));
        if (now == null || r.get("discount_code", "").trim().isEmpty()) return ok(Store.status(false, "کد تخفیف معتبر نیست"));
        int old = Integer.parseInt(price(user, item));
        int percent = old == 0 ? 0 : (old - now) * 100 / old;
        JsonObject o = Store.status(true, percent + "% تخفیف");
        o.addProperty("percent", percent);
        o.addProperty("price_old", String.valueOf(old));
        o.addProperty("price_new", String.valueOf(now));
        return ok(o);
    }

    private JsonObject payment(JsonObject user, JsonObject item, String kind, int amount) {
        return st.payment(user, kind, String.valueOf(amount), 1, str(item, "title"), str(item, "uuid"));
    }

    /**
     * Online purchase of a training, course or file: an unpaid payment is recorded and the app is sent
     * to the gateway stand-in (200 {status, url}); nothing is ever paid there, so the item stays locked.
     * A code that brings the amount to 0 needs no gateway: the item is the user's at once (201).
     */
    StubServer.Reply payOnline(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject item = item(r.get("product_uuid", ""));
        StubServer.Reply no = refusal(user, item);
        if (no != null) return no;
        Integer amount = amount(user, item, r.get("discount_code"));
        if (amount == null) return ok(Store.status(false, "کد تخفیف معتبر نیست"));
        if (amount == 0) {
            payment(user, item, "buy", 0);
            return StubServer.reply(201, Store.status(true, "پرداخت موفق"));
        }
        JsonObject p = payment(user, item, "gateway", amount);
        JsonObject o = Store.status(true, null);
        o.addProperty("url", r.base + "gateway?authority=" + str(p, "authority"));
        return ok(o);
    }

    /** Wallet purchase: refused while the wallet holds less than the amount; else {status, wallet} and the item is owned. */
    StubServer.Reply payWallet(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject item = item(r.get("product_uuid", ""));
        StubServer.Reply no = refusal(user, item);
        if (no != null) return no;
        Integer amount = amount(user, item, r.get("discount_code"));
        if (amount == null) return ok(Store.status(false, "کد تخفیف معتبر نیست"));
        int wallet = num(user, "wallet", 0);
        if (wallet < amount) return ok(Store.status(false, "موجودی کیف پول کافی نیست"));
        user.addProperty("wallet", String.valueOf(wallet - amount));
        payment(user, item, "buy", amount);
        JsonObject o = Store.status(true, "پرداخت موفق");
        o.addProperty("wallet", str(user, "wallet"));
        return ok(o);
    }

    /** The bank gateway stand-in: never takes a payment; the payment stays unpaid. */
    StubServer.Reply gateway(Req r) {
        JsonObject p = st.find("payments", "authority", r.get("authority"));
        StubServer.Reply rep = StubServer.reply(p == null ? 404 : 402, null);
        rep.raw = ("<html><body dir=\"rtl\">درگاه پرداخت در دسترس نیست؛ پرداخت انجام نشد.</body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        rep.type = "text/html; charset=utf-8";
        return rep;
    }
}
