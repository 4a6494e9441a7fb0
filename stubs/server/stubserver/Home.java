// Stand-in for the app's backend server, which cannot be had: the home page (getDataHome and the
// Get_* sections of MainPresenter), each computed from the seed's courses, products, blog, teachers...
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Home {
    private final Store st;
    private final Account account;

    private Home(StubServer s, Account account) {
        this.st = s.store;
        this.account = account;
    }

    static void register(StubServer s, Account account) {
        Home h = new Home(s, account);
        s.route("getDataHome", h::dataHome);
        s.route("Send_PushToken", h::pushToken);
        s.route("Send_PushTokenService", h::pushToken);
        s.route("Get_Slider", r -> h.sliders("slider"));
        s.route("Get_Banner", r -> h.sliders("banner"));
        s.route("Get_Ad", r -> h.sliders("ad"));
        s.route("Get_Special_Offer", h::specialOffer);
        s.route("Get_Trains", r -> h.top("trainings"));
        s.route("Get_ShopProducts", r -> h.top("products"));
        s.route("Get_Categories", h::categories);
        s.route("Get_Free_Files", h::freeFiles);
        s.route("Get_HashTags", h::hashtags);
        s.route("Get_Teachers", h::teachers);
        s.route("Get_Stories", h::stories);
        s.route("Get_Blogs", h::blogs);
    }

    private int homeCount() {
        return num(st.db, "home_count", 8);
    }

    private static Comparator<JsonObject> bySort() {
        return Comparator.comparingInt(o -> num(o, "sort", 0));
    }

    private static JsonObject data(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    /** Devices are checked on every home call that carries one: 409 when blocked. */
    private boolean blockedDevice(Req r) {
        String device = r.get("device_id");
        for (JsonElement d : st.arr("blocked_devices")) if (d.getAsString().equals(device)) return true;
        return false;
    }

    /**
     * Ser_First_Page: server time, new channel posts since the app's last_update, forum posts of others
     * since the user's last visit, unread messages of the user, the user's wallet and the settings.
     * Guests (empty api_token or uuid) get zero counts; a wrong token or a blocked user answers 401,
     * a blocked device 409.
     */
    StubServer.Reply dataHome(Req r) {
        if (blockedDevice(r)) return fail(409, "دستگاه مسدود است");
        JsonObject user = st.userOf(r);
        boolean claimed = !r.get("api_token", "").isEmpty() && !r.get("uuid", "").isEmpty();
        if (user == null && claimed || Store.flag(user, "_blocked")) return fail(401, "unauthorized");
        String me = user == null ? null : str(user, "uuid");
        String lastSeen = user == null ? null : str(user, "_last_seen");
        JsonObject o = new JsonObject();
        o.addProperty("current_time", System.currentTimeMillis() / 1000);
        o.addProperty("channel_count", newChannelPosts(r.get("last_update")));
        o.addProperty("forum_count", me == null ? 0 : st.where("forum_posts", p -> !me.equals(str(p, "_user"))
                && (lastSeen == null || String.valueOf(str(p, "created_at")).compareTo(lastSeen) > 0)).size());
        o.addProperty("message_count", me == null ? 0 : st.where("messages", m -> me.equals(str(m, "_to"))
                && !Store.flag(m, "_read")).size());
        o.addProperty("wallet", user == null ? "0" : str(user, "wallet"));
        o.add("settings", account.settings(r));
        JsonObject general = o.getAsJsonObject("settings").getAsJsonObject("general");
        String app = str(general, "android_url");
        if (app == null || app.isEmpty()) general.addProperty("android_url", r.base + "app/training.apk");
        if (user != null) {
            user.addProperty("_last_seen", Store.now());
            user.addProperty("_device", r.get("device_id"));
            if (!r.get("push_token", "").isEmpty()) user.addProperty("_push_token", r.get("push_token"));
        }
        return ok(o);
    }

    /** Channel posts newer than the app's [{channel_uuid, updated_at}] (all posts of channels it has not seen). */
    private int newChannelPosts(String lastUpdate) {
        JsonObject seen = new JsonObject();
        try {
            for (JsonElement e : JsonParser.parseString(lastUpdate).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                seen.addProperty(str(c, "channel_uuid"), str(c, "updated_at"));
            }
        } catch (RuntimeException noList) {
            // null, "" or not a list: nothing seen yet
        }
        return st.where("channel_posts", p -> {
            String since = str(seen, str(p, "_channel"));
            return since == null || String.valueOf(str(p, "created_at")).compareTo(since) > 0;
        }).size();
    }

    /** Keeps the push token of the signed-in user: Ser_User_Update {status}. */
    StubServer.Reply pushToken(Req r) {
        JsonObject user = st.userOf(r);
        if (user == null) return fail(401, "unauthorized");
        user.addProperty("_push_token", r.get("push_token"));
        return ok(Store.status(true, null));
    }

    /** Ser_Sliders of one place (slider, banner, ad). */
    StubServer.Reply sliders(String place) {
        return ok(data(Store.pubAll(st.where("sliders", o -> place.equals(str(o, "_place"))))));
    }

    /** Ser_Sliders made of the discounted trainings and products, biggest discount first. */
    StubServer.Reply specialOffer(Req r) {
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"trainings", "products"}) {
            List<JsonObject> offers = st.where(kind, o -> num(o, "discount_percent", 0) > 0);
            offers.sort(Comparator.comparingInt(o -> -num(o, "discount_percent", 0)));
            for (JsonObject o : offers) {
                JsonObject s = new JsonObject();
                s.addProperty("title", str(o, "title") + " - " + num(o, "discount_percent", 0) + "٪ تخفیف");
                s.addProperty("cover", str(o, "image_path"));
                s.addProperty("action_type", kind.equals("trainings") ? 1 : 3); // Global.IntentMain: 1 training, 3 shop product
                s.addProperty("target", kind.equals("trainings") ? "training" : "shop");
                s.addProperty("action_uuid", str(o, "uuid"));
                JsonObject file = new JsonObject();
                file.addProperty("type", 0);
                file.addProperty("path", str(o, "image_path"));
                s.add("file", file);
                out.add(s);
            }
        }
        return ok(data(out));
    }

    /** Ser_Trainings: the first home_count trainings or products by sort, with category and chapter counts. */
    StubServer.Reply top(String kind) {
        List<JsonObject> all = st.where(kind, o -> true);
        all.sort(bySort());
        JsonArray out = new JsonArray();
        for (JsonObject o : all.subList(0, Math.min(homeCount(), all.size()))) out.add(withCounts(st, o));
        return ok(data(out));
    }

    /** A training or product for the wire, with category_title and count_children filled from the state. */
    static JsonObject withCounts(Store st, JsonObject o) {
        JsonObject c = Store.pub(o);
        JsonObject cat = category(st, str(o, "_category"));
        if (cat != null) c.addProperty("category_title", str(cat, "title"));
        String uuid = str(o, "uuid");
        if (!c.has("count_children")) {
            c.addProperty("count_children", String.valueOf(st.where("courses", x -> uuid.equals(str(x, "_training"))).size()));
        }
        return c;
    }

    static JsonObject category(Store st, String uuid) {
        if (uuid == null) return null;
        for (JsonElement e : st.arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (uuid.equals(str(c, "uuid"))) return c;
            for (JsonElement sub : c.getAsJsonArray("subs")) {
                if (uuid.equals(str(sub.getAsJsonObject(), "uuid"))) return sub.getAsJsonObject();
            }
        }
        return null;
    }

    /** Ser_Category: the top-level categories (with subs) by sort, paged. */
    StubServer.Reply categories(Req r) {
        List<JsonObject> all = st.where("categories", c -> num(c, "status", 1) == 1);
        all.sort(bySort());
        return ok(Store.paged(all, r.num("page", 1), num(st.db, "per_page", 10)));
    }

    /** Ser_Trainings_Free: the lesson files marked free, as Obj_File_Free, paged. */
    StubServer.Reply freeFiles(Req r) {
        List<JsonObject> free = st.where("files", f -> Store.flag(f, "_free"));
        java.util.ArrayList<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject f : free) {
            JsonObject file = f.getAsJsonObject("file");
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(f, "uuid"));
            o.addProperty("title", str(f, "title"));
            o.addProperty("image", str(f, "image_path"));
            o.addProperty("path", st.link(str(file, "path")));
            o.addProperty("type", num(file, "type", 1));
            o.addProperty("size", str(file, "size"));
            o.addProperty("time", str(file, "time"));
            o.addProperty("sort", num(f, "sort", 0));
            o.addProperty("price", "0");
            list.add(o);
        }
        return ok(Store.paged(list, r.num("page", 1), num(st.db, "per_page", 10)));
    }

    /** Ser_Carets: hashtags, most used (by trainings and blog posts) first, paged. */
    StubServer.Reply hashtags(Req r) {
        List<JsonObject> tags = st.where("hashtags", t -> true);
        tags.sort(Comparator.comparingInt(t -> -uses(str(t, "uuid"))));
        return ok(Store.paged(tags, 1, homeCount()));
    }

    private int uses(String tag) {
        int n = 0;
        for (String kind : new String[]{"trainings", "blogs"}) {
            for (JsonObject o : st.where(kind, x -> x.has("tags"))) {
                for (JsonElement t : o.getAsJsonArray("tags")) n += tag.equals(str(t.getAsJsonObject(), "uuid")) ? 1 : 0;
            }
        }
        return n;
    }

    /** Ser_Teacher: teachers by sort with their number of trainings, paged. */
    StubServer.Reply teachers(Req r) {
        List<JsonObject> all = st.where("teachers", t -> true);
        all.sort(bySort());
        java.util.ArrayList<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : all) {
            JsonObject c = Store.pub(t);
            String uuid = str(t, "uuid");
            c.addProperty("productCount", String.valueOf(st.where("trainings", x -> uuid.equals(str(x, "_teacher"))).size()));
            out.add(c);
        }
        return ok(Store.paged(out, r.num("page", 1), num(st.db, "per_page", 10)));
    }

    /** Ser_Stories: the stories still live (seed _hours from server start; negative = ended). */
    StubServer.Reply stories(Req r) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray out = new JsonArray();
        List<JsonObject> live = st.where("stories", s -> num(s, "_hours", 0) > 0);
        live.sort(bySort());
        for (JsonObject s : live) {
            JsonObject c = Store.pub(s);
            c.addProperty("ended_at", st.started / 1000 + num(s, "_hours", 0) * 3600L);
            if (c.get("ended_at").getAsLong() > now) out.add(c);
        }
        return ok(data(out));
    }

    /** Ser_Blogs: the newest home_count blog posts. */
    StubServer.Reply blogs(Req r) {
        List<JsonObject> all = st.where("blogs", b -> true);
        all.sort((a, b) -> String.valueOf(str(b, "_date")).compareTo(String.valueOf(str(a, "_date"))));
        return ok(data(Store.pubAll(all.subList(0, Math.min(homeCount(), all.size())))));
    }
}
