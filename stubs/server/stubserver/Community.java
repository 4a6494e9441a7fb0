// Stand-in for the app's backend server, which cannot be had: community endpoints (private messages,
// course/webinar questions and comments, uploads, votes, forum, hashtags, channels, story rating).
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

final class Community {
    private final Store st;

    private Community(StubServer s) {
        this.st = s.store;
    }

    static void register(StubServer s) {
        Community c = new Community(s);
        s.route("get_question", c::questions);
        s.route("get_discuss_search", c::search);
        s.route("get_MessageSingle", c::message);
        s.route("getSingledisscuss", c::question);
        s.route("submit_vote", c::vote);
        s.route("upload_File", c::upload);
        s.route("Submit", c::submit);
        s.route("SubmitForum", c::submitTopic);
        s.route("SubmitAnswer", c::submitAnswer);
        s.route("getSingleData", c::topic);
        s.route("getcategoryList", c::categories);
        s.route("get_carets_list", c::hashtags);
        s.route("hashtagChannelForumSearch", c::hashtagPosts);
        s.route("hashtagFileSearch", c::hashtagFiles);
        s.route("get_single_post_channel", c::channelPost);
        s.route("get_channel_list", c::channels);
        s.route("get_channel_single", c::channel);
        s.route("productVote", c::rate);
    }

    private int perPage() {
        return num(st.db, "per_page", 10);
    }

    /** The signed-in user; null for a guest. A token that is sent but not live throws 401. */
    private JsonObject user(Req r, boolean required) throws Unauthorized {
        JsonObject u = st.userOf(r);
        if (u == null && (required || !r.get("api_token", "").isEmpty())) throw new Unauthorized();
        return u;
    }

    private static final class Unauthorized extends Exception {
    }

    private interface Body {
        StubServer.Reply run(JsonObject me) throws Exception;
    }

    private StubServer.Reply as(Req r, boolean required, Body b) throws Exception {
        try {
            return b.run(user(r, required));
        } catch (Unauthorized e) {
            return fail(401, "unauthorized");
        }
    }

