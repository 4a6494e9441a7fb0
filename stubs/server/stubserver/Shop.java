// Stand-in for the app's backend server, which cannot be had: shop endpoints (products by category,
// stock alerts, favourites, basket check, addresses, orders, discount codes, payment). Bookmarks
// ("bookmarks", favorite_store), comments and ratings (Community) are shared with the other areas.
// The payment gateway is not rebuilt: online payment always leaves the order unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Shop {
    private final Store st;

    private Shop(StubServer s) {
        this.st = s.store;
    }

    static void register(StubServer s) {
        Shop h = new Shop(s);
        s.route("get_shop_list", h::list);
        s.route("shopProduct_single", h::single);
        s.route("set_alert", h::alert);
        s.route("get_list_fav_shop_product", h::favourites);
        s.route("check_packet", h::checkPacket);
        s.route("getProvinces", r -> h.places(null));
        s.route("getCities", r -> h.places(r.num("province_id", 0)));
        s.route("get_delivery_information", h::delivery);
        s.route("set_address", h::setAddress);
        s.route("get_Delete_Address", h::deleteAddress);
        s.route("final_basket", h::finalBasket);
        s.route("get_order_list", h::orders);
        s.route("get_order", h::order);
        s.route("get_orderSingle", h::order);
        s.route("check_order", h::checkOrder);
        s.route("discouunt", h::discount);
        // endpoints shared with other areas: the shop's cases here, the others to whoever routed them before
        StubServer.Handler rating = s.routed("productVote");
        s.route("productVote", r -> h.rated(r, rating == null ? fail(404, "no such endpoint") : rating.handle(r)));
        share(s, "submit_payment_online", r -> "order".equals(r.get("payment_key")), h::payOnline);
        share(s, "submit_payment_wallet", r -> !r.get("order_uuid", "").isEmpty(), h::payWallet);
    }

    private static void share(StubServer s, String path, java.util.function.Predicate<Req> mine, StubServer.Handler h) {
        StubServer.Handler before = s.routed(path);
        s.route(path, r -> mine.test(r) ? h.handle(r) : before != null ? before.handle(r) : fail(404, "no such endpoint: " + path));
    }

    // ---- helpers ----

    private int perPage() {
        return num(st.db, "per_page", 10);
    }

    JsonObject product(String uuid) {
        return uuid == null || uuid.isEmpty() ? null : st.find("products", "uuid", uuid);
    }

    /** A token that names no live session: the app logs out on 401. */
    private boolean badToken(Req r) {
        return st.userOf(r) == null && !r.get("api_token", "").isEmpty();
    }

    private static boolean has(JsonObject o, String listKey, String value) {
        if (o == null || !o.has(listKey)) return false;
        for (JsonElement e : o.getAsJsonArray(listKey)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** The user's bookmark on this item, kept in "bookmarks" {_user, uuid, kind} by favorite_store (Trainings). */
    private boolean bookmarked(String user, JsonObject p) {
        return !st.where("bookmarks", b -> user.equals(str(b, "_user")) && str(p, "uuid").equals(str(b, "uuid"))).isEmpty();
    }

    /** Adds or removes value in o[listKey]; true when it is now present. */
    private static boolean toggle(JsonObject o, String listKey, String value) {
        if (!o.has(listKey)) o.add(listKey, new JsonArray());
        JsonArray a = o.getAsJsonArray(listKey);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getAsString().equals(value)) {
                a.remove(i);
                return false;
            }
        }
        a.add(value);
        return true;
    }

    private String categoryTitle(JsonObject p) {
        JsonObject c = st.find("shop_categories", "uuid", str(p, "_category"));
        return c == null ? str(p, "category_title") : str(c, "title");
    }

    /** The price one unit costs now (the discount price while a discount runs). */
    private static int unitPrice(JsonObject p) {
        return Integer.parseInt(str(p, num(p, "discount_percent", 0) != 0 ? "discount_price" : "price"));
    }

    private float rate(JsonObject p) {
        JsonObject votes = p.getAsJsonObject("_rates");
        if (votes == null || votes.size() == 0) return p.has("rate") ? p.get("rate").getAsFloat() : 0;
        float sum = 0;
        for (String u : votes.keySet()) sum += votes.get(u).getAsFloat();
        return Math.round(sum / votes.size() * 10) / 10f;
    }

    /** Obj_Data of a product in a list. */
    private JsonObject tile(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image_path", "price", "discount_price", "discount_percent"}) o.add(k, p.get(k));
        o.addProperty("category_title", categoryTitle(p));
        return o;
    }

    // ---- products ----

    /** Ser_AllTrainsProducts_Model: the shop categories and one page of products ("" = every category). */
    StubServer.Reply list(Req r) {
        if (badToken(r)) return fail(401, "unauthorized");
        String cat = r.get("category_uuid", "");
        List<JsonObject> items = st.where("products", p -> cat.isEmpty() || cat.equals(str(p, "_category")));
        items.sort(Comparator.comparingInt(p -> num(p, "sort", 0)));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject p : items) tiles.add(tile(p));
        JsonObject out = Store.paged(tiles, r.num("page", 1), perPage());
        List<JsonObject> cats = st.where("shop_categories", c -> true);
        cats.sort(Comparator.comparingInt(c -> num(c, "sort", 0)));
        out.add("parents", Store.pubAll(cats));
        return ok(out);
    }

    /** Ser_Single_Shop_Product_Single: the product with the user's bookmark and alert, rating, slider and suggestions. */
    StubServer.Reply single(Req r) {
        if (badToken(r)) return fail(401, "unauthorized");
        JsonObject p = product(r.get("product_uuid"));
        if (p == null) return fail(404, "محصول یافت نشد");
        JsonObject user = st.userOf(r);
        String me = user == null ? "" : str(user, "uuid");
        JsonObject o = Store.pub(p);
        o.addProperty("category_title", categoryTitle(p));
        o.addProperty("parent", categoryTitle(p));
        o.addProperty("bookmark", bookmarked(me, p) ? 1 : 0);
        o.addProperty("alert", has(p, "_alerts", me));
        o.addProperty("rate", rate(p));
        if (!o.has("attributes")) o.add("attributes", new JsonArray());
        JsonArray slider = new JsonArray();
        JsonObject slide = new JsonObject();
        slide.addProperty("title", str(p, "title"));
        slide.addProperty("cover", str(p, "image_path"));
        JsonObject file = new JsonObject();
        file.addProperty("type", 0);
        file.addProperty("path", str(p, "image_path"));
        slide.add("file", file);
        slider.add(slide);
        o.add("slider", slider);
        JsonArray suggested = new JsonArray();
        String cat = str(p, "_category");
        for (JsonObject x : st.where("products", x -> x != p && String.valueOf(cat).equals(str(x, "_category")))) suggested.add(tile(x));
        o.add("suggested_list", suggested);
        JsonObject out = new JsonObject();
        out.add("data", o);
        return ok(out);
    }

    /** productVote (Community keeps the rating): a product's answer also carries its new average rate. */
    StubServer.Reply rated(Req r, StubServer.Reply rep) {
        JsonObject p = product(r.get("voteable_uuid"));
        if (p != null && rep.code == 200 && rep.body != null) rep.body.getAsJsonObject().addProperty("rate", rate(p));
        return rep;
    }

    /** Ser_Status_Change (201): toggles "tell me when it is back"; status = the alert is now on. */
    StubServer.Reply alert(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject p = product(r.get("product_uuid"));
        if (p == null) return fail(404, "محصول یافت نشد");
        return reply(201, Store.status(toggle(p, "_alerts", str(user, "uuid")), null));
    }

    /** Ser_Favorite_Product: the user's bookmarked products, paged. */
    StubServer.Reply favourites(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject p : st.where("products", p -> bookmarked(str(user, "uuid"), p))) tiles.add(tile(p));
        return ok(Store.paged(tiles, r.num("page", 1), perPage()));
    }

    // ---- basket and checkout ----

    /** The basket lines [{shopProduct_uuid, attributes_uuid[], count}], each checked: null when it can be sold. */
    private String lineProblem(JsonObject line) {
        JsonObject p = product(str(line, "shopProduct_uuid"));
        if (p == null) return "محصول یافت نشد";
        int count = num(line, "count", 0);
        if (count < 1 || count > num(p, "count", 0)) return "موجود نمی باشد";
        JsonArray attrs = p.has("attributes") ? p.getAsJsonArray("attributes") : new JsonArray();
        JsonArray chosen = line.has("attributes_uuid") ? line.getAsJsonArray("attributes_uuid") : new JsonArray();
        for (JsonElement a : attrs) {
            int picked = 0;
            for (JsonElement v : a.getAsJsonObject().getAsJsonArray("data")) {
                for (JsonElement c : chosen) picked += c.getAsString().equals(str(v.getAsJsonObject(), "uuid")) ? 1 : 0;
            }
            if (picked != 1) return "ویژگی های محصول را انتخاب کنید";
        }
        return null;
    }

    private static JsonArray basket(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Ser_Check_BascketList: one entry per line in the order sent; status 0 = cannot be sold (203 = signed out). */
    StubServer.Reply checkPacket(Req r) {
        if (st.userOf(r) == null) return fail(203, "unauthorized");
        JsonArray lines = basket(r.get("basket", ""));
        if (lines == null || lines.size() == 0) return fail(422, "سبد خرید خالی است");
        JsonArray data = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(str(line, "shopProduct_uuid"));
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(line, "shopProduct_uuid"));
            o.addProperty("count", p == null ? 0 : num(p, "count", 0));
            o.addProperty("price", p == null ? "0" : String.valueOf(unitPrice(p)));
            o.addProperty("status", lineProblem(line) == null ? 1 : 0);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    /** Ser_Provinces_City: the provinces, or the cities of one province. */
    StubServer.Reply places(Integer province) {
        JsonArray data = new JsonArray();
        for (JsonElement e : st.arr("provinces")) {
            JsonObject p = e.getAsJsonObject();
            if (province == null) data.add(idName(p));
            else if (num(p, "id", -1) == province) for (JsonElement c : p.getAsJsonArray("cities")) data.add(idName(c.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject c = new JsonObject();
        c.add("id", o.get("id"));
        c.add("name", o.get("name"));
        return c;
    }

    private JsonObject provinceOfCity(int city) {
        for (JsonElement e : st.arr("provinces")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                if (num(c.getAsJsonObject(), "id", -1) == city) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> addressesOf(JsonObject user) {
        return st.where("addresses", a -> str(user, "uuid").equals(str(a, "_user")));
    }

    /** Ser_delivery_information: the user's addresses and the delivery ways. */
    StubServer.Reply delivery(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject o = Store.status(true, null);
        o.add("communications", Store.pubAll(addressesOf(user)));
        o.add("delivery_ways", st.arr("delivery_ways").deepCopy());
        return ok(o);
    }

    /** Ser_Status_Change (201): adds an address (address_uuid "") or edits one of the user's. */
    StubServer.Reply setAddress(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        int city = r.num("city_id", -1);
        JsonObject province = provinceOfCity(city);
        String text = r.get("address", "").trim();
        String postal = r.get("postal_code", "");
        if (province == null || text.length() < 10 || !postal.matches("\\d{10}")) return reply(201, Store.status(false, "اطلاعات آدرس نامعتبر است"));
        String uuid = r.get("address_uuid", "");
        JsonObject a = uuid.isEmpty() ? new JsonObject() : st.find("addresses", "uuid", uuid);
        if (a == null || !uuid.isEmpty() && !str(user, "uuid").equals(str(a, "_user"))) return fail(404, "آدرس یافت نشد");
        if (uuid.isEmpty()) {
            a.addProperty("uuid", st.newUuid());
            a.addProperty("_user", str(user, "uuid"));
            st.arr("addresses").add(a);
        }
        a.addProperty("address", text);
        a.addProperty("postal_code", postal);
        a.addProperty("city_id", city);
        a.addProperty("province_id", num(province, "id", 0));
        return reply(201, Store.status(true, null));
    }

    /** Ser_Status_Change: deletes one of the user's addresses. */
    StubServer.Reply deleteAddress(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject a = st.find("addresses", "uuid", r.get("address_uuid"));
        boolean mine = a != null && str(user, "uuid").equals(str(a, "_user"));
        if (mine) st.arr("addresses").remove(a);
        return ok(Store.status(mine, mine ? null : "آدرس یافت نشد"));
    }

    /** Recomputes an order's tax, discount and total from its lines, shipping and discount percent. */
    private void price(JsonObject order) {
        int items = 0;
        for (JsonElement e : order.getAsJsonArray("baskets")) {
            JsonObject b = e.getAsJsonObject();
            items += unitPrice(b.getAsJsonObject("shopProduct")) * num(b, "count", 0);
        }
        int discount = items * num(order, "_discount_percent", 0) / 100;
        int tax = (items - discount) * num(st.db, "shop_tax_percent", 0) / 100;
        order.addProperty("discount", String.valueOf(discount));
        order.addProperty("tax", String.valueOf(tax));
        order.addProperty("total", String.valueOf(items - discount + tax + Integer.parseInt(str(order, "shipping_cost"))));
    }

    /** Ser_Status_Change: places the order (unpaid, status -2) from the checked basket sent in delivery_uuid (203 = signed out). */
    StubServer.Reply finalBasket(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(203, "unauthorized");
        JsonObject address = st.find("addresses", "uuid", r.get("address_uuid"));
        if (address == null || !str(user, "uuid").equals(str(address, "_user"))) return ok(Store.status(false, "آدرس را انتخاب کنید"));
        JsonObject way = null;
        for (JsonElement e : st.arr("delivery_ways")) if (num(e.getAsJsonObject(), "id", -1) == r.num("delivery_type", -2)) way = e.getAsJsonObject();
        if (way == null) return ok(Store.status(false, "نحوه ارسال را انتخاب کنید"));
        JsonArray lines = basket(r.get("delivery_uuid", ""));
        if (lines == null || lines.size() == 0) return ok(Store.status(false, "سبد خرید خالی است"));
        JsonArray baskets = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String problem = lineProblem(line);
            if (problem != null) return ok(Store.status(false, problem));
            JsonObject p = product(str(line, "shopProduct_uuid"));
            JsonObject sp = new JsonObject();
            for (String k : new String[]{"uuid", "title", "price", "discount_price", "discount_percent"}) sp.add(k, p.get(k));
            sp.addProperty("image", str(p, "image_path"));
            JsonObject b = new JsonObject();
            b.addProperty("uuid", st.newUuid());
            b.addProperty("count", num(line, "count", 1));
            b.add("attributes_uuid", line.get("attributes_uuid"));
            b.add("shopProduct", sp);
            baskets.add(b);
        }
        String[] now = Store.now().split(" ");
        JsonObject order = new JsonObject();
        order.addProperty("uuid", st.newUuid());
        order.addProperty("_user", str(user, "uuid"));
        order.addProperty("factor_number", String.valueOf(st.nextId()));
        order.addProperty("status", -2);
        order.addProperty("type", num(way, "id", 0));
        order.addProperty("created_at", now[0]);
        order.addProperty("time", now[1].substring(0, 5));
        JsonObject addr = new JsonObject();
        addr.addProperty("address", str(address, "address"));
        addr.addProperty("postal_code", str(address, "postal_code"));
        order.add("address", addr);
        order.add("baskets", baskets);
        order.addProperty("shipping_cost", str(way, "price"));
        price(order);
        st.arr("orders").add(order);
        JsonObject o = Store.status(true, null);
        o.addProperty("order_uuid", str(order, "uuid"));
        return ok(o);
    }

    private JsonObject orderOf(Req r, JsonObject user) {
        JsonObject o = st.find("orders", "uuid", r.get("order_uuid"));
        return o != null && str(user, "uuid").equals(str(o, "_user")) ? o : null;
    }

    private JsonObject forWire(JsonObject order, JsonObject user) {
        JsonObject o = Store.pub(order);
        JsonObject u = new JsonObject();
        for (String k : new String[]{"uuid", "firstName", "lastName", "mobile"}) u.add(k, user.get(k));
        o.add("user", u);
        return o;
    }

    /** Ser_AllOrderList: the user's orders, newest first, paged. */
    StubServer.Reply orders(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        List<JsonObject> mine = st.where("orders", o -> str(user, "uuid").equals(str(o, "_user")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) out.add(forWire(mine.get(i), user));
        return ok(Store.paged(out, r.num("page", 1), perPage()));
    }

    /** Ser_Create_factor / Obj_OrderSingle: one of the user's orders. */
    StubServer.Reply order(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject order = orderOf(r, user);
        if (order == null) return fail(404, "سفارش یافت نشد");
        JsonObject o = Store.status(true, null);
        o.add("data", forWire(order, user));
        return ok(o);
    }

    /** Ser_Check_BascketList: whether each line of an unpaid order can still be sold. */
    StubServer.Reply checkOrder(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject order = orderOf(r, user);
        if (order == null) return fail(404, "سفارش یافت نشد");
        JsonArray data = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("baskets")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("shopProduct_uuid", str(b.getAsJsonObject("shopProduct"), "uuid"));
            line.addProperty("count", num(b, "count", 0));
            line.add("attributes_uuid", b.get("attributes_uuid"));
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(b, "uuid"));
            o.addProperty("status", lineProblem(line) == null ? 1 : 0);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    /** Ser_Status_Change: applies a discount code to an unpaid order and answers its new total. */
    StubServer.Reply discount(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject order = orderOf(r, user);
        if (order == null || num(order, "status", 0) != -2) return fail(404, "سفارش یافت نشد");
        JsonObject code = null;
        for (JsonElement e : st.arr("discount_codes")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(r.get("discount_code", "").trim())) code = e.getAsJsonObject();
        }
        if (code == null) return ok(Store.status(false, "کد تخفیف معتبر نیست"));
        String old = str(order, "total");
        order.addProperty("_discount_percent", num(code, "percent", 0));
        order.addProperty("_discount_code", str(code, "code"));
        price(order);
        JsonObject o = Store.status(true, "کد تخفیف اعمال شد");
        o.addProperty("percent", String.valueOf(num(code, "percent", 0)));
        o.addProperty("price_old", old);
        o.addProperty("price_new", str(order, "total"));
        o.addProperty("total", str(order, "total"));
        o.addProperty("sumDiscount", str(order, "discount"));
        return ok(o);
    }

    // ---- payment ----

    /** A payment record of the order (Account lists "buy" ones; "gateway" ones wait at the gateway stand-in for ever). */
    private JsonObject payment(JsonObject user, JsonObject order, String kind) {
        return st.payment(user, kind, str(order, "total"), 2, "سفارش " + str(order, "factor_number"), str(order, "uuid"));
    }

    /** Ser_Submit_Payment: the gateway stand-in's address; the gateway never confirms, so the order stays unpaid (-2). */
    StubServer.Reply payOnline(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject order = st.find("orders", "uuid", r.get("product_uuid"));
        if (order == null || !str(user, "uuid").equals(str(order, "_user")) || num(order, "status", 0) != -2) return fail(404, "سفارش یافت نشد");
        JsonObject pay = payment(user, order, "gateway");
        JsonObject o = Store.status(true, null);
        o.addProperty("url", r.base + "gateway?authority=" + str(pay, "authority"));
        return ok(o);
    }

    /** Ser_Submit_Payment: pays an unpaid order from the wallet (refused while it holds too little); the order goes to review (0). */
    StubServer.Reply payWallet(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        JsonObject order = orderOf(r, user);
        if (order == null || num(order, "status", 0) != -2) return fail(404, "سفارش یافت نشد");
        for (JsonElement e : order.getAsJsonArray("baskets")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject p = product(str(b.getAsJsonObject("shopProduct"), "uuid"));
            if (p == null || num(p, "count", 0) < num(b, "count", 0)) return ok(Store.status(false, "برخی از محصولات سفارش موجود نمی باشد"));
        }
        int total = Integer.parseInt(str(order, "total"));
        int wallet = num(user, "wallet", 0);
        if (wallet < total) return ok(Store.status(false, "موجودی کیف پول کافی نیست"));
        user.addProperty("wallet", String.valueOf(wallet - total));
        for (JsonElement e : order.getAsJsonArray("baskets")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject p = product(str(b.getAsJsonObject("shopProduct"), "uuid"));
            p.addProperty("count", num(p, "count", 0) - num(b, "count", 0));
        }
        order.addProperty("status", 0);
        payment(user, order, "buy");
        JsonObject o = Store.status(true, "پرداخت از کیف پول انجام شد");
        o.addProperty("wallet", str(user, "wallet"));
        return ok(o);
    }
}