    private static String me(JsonObject u) {
        return u == null ? "" : str(u, "uuid");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Newest first by a date field; of equal dates, the one stored later first. */
    private static void sortNewest(List<JsonObject> list, String field) {
        java.util.Collections.reverse(list);
        list.sort(newest(field));
    }

    private static Comparator<JsonObject> newest(String field) {
        return (a, b) -> String.valueOf(str(b, field)).compareTo(String.valueOf(str(a, field)));
    }

    /** The public part of a user: Obj_User. */
    private JsonObject person(String uuid) {
        JsonObject u = st.find("users", "uuid", uuid);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("firstName", u == null ? "کاربر" : str(u, "firstName"));
        o.addProperty("lastName", u == null ? "" : str(u, "lastName"));
        o.addProperty("image", u == null ? null : str(u, "image"));
        return o;
    }

    private String fullName(String uuid) {
        JsonObject p = person(uuid);
        return (str(p, "firstName") + " " + str(p, "lastName")).trim();
    }

    /** likes_count, disLikes_count (seed counts plus users' votes) and this user's vote_status. */
    private static void votes(JsonObject from, JsonObject to, String me) {
        JsonObject v = from.has("_votes") ? from.getAsJsonObject("_votes") : new JsonObject();
        int likes = num(from, "_likes", 0), dislikes = num(from, "_dislikes", 0);
        for (String k : v.keySet()) {
            if (v.get(k).getAsInt() > 0) likes++;
            else if (v.get(k).getAsInt() < 0) dislikes++;
        }
        to.addProperty("likes_count", likes);
        to.addProperty("disLikes_count", dislikes);
        to.addProperty("vote_status", v.has(me) ? v.get(me).getAsInt() : 0);
    }

    private static JsonObject noFile() {
        JsonObject f = new JsonObject();
        f.addProperty("type", 0);
        f.addProperty("path", "");
        f.addProperty("time", "");
        return f;
    }

    // ---- private messages, questions and comments (get_question) ----

    /**
     * Ser_Message by type: 0 the user's inbox, 1 comments on a training/course (product_uuid), shop product
     * (shop_product_uuid) or channel post (message_uuid), 2 public questions of a course (product_uuid) or
     * webinar (webinar_uuid), 3 the user's own questions there (all of them when neither is given), 4 forum
     * topics (filter = category, sort 0 latest activity, 1 most seen, 2 newest). Paged; comments and questions
     * under review are shown to their author only.
     */
    StubServer.Reply questions(Req r) throws Exception {
        int type = r.num("type", 0);
        return as(r, type == 0 || type == 3, u -> {
            String me = me(u);
            List<JsonObject> out = new ArrayList<>();
            if (type == 0) {
                List<JsonObject> mine = st.where("messages", m -> me.equals(str(m, "_to")));
                sortNewest(mine, "created_at");
                for (JsonObject m : mine) out.add(messageRow(m));
            } else if (type == 4) {
                out = topics(r.get("filter", ""), r.num("sort", 0), me);
            } else {
                List<JsonObject> found = st.where("discussions", d -> matches(d, type, r, me));
                sortNewest(found, "created_at");
                for (JsonObject d : found) out.add(discussion(d, me, false));
            }
            JsonObject o = Store.paged(out, r.num("page", 1), perPage());
            o.addProperty("max_upload_size", num(st.db, "max_upload_size", 0));
            return ok(o);
        });
    }

    private boolean matches(JsonObject d, int type, Req r, String me) {
        boolean mine = me.equals(str(d, "_user"));
        boolean shown = num(d, "status", 0) == 2 || mine;
        if (type == 1) {
            if (num(d, "_kind", 1) != 1 || !shown) return false;
            String post = r.get("message_uuid", ""), shop = r.get("shop_product_uuid", "").trim();
            if (!post.isEmpty()) return post.equals(str(d, "_parent"));
            String product = shop.isEmpty() ? r.get("product_uuid", "") : shop;
            return !product.isEmpty() && product.equals(str(d, "_product"));
        }
        if (num(d, "_kind", 1) != 2) return false;
        String webinar = r.get("webinar_uuid", ""), product = r.get("product_uuid", "");
        boolean about = !webinar.isEmpty() ? webinar.equals(str(d, "_webinar"))
                : !product.isEmpty() && product.equals(str(d, "_product"));
        if (type == 3) return (about || webinar.isEmpty() && product.isEmpty()) && mine; // the profile asks for all
        return about && (mine || shown && !Store.flag(d, "_private"));
    }

    private JsonObject messageRow(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(m, "uuid"));
        o.addProperty("title", str(m, "title"));
        o.addProperty("summary", str(m, "summary"));
        o.addProperty("date", str(m, "created_at"));
        o.addProperty("status", Store.flag(m, "_read") ? 1 : 0);
        return o;
    }

    /** A question or comment as Obj_Message (lists) or Obj_Message_Discuss (single, with the answer object). */
    private JsonObject discussion(JsonObject d, String me, boolean single) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(d, "uuid"));
        o.addProperty("description", str(d, "description"));
        o.addProperty("created_at", str(d, "created_at"));
        o.addProperty("status", num(d, "status", 3));
        o.addProperty("color", 0);
        o.add("user", person(str(d, "_user")));
        o.add("file", d.has("file") ? d.get("file").deepCopy() : noFile());
        votes(d, o, me);
        if (single) o.add("answer", d.has("answer") ? d.get("answer").deepCopy() : new JsonObject());
        return o;
    }

    /** get_discuss_search: the visible questions of a course whose text holds the search words, paged. */
    StubServer.Reply search(Req r) throws Exception {
        return as(r, false, u -> {
            String me = me(u), q = r.get("search", "").trim(), product = r.get("product_uuid", "");
            List<JsonObject> found = st.where("discussions", d -> num(d, "_kind", 1) == 2
                    && (product.isEmpty() || product.equals(str(d, "_product")))
                    && (me.equals(str(d, "_user")) || num(d, "status", 0) == 2 && !Store.flag(d, "_private"))
                    && String.valueOf(str(d, "description")).contains(q));
            sortNewest(found, "created_at");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : found) out.add(discussion(d, me, false));
            JsonObject o = Store.paged(out, r.num("page", 1), perPage());
            o.addProperty("max_upload_size", num(st.db, "max_upload_size", 0));
            return ok(o);
        });
    }

    /** get_MessageSingle: one message of the user's inbox, now read; message_count = unread left. */
    StubServer.Reply message(Req r) throws Exception {
        return as(r, true, u -> {
            JsonObject m = st.find("messages", "uuid", r.get("message_uuid"));
            if (m == null || !me(u).equals(str(m, "_to"))) return fail(404, "پیام یافت نشد");
            m.addProperty("_read", true);
            JsonObject o = messageRow(m);
            o.addProperty("description", str(m, "description"));
            o.addProperty("message_count", st.where("messages", x -> me(u).equals(str(x, "_to")) && !Store.flag(x, "_read")).size());
            JsonObject out = new JsonObject();
            out.add("data", o);
            return ok(out);
        });
    }

    /** getSingledisscuss: one question with the admin's answer ({} when none). Private ones only to their author. */
    StubServer.Reply question(Req r) throws Exception {
        return as(r, false, u -> {
            JsonObject d = st.find("discussions", "uuid", r.get("message_uuid"));
            boolean mine = d != null && me(u).equals(str(d, "_user"));
            if (d == null || !mine && (Store.flag(d, "_private") || num(d, "status", 0) != 2)) return fail(404, "یافت نشد");
            JsonObject out = new JsonObject();
            out.add("data", discussion(d, me(u), true));
            return ok(out);
        });
    }

    // ---- votes ----

    /** submit_vote: the user's like (1) or dislike (-1) on a question, comment, topic, answer or post; the same vote again takes it back. */
    StubServer.Reply vote(Req r) throws Exception {
        return as(r, true, u -> {
            String uuid = r.get("voteable_uuid");
            JsonObject target = null;
            for (String key : new String[]{"discussions", "forum_posts", "forum_answers", "channel_posts"}) {
                if (target == null) target = st.find(key, "uuid", uuid);
            }
            if (target == null) return fail(404, "یافت نشد");
            int vote = Integer.signum(r.num("vote", 0));
            if (!target.has("_votes")) target.add("_votes", new JsonObject());
            JsonObject votes = target.getAsJsonObject("_votes");
            if (vote == 0 || votes.has(me(u)) && votes.get(me(u)).getAsInt() == vote) votes.remove(me(u));
            else votes.addProperty(me(u), vote);
            JsonObject o = new JsonObject();
            votes(target, o, me(u));
            o.addProperty("status", true);
            o.addProperty("vote", o.get("vote_status").getAsInt());
            o.remove("vote_status");
            return ok(o);
        });
    }

    /** productVote: a story's or a shop product's (voteable_uuid) rating by the user, 1..5. */
    StubServer.Reply rate(Req r) throws Exception {
        return as(r, true, u -> {
            String uuid = r.get("voteable_uuid");
            JsonObject target = st.find("stories", "uuid", uuid);
            if (target == null) target = st.find("products", "uuid", uuid);
            if (target == null) return fail(404, "یافت نشد");
            int point = r.num("point", 0);
            if (point < 1 || point > 5) return fail(422, "امتیاز نامعتبر است");
            if (!target.has("_rates")) target.add("_rates", new JsonObject());
            target.getAsJsonObject("_rates").addProperty(me(u), point);
            return ok(Store.status(true, "نظر شما با موفقیت ثبت شد"));
        });
    }

    // ---- sending ----

    /** upload_File (multipart): a video or voice file of the user; 200 {status, file_uuid}. */
    StubServer.Reply upload(Req r) throws Exception {
        return as(r, true, u -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) return fail(422, "فایلی ارسال نشد");
            int max = num(st.db, "max_upload_size", 0);
            if (max > 0 && bytes.length / 1000 > max) return fail(413, "حجم فایل بیش از حد مجاز است");
            String uuid = st.newUuid();
            String path = "uploads/" + uuid + "-" + r.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
            st.blobs.put(path, bytes);
            JsonObject up = new JsonObject();
            up.addProperty("uuid", uuid);
            up.addProperty("_user", me(u));
            up.addProperty("type", "video".equals(r.get("description")) ? 1 : 2);
            up.addProperty("path", path);
            up.addProperty("size", String.valueOf(bytes.length));
            st.arr("uploads").add(up);
            JsonObject o = Store.status(true, null);
            o.addProperty("file_uuid", uuid);
            return ok(o);
        });
    }

    /**
     * Submit: a comment (kind 1) on a training/course/shop product (product_uuid) or, with type "channel",
     * on the channel post parent_uuid; or a question (kind 2) on a course (product_uuid) or webinar
     * (parent_uuid). file = an uploaded file_uuid of the user. New items await review: 201.
     */
    StubServer.Reply submit(Req r) throws Exception {
        return as(r, true, u -> {
            String text = r.get("title", "").trim();
            int kind = r.num("kind", 1);
            String parent = r.get("parent_uuid", ""), product = r.get("product_uuid", "");
            boolean channel = "channel".equals(r.get("type"));
            if (text.isEmpty()) return fail(422, "متن پیام خالی است");
            if (channel ? st.find("channel_posts", "uuid", parent) == null : product.isEmpty() && parent.isEmpty()) {
                return fail(422, "مشخص نیست پیام درباره چیست");
            }
            JsonObject d = new JsonObject();
            d.addProperty("uuid", st.newUuid());
            d.addProperty("_user", me(u));
            d.addProperty("_kind", kind == 2 ? 2 : 1);
            d.addProperty(channel ? "_parent" : "_webinar", parent);
            d.addProperty("_product", product);
            d.addProperty("_private", kind == 2 && r.num("is_private", 0) == 1);
            d.addProperty("description", text);
            d.addProperty("created_at", Store.now());
            d.addProperty("status", 3);
            if (!blank(r.get("file"))) {
                JsonObject up = st.find("uploads", "uuid", r.get("file"));
                if (up == null || !me(u).equals(str(up, "_user"))) return fail(422, "فایل یافت نشد");
                JsonObject f = noFile();
                f.addProperty("type", num(up, "type", 2));
                f.addProperty("path", str(up, "path"));
                d.add("file", f);
            }
            st.arr("discussions").add(d);
            return reply(201, Store.status(true, "ثبت شد"));
        });
    }

    // ---- forum ----

    private JsonObject forumCategory(String uuid) {
        for (JsonElement e : st.arr("forum_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (uuid.equals(str(c, "uuid"))) return c;
            for (JsonElement s : c.getAsJsonArray("subs")) {
                if (uuid.equals(str(s.getAsJsonObject(), "uuid"))) {
                    JsonObject sub = s.getAsJsonObject().deepCopy();
                    sub.addProperty("_parent", str(c, "uuid"));
                    return sub;
                }
            }
        }
        return null;
    }

    private List<JsonObject> topics(String category, int sort, String me) {
        List<JsonObject> found = st.where("forum_posts", p -> {
            if (category.isEmpty()) return true;
            JsonObject c = forumCategory(String.valueOf(str(p, "_category")));
            return c != null && (category.equals(str(c, "uuid")) || category.equals(str(c, "_parent")));
        });
        if (sort == 1) found.sort(Comparator.comparingInt(p -> -num(p, "_seen", 0)));
        else {
            java.util.Collections.reverse(found);
            found.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, sort != 2 && p.has("_active") ? "_active" : "created_at"))).reversed());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : found) out.add(topicRow(p, me));
        return out;
    }

    private JsonObject topicRow(JsonObject p, String me) {
        JsonObject o = new JsonObject();
        String uuid = str(p, "uuid");
        o.addProperty("uuid", uuid);
        o.addProperty("title", str(p, "title"));
        o.addProperty("description", str(p, "description"));
        o.addProperty("created_at", str(p, "created_at"));
        JsonObject c = forumCategory(String.valueOf(str(p, "_category")));
        o.addProperty("category", c == null ? "" : str(c, "title"));
        o.addProperty("seen_count", num(p, "_seen", 0));
        o.addProperty("answer_count", st.where("forum_answers", a -> uuid.equals(str(a, "_post"))
                && (num(a, "status", 0) == 2 || me.equals(str(a, "_user")))).size());
        o.add("user", person(str(p, "_user")));
        o.add("tags", p.has("tags") ? p.get("tags").deepCopy() : new JsonArray());
        o.add("file", noFile());
        votes(p, o, me);
        return o;
    }

    /** getSingleData: a forum topic (seen once more on page 1) with a page of its answers, replies nested. */
    StubServer.Reply topic(Req r) throws Exception {
        return as(r, false, u -> {
            JsonObject p = st.find("forum_posts", "uuid", r.get("message_uuid"));
            if (p == null) return fail(404, "موضوع یافت نشد");
            if (r.num("page", 1) == 1) p.addProperty("_seen", num(p, "_seen", 0) + 1);
            String me = me(u);
            JsonObject o = topicRow(p, me);
            o.add("answer", Store.paged(answers(str(p, "uuid"), null, me), r.num("page", 1), perPage()).get("data"));
            JsonObject out = new JsonObject();
            out.add("data", o);
            return ok(out);
        });
    }

    /** Obj_Answers of a topic under one answer (null = top level), oldest first, with their replies. */
    private List<JsonObject> answers(String post, String parent, String me) {
        List<JsonObject> found = st.where("forum_answers", a -> post.equals(str(a, "_post"))
                && String.valueOf(parent).equals(String.valueOf(str(a, "_parent")))
                && (num(a, "status", 0) == 2 || me.equals(str(a, "_user"))));
        found.sort(newest("created_at").reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(a, "uuid"));
            o.addProperty("description", str(a, "description"));
            o.addProperty("date", str(a, "created_at"));
            o.addProperty("full_name", fullName(str(a, "_user")));
            o.addProperty("avatar", str(person(str(a, "_user")), "image"));
            o.addProperty("status", num(a, "status", 3));
            votes(a, o, me);
            JsonArray replies = new JsonArray();
            for (JsonObject c : answers(post, str(a, "uuid"), me)) replies.add(c);
            o.add("answer", replies);
            out.add(o);
        }
        return out;
    }

    /** SubmitForum: a new topic (title, body, category forum_uuid, comma separated tags): 201. */
    StubServer.Reply submitTopic(Req r) throws Exception {
        return as(r, true, u -> {
            String title = r.get("title", "").trim(), body = r.get("body", "").trim(), cat = r.get("forum_uuid", "");
            if (title.isEmpty() || body.isEmpty()) return fail(422, "عنوان و متن لازم است");
            if (!cat.isEmpty() && forumCategory(cat) == null) return fail(422, "دسته بندی یافت نشد");
            JsonObject p = new JsonObject();
            p.addProperty("uuid", st.newUuid());
            p.addProperty("_user", me(u));
            p.addProperty("title", title);
            p.addProperty("description", body);
            p.addProperty("_category", cat);
            p.addProperty("created_at", Store.now());
            p.addProperty("_active", Store.now());
            JsonArray tags = new JsonArray();
            for (String t : r.get("tags", "").split(",")) {
                if (t.trim().isEmpty()) continue;
                tags.add(hashtag(t.trim()));
            }
            p.add("tags", tags);
            st.arr("forum_posts").add(p);
            return reply(201, Store.status(true, "ثبت شد"));
        });
    }

    /** The hashtag with this title (without '#'), added when new. */
    private JsonObject hashtag(String title) {
        String t = title.replace("#", "");
        JsonObject h = st.find("hashtags", "title", t);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("uuid", st.newUuid());
            h.addProperty("title", t);
            st.arr("hashtags").add(h);
        }
        return h.deepCopy();
    }

    /** SubmitAnswer: an answer to a topic (kind 0, message_uuid = topic) or to an answer (kind 1); awaits review: 201. */
    StubServer.Reply submitAnswer(Req r) throws Exception {
        return as(r, true, u -> {
            String target = r.get("message_uuid", ""), body = r.get("body", "").trim();
            if (body.isEmpty()) return fail(422, "متن پاسخ خالی است");
            JsonObject a = new JsonObject();
            JsonObject parent = st.find("forum_answers", "uuid", target);
            JsonObject post = r.num("kind", 0) == 1 && parent != null ? st.find("forum_posts", "uuid", str(parent, "_post"))
                    : st.find("forum_posts", "uuid", target);
            if (post == null) return fail(404, "موضوع یافت نشد");
            a.addProperty("uuid", st.newUuid());
            a.addProperty("_post", str(post, "uuid"));
            if (r.num("kind", 0) == 1 && parent != null) a.addProperty("_parent", str(parent, "uuid"));
            a.addProperty("_user", me(u));
            a.addProperty("description", body);
            a.addProperty("created_at", Store.now());
            a.addProperty("status", 3);
            st.arr("forum_answers").add(a);
            post.addProperty("_active", Store.now());
            return reply(201, Store.status(true, "ثبت شد"));
        });
    }

    /** getcategoryList: type 1 the forum's categories (with subs), other types the seed's categories. */
    StubServer.Reply categories(Req r) {
        List<JsonObject> all = st.where(r.num("type", 1) == 1 ? "forum_categories" : "categories", c -> true);
        return ok(Store.paged(all, 1, Math.max(all.size(), 1)));
    }

    // ---- hashtags ----

    /** get_carets_list: all hashtags, paged. */
    StubServer.Reply hashtags(Req r) throws Exception {
        return as(r, false, u -> ok(Store.paged(st.where("hashtags", h -> true), r.num("page", 1), perPage())));
    }

    private static boolean tagged(JsonObject o, String tag) {
        if (!o.has("tags")) return false;
        for (JsonElement t : o.getAsJsonArray("tags")) {
            if (tag.equals(str(t.getAsJsonObject(), "title"))) return true;
        }
        return false;
    }

    /** hashtagChannelForumSearch: channel posts (type 0) or forum topics (type 1) carrying the hashtag, paged. */
    StubServer.Reply hashtagPosts(Req r) throws Exception {
        return as(r, false, u -> {
            String tag = r.get("hashtag", "").replace("#", "").trim();
            List<JsonObject> out;
            if (r.num("type", 0) == 1) {
                out = topics("", 2, me(u));
                out.removeIf(t -> !tagged(t, tag));
            } else {
                List<JsonObject> posts = st.where("channel_posts", p -> tagged(p, tag));
                sortNewest(posts, "created_at");
                out = new ArrayList<>();
                for (JsonObject p : posts) out.add(post(p, me(u)));
            }
            return ok(Store.paged(out, r.num("page", 1), perPage()));
        });
    }

    /** hashtagFileSearch: type 1 the trainings carrying the hashtag, type 2 the lesson files of their courses (Obj_Data), paged. */
    StubServer.Reply hashtagFiles(Req r) throws Exception {
        return as(r, false, u -> {
            String tag = r.get("hashtag", "").replace("#", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.where("trainings", t -> tagged(t, tag))) {
                if (r.num("type", 2) == 1) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"uuid", "title", "image_path", "price"}) o.addProperty(k, str(t, k));
                    o.addProperty("parent_title", str(t, "description"));
                    out.add(o);
                    continue;
                }
                for (JsonObject c : st.where("courses", c -> str(t, "uuid").equals(str(c, "_training")))) {
                    for (JsonObject f : st.where("files", f -> str(c, "uuid").equals(str(f, "_course")))) {
                        JsonObject o = new JsonObject();
                        for (String k : new String[]{"uuid", "title", "image_path", "price"}) o.addProperty(k, str(f, k));
                        o.addProperty("parent_title", str(c, "title"));
                        o.addProperty("parent_uuid", str(c, "uuid"));
                        JsonObject file = new JsonObject();
                        file.addProperty("type", num(f.getAsJsonObject("file"), "type", 0));
                        file.addProperty("size", str(f.getAsJsonObject("file"), "size"));
                        o.add("file", file);
                        out.add(o);
                    }
                }
            }
            return ok(Store.paged(out, r.num("page", 1), perPage()));
        });
    }

    // ---- channels ----

    /** A channel post as Obj_Message; its media file is served by /files/. */
    private JsonObject post(JsonObject p, String me) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "description", "created_at"}) o.addProperty(k, str(p, k));
        String created = String.valueOf(str(p, "created_at"));
        o.addProperty("time", created.length() >= 16 ? created.substring(11, 16) : created);
        o.addProperty("seen_count", num(p, "_seen", 0));
        o.add("tags", p.has("tags") ? p.get("tags").deepCopy() : new JsonArray());
        JsonObject file = p.has("file") ? p.getAsJsonObject("file").deepCopy() : new JsonObject();
        if (!file.has("path")) file.add("path", null);
        o.add("file", file);
        JsonObject detail = new JsonObject();
        detail.addProperty("comment_status", num(p, "_comments", 0));
        detail.addProperty("vote_status", num(p, "_voting", 0));
        o.add("detail", detail);
        votes(p, o, me);
        return o;
    }

    /** get_single_post_channel: one channel post, seen once more. */
    StubServer.Reply channelPost(Req r) throws Exception {
        return as(r, false, u -> {
            JsonObject p = st.find("channel_posts", "uuid", r.get("message_uuid"));
            if (p == null) return fail(404, "پست یافت نشد");
            p.addProperty("_seen", num(p, "_seen", 0) + 1);
            JsonObject out = new JsonObject();
            out.add("data", post(p, me(u)));
            return ok(out);
        });
    }

    /** get_channel_list: the channels with count = posts newer than the app's last_update for that channel, paged. */
    StubServer.Reply channels(Req r) throws Exception {
        return as(r, true, u -> {
            JsonObject seen = new JsonObject();
            try {
                for (JsonElement e : JsonParser.parseString(r.get("last_update")).getAsJsonArray()) {
                    seen.addProperty(str(e.getAsJsonObject(), "channel_uuid"), str(e.getAsJsonObject(), "updated_at"));
                }
            } catch (RuntimeException nothingSeen) {
                // null or not a list: every post is new
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("channels", c -> true)) {
                String uuid = str(c, "uuid"), since = str(seen, uuid);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"uuid", "title", "description", "image"}) o.addProperty(k, str(c, k));
                o.addProperty("count", st.where("channel_posts", p -> uuid.equals(str(p, "_channel"))
                        && (since == null || String.valueOf(str(p, "created_at")).compareTo(since) > 0)).size());
                out.add(o);
            }
            return ok(Store.paged(out, r.num("page", 1), perPage()));
        });
    }

    /** get_channel_single: a channel (title, bio, picture, members, server time "now") and its posts, newest first, paged. */
    StubServer.Reply channel(Req r) throws Exception {
        return as(r, true, u -> {
            JsonObject c = st.find("channels", "uuid", r.get("channel_uuid"));
            if (c == null) return fail(404, "کانال یافت نشد");
            String uuid = str(c, "uuid");
            List<JsonObject> posts = st.where("channel_posts", p -> uuid.equals(str(p, "_channel")));
            sortNewest(posts, "created_at");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts) out.add(post(p, me(u)));
            JsonObject page = Store.paged(out, r.num("page", 1), perPage());
            JsonObject o = new JsonObject();
            for (String k : new String[]{"uuid", "title", "description"}) o.addProperty(k, str(c, k));
            JsonObject file = new JsonObject();
            file.addProperty("type", 0);
            file.addProperty("path", str(c, "image"));
            o.add("file", file);
            o.addProperty("user_count", String.valueOf(num(c, "_members", 0)));
            o.addProperty("now", Store.now());
            o.add("posts", page.get("data"));
            o.add("meta", page.get("meta"));
            return ok(o);
        });
    }
}
