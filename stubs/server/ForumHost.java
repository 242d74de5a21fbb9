/*
 * Routes the local test server's requests by path and content type. Names under /files/ are
 * answered with uploaded bytes or files on disk, the data-centre path with station readings built
 * from the data file, the forum's mobile index with a per-request Forum that reads and changes the
 * "forum" JSON tree, and any other multipart post with a generic upload. All of this runs under a
 * lock on the server object. Each server's uploads, session tokens and picture numbers live in a
 * Store kept in a weak map keyed by that server. Forum takes its fields from the query and then
 * from the multipart or form body, finds the member from the auth cookie, and sends every answer
 * through reply, which adds the form hash and the member's uid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server (StubServer): the Discuz forum, the uploads and the device data centre.
 * Files are served at /files/name: what was uploaded in this run, else stubs/server/files/name.
 * The forum (api/mobile/index.php?module=...) keeps boards, threads, posts, members, favourites,
 * notices and reports in the "forum" object of the data file and changes it in memory; its session is
 * the cookie "auth" set at login. The data centre (UDPServers/DataCenter) answers the readings of the
 * stations in "dataCenter". Any other multipart post is an upload of the main API or CRAC.
 */
class ForumHost {

    private static final Pattern PICTURE = Pattern.compile("attachnew\\[(\\d+)]\\[description]");
    private static final Map<StubServer, Store> STORES = new WeakHashMap<>();

    /** What the run holds besides the data file: the uploaded files, the sessions, the upload numbers. */
    private static class Store {
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> sessions = new HashMap<>();
        final Map<String, String> pictures = new HashMap<>();
        int uploads;
    }

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        synchronized (server) {
            Store store = STORES.get(server);
            if (store == null) {
                store = new Store();
                STORES.put(server, store);
            }
            String type = request.header("Content-Type");
            if (request.path.startsWith("/files/")) {
                return file(store, request.path.substring("/files/".length()));
            }
            if (request.path.endsWith("/UDPServers/DataCenter")) {
                return dataCentre(server);
            }
            if (request.path.endsWith("api/mobile/index.php")) {
                return new Forum(server, store, request).answer();
            }
            if ("POST".equals(request.method) && type != null && type.startsWith("multipart/form-data")) {
                return upload(server, store, request);
            }
            return null;
        }
    }

    /** An uploaded or a stored file. */
    private static StubServer.Reply file(Store store, String name) {
        byte[] bytes = store.files.get(name);
        File stored = new File(StubServer.HOME, "files/" + name);
        if (bytes == null && (name.contains("/") || name.contains("..") || !stored.isFile())) {
            return null;
        }
        try {
            String type = URLConnection.guessContentTypeFromName(name);
            return new StubServer.Reply(200, type != null ? type : "application/octet-stream",
                    bytes != null ? bytes : Files.readAllBytes(stored.toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String url(StubServer server, String path) {
        return path.startsWith("/") ? server.address() + path : path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The parts of a multipart body: name to value, and name to (file name, bytes) for files. */
    private static Map<String, Object[]> parts(StubServer.Request request) {
        String type = request.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            byte[] content = part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), file.find()
                        ? new Object[]{new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content}
                        : new Object[]{new String(content, StandardCharsets.UTF_8)});
            }
        }
        return parts;
    }

    /** Keeps the first file of the body under a new name; returns {the name it is served by, its own name}. */
    private static String[] keep(Store store, Map<String, Object[]> parts) {
        for (Object[] part : parts.values()) {
            if (part.length == 2) {
                String original = (String) part[0];
                int dot = original.lastIndexOf('.');
                String name = "upload" + (++store.uploads) + (dot < 0 ? "" : original.substring(dot));
                store.files.put(name, (byte[]) part[1]);
                return new String[]{name, original};
            }
        }
        return null;
    }

    /**
     * An upload of the main API or CRAC, in the code/res/msg envelope with the file's URL first in res (CRAC's
     * exam pictures Base64-encoded): CRAC's callers cut the URL out of the raw reply 28 characters from its
     * start and 32 from its end. An avatar (zhipu/app/image, type 0) becomes the photo of the user it names.
     */
    private static StubServer.Reply upload(StubServer server, Store store, StubServer.Request request) {
        String[] kept = keep(store, parts(request));
        if (kept == null) {
            return StubServer.Reply.json("{\"code\":500,\"msg\":\"未收到文件\"}");
        }
        String url = url(server, "/files/" + kept[0]);
        if (request.path.endsWith("zhipu/app/image") && "0".equals(request.query.get("type"))) {
            MainHost.photo(server, request.query.get("user_id"), url);
        }
        JsonObject res = new JsonObject();
        res.addProperty("url", request.path.endsWith("/exam/examImage")
                ? Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)) : url);
        if (!request.path.contains("/CRAC/")) {
            res.addProperty("id", String.valueOf(store.uploads));
            res.addProperty("name", kept[1]);
            res.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 10000);
        reply.add("res", res);
        reply.addProperty("msg", "图片上传成功");
        reply.add("res_meta", new JsonObject());
        return StubServer.Reply.json(reply.toString());
    }

    /**
     * Every station's readings: level per frequency point, and the five strongest points. A point p is the
     * frequency's distance from 30 MHz in 25 kHz steps.
     */
    private static StubServer.Reply dataCentre(StubServer server) {
        JsonArray stations = new JsonArray();
        for (JsonElement element : server.data.getAsJsonObject("dataCenter").getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject().deepCopy();
            JsonArray levels = (JsonArray) station.remove("levels");
            int start = station.get("startfreqCode").getAsInt();
            int step = station.get("stepCode").getAsInt();
            List<JsonObject> values = new ArrayList<>();
            for (int i = 0; i < levels.size(); i++) {
                JsonObject value = new JsonObject();
                value.addProperty("p", (start + i * step - 30) * 40);
                value.addProperty("v", levels.get(i).getAsInt());
                values.add(value);
            }
            JsonArray all = new JsonArray();
            values.forEach(all::add);
            station.add("values", all);
            values.sort(Comparator.comparingInt((JsonObject v) -> v.get("v").getAsInt()).reversed());
            JsonArray five = new JsonArray();
            values.stream().limit(5).forEach(five::add);
            station.add("fiveHeader", five);
            station.addProperty("freqNumCode", levels.size());
            station.addProperty("time", System.currentTimeMillis() / 1000);
            station.addProperty("timeCode", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            stations.add(station);
        }
        return StubServer.Reply.json(stations.toString());
    }

    /** One forum request: module, action and fields, the member of the session. */
    private static class Forum {
        final StubServer server;
        final Store store;
        final StubServer.Request request;
        final JsonObject data;
        final Map<String, String> fields = new LinkedHashMap<>();
        final String module;
        final String action;
        JsonObject member;

        Forum(StubServer server, Store store, StubServer.Request request) {
            this.server = server;
            this.store = store;
            this.request = request;
            data = server.data.getAsJsonObject("forum");
            fields.putAll(request.query);
            String type = request.header("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                for (Map.Entry<String, Object[]> part : parts(request).entrySet()) {
                    if (part.getValue().length == 1) {
                        fields.put(part.getKey(), (String) part.getValue()[0]);
                    }
                }
            } else {
                fields.putAll(StubServer.Request.form(request.text()));
            }
            module = field("module");
            action = field("action");
            String cookie = request.header("Cookie");
            Matcher auth = Pattern.compile("auth=([^;]+)").matcher(cookie == null ? "" : cookie);
            member = find("members", "uid", auth.find() ? store.sessions.get(auth.group(1)) : null);
        }

        String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        JsonArray list(String name) {
            if (!data.has(name)) {
                data.add(name, new JsonArray());
            }
            return data.getAsJsonArray(name);
        }

        JsonObject find(String list, String key, String value) {
            for (JsonElement element : list(list)) {
                if (value != null && value.equals(text(element.getAsJsonObject(), key))) {
                    return element.getAsJsonObject();
                }
            }
            return null;
        }

        String uid() {
            return member == null ? "0" : text(member, "uid");
        }

        /** One more than the highest numeric key of the list. */
        String next(JsonArray list, String key) {
            int top = 0;
            for (JsonElement element : list) {
                top = Math.max(top, Integer.parseInt(text(element.getAsJsonObject(), key)));
            }
            return String.valueOf(top + 1);
        }

        /** The session's form hash, as every page hands it out. */
        String formhash() {
            // Gives a fixed hex string of the Java hash of the uid followed by "forum", so a
            // member gets the same value in every session and every guest shares the one built
            // from "0forum". Discuz instead takes its form hash from an MD5 digest that includes
            // the site's auth key.
            return Integer.toHexString((uid() + "forum").hashCode());
        }

        StubServer.Reply reply(String messageval, String messagestr, JsonObject variables) {
            JsonObject reply = new JsonObject();
            if (messageval != null) {
                JsonObject message = new JsonObject();
                message.addProperty("messageval", messageval);
                message.addProperty("messagestr", messagestr);
                reply.add("Message", message);
            }
            variables.addProperty("formhash", formhash());
            variables.addProperty("member_uid", uid());
            reply.add("Variables", variables);
            return StubServer.Reply.json(reply.toString());
        }

        /** The page (page, counted from 1) of the rows, sizeField rows a page. */
        JsonArray page(List<JsonObject> rows, String sizeField) {
            int page = Math.max(1, number(field("page"), 1));
            int size = Math.max(1, number(field(sizeField), 20));
            JsonArray shown = new JsonArray();
            rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)).forEach(shown::add);
            return shown;
        }

        JsonObject done() {
            JsonObject variables = new JsonObject();
            variables.add("notice", new JsonObject());
            return variables;
        }

        StubServer.Reply answer() {
            if ("loginandregister".equals(module)) {
                return login();
            }
            boolean guest = module.matches("forumindex|forumdisplay|forumdisplay_ingroup|viewthread|countnewthread|forummoderator|memberinfo")
                    || "checkpost".equals(field("submodule"));
            if (member == null && !guest) {
                return reply("to_login", "请先登录后才能继续浏览", new JsonObject());
            }
            switch (module) {
                case "forumindex":
                    return forumIndex();
                case "forumdisplay":
                    return board();
                case "forumdisplay_ingroup":
                    return threads(threadsWhere(this::searched), "hot");
                case "forumdisplay_mypartake":
                    return threads(threadsWhere(this::partaken), "mine");
                case "forumdisplay_mysubsribe":
                    return threads(threadsWhere(t -> favourite("favforums", "fid", text(t, "fid")) != null), "mine");
                case "mythreadlist":
                    return threads(threadsWhere(t -> uid().equals(text(t, "authorid"))), "mine");
                case "myfavthread":
                    return threads(threadsWhere(t -> favourite("favthreads", "tid", text(t, "tid")) != null), "mine");
                case "countnewthread":
                    return newCount();
                case "viewthread":
                    return viewThread();
                case "newthread":
                    return "checkpost".equals(field("submodule")) ? checkPost() : newThread();
                case "sendreply":
                    return sendReply();
                case "forumupload":
                    return forumUpload();
                case "favthread":
                    return favourite("favthreads", "tid", find("threads", "tid", field("id")));
                case "favforum":
                    return favourite("favforums", "fid", find("forums", "fid", field("id")));
                case "mynotelist":
                    return notes();
                case "report":
                    return report();
                case "topicadmin":
                    return topicAdmin();
                case "forummoderator":
                    return moderator();
                case "memberinfo":
                    return memberInfo();
                default:
                    return reply("undefined_action", "未定义操作", new JsonObject());
            }
        }

        /** Logs the app's account in (the users of the data file; the app sends the password plain, the users may hold it as MD5), registering it in the forum the first time. */
        StubServer.Reply login() {
            JsonObject account = null;
            for (JsonElement user : server.data.getAsJsonArray("users")) {
                if (field("username").equals(text(user.getAsJsonObject(), "phone"))) {
                    account = user.getAsJsonObject();
                }
            }
            if (account == null || !MainHost.password(account, MainHost.md5(field("password")))) {
                return reply("login_invalid", "登录失败，用户名或密码错误", new JsonObject());
            }
            JsonObject found = find("members", "username", field("username"));
            String messageval = "login_succeed";
            if (found == null) {
                found = new JsonObject();
                found.addProperty("uid", next(list("members"), "uid"));
                found.addProperty("username", field("username"));
                found.addProperty("nickname", field("nickname").isEmpty() ? text(account, "name") : field("nickname"));
                found.addProperty("avatar", "");
                list("members").add(found);
                messageval = "register_succeed";
            }
            // Discuz names its auth cookie with the site's cookie prefix and fills it with the
            // member's password and uid, encrypted by its authcode function. Here the plain "auth"
            // cookie holds a random token, and only this run's Store maps that token back to a
            // uid, so the session is lost whenever the Store is.
            String token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(token, text(found, "uid"));
            request.exchange.getResponseHeaders().add("Set-Cookie", "auth=" + token + "; path=/");
            member = found;
            JsonObject variables = new JsonObject();
            variables.addProperty("member_username", text(found, "username"));
            variables.addProperty("member_nickname", text(found, "nickname"));
            return reply(messageval, "欢迎您回来，" + text(found, "nickname"), variables);
        }

        /** The categories with their boards' ids, and every board. */
        StubServer.Reply forumIndex() {
            JsonArray catlist = new JsonArray();
            JsonArray forumlist = new JsonArray();
            for (JsonElement element : list("categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                catlist.add(category);
                for (JsonElement fid : category.getAsJsonArray("forums")) {
                    forumlist.add(boardRow(find("forums", "fid", fid.getAsString())));
                }
            }
            JsonObject variables = new JsonObject();
            variables.add("catlist", catlist);
            variables.add("forumlist", forumlist);
            return reply(null, null, variables);
        }

        JsonObject boardRow(JsonObject forum) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"fid", "name", "description"}) {
                row.addProperty(key, text(forum, key));
            }
            row.addProperty("icon", url(server, text(forum, "icon")));
            List<JsonObject> threads = inBoard(text(forum, "fid"));
            int posts = 0;
            for (JsonObject thread : threads) {
                posts += thread.getAsJsonArray("posts").size();
            }
            row.addProperty("threads", String.valueOf(threads.size()));
            row.addProperty("posts", String.valueOf(posts));
            JsonObject favourite = favourite("favforums", "fid", text(forum, "fid"));
            row.addProperty("isfavorite", favourite == null ? "0" : "1");
            row.addProperty("favid", text(favourite, "favid"));
            row.addProperty("ismoderator", moderates(forum) ? "1" : "0");
            return row;
        }

        boolean moderates(JsonObject forum) {
            return forum != null && forum.has("moderators") && forum.getAsJsonArray("moderators").contains(new JsonPrimitive(uid()));
        }

        JsonObject favourite(String list, String key, String id) {
            for (JsonElement element : list(list)) {
                JsonObject favourite = element.getAsJsonObject();
                if (uid().equals(text(favourite, "uid")) && id.equals(text(favourite, key))) {
                    return favourite;
                }
            }
            return null;
        }

        List<JsonObject> inBoard(String fid) {
            return threadsWhere(t -> fid.equals(text(t, "fid")));
        }

        /** A board's header and its threads, a page at a time (fid, page, tpp). */
        StubServer.Reply board() {
            JsonObject forum = find("forums", "fid", field("fid"));
            if (forum == null) {
                return reply("forum_nonexistence", "抱歉，指定的版块不存在", new JsonObject());
            }
            JsonObject row = boardRow(forum);
            List<String> names = new ArrayList<>();
            for (JsonElement uid : forum.has("moderators") ? forum.getAsJsonArray("moderators") : new JsonArray()) {
                names.add(text(find("members", "uid", uid.getAsString()), "nickname"));
            }
            row.addProperty("moderatornames", String.join(" ", names));
            JsonObject variables = threadPage(inBoard(field("fid")), "board");
            variables.add("forum", row);
            variables.addProperty("ismoderator", moderates(forum) ? "1" : "0");
            return reply(null, null, variables);
        }

        StubServer.Reply threads(List<JsonObject> threads, String order) {
            return reply(null, null, threadPage(threads, order));
        }

        /** One page of thread rows: pinned first then newest ("board"), most replied ("hot"), or newest ("mine"). */
        JsonObject threadPage(List<JsonObject> threads, String order) {
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject t) -> text(t, "dateline")).reversed();
            if ("board".equals(order)) {
                newest = Comparator.comparing((JsonObject t) -> text(t, "displayorder")).reversed().thenComparing(newest);
            } else if ("hot".equals(order)) {
                newest = Comparator.comparingInt((JsonObject t) -> t.getAsJsonArray("posts").size()).reversed().thenComparing(newest);
            }
            threads.sort(newest);
            List<JsonObject> rows = new ArrayList<>();
            threads.forEach(thread -> rows.add(threadRow(thread)));
            JsonObject variables = new JsonObject();
            variables.add("forum_threadlist", page(rows, "tpp"));
            variables.addProperty("page", String.valueOf(Math.max(1, number(field("page"), 1))));
            return variables;
        }

        JsonObject threadRow(JsonObject thread) {
            JsonObject forum = find("forums", "fid", text(thread, "fid"));
            JsonArray posts = thread.getAsJsonArray("posts");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tid", "fid", "subject", "authorid", "dateline", "digest", "displayorder"}) {
                row.addProperty(key, text(thread, key));
            }
            author(row, text(thread, "authorid"));
            for (JsonElement category : list("categories")) {
                if (category.getAsJsonObject().getAsJsonArray("forums").contains(new JsonPrimitive(text(thread, "fid")))) {
                    row.addProperty("fup", text(category.getAsJsonObject(), "fid"));
                }
            }
            row.addProperty("forumname", text(forum, "name"));
            row.addProperty("forumicon", url(server, text(forum, "icon")));
            row.addProperty("replies", String.valueOf(posts.size() - 1));
            int favtimes = 0;
            for (JsonElement favourite : list("favthreads")) {
                favtimes += text(thread, "tid").equals(text(favourite.getAsJsonObject(), "tid")) ? 1 : 0;
            }
            row.addProperty("favtimes", String.valueOf(favtimes));
            JsonObject mine = favourite("favthreads", "tid", text(thread, "tid"));
            row.addProperty("isfavorite", mine == null ? "0" : "1");
            row.addProperty("favid", text(mine, "favid"));
            JsonArray replies = new JsonArray();
            for (int i = Math.max(1, posts.size() - 2); i < posts.size(); i++) {
                JsonObject reply = new JsonObject();
                author(reply, text(posts.get(i).getAsJsonObject(), "authorid"));
                reply.addProperty("message", text(posts.get(i).getAsJsonObject(), "message"));
                replies.add(reply);
            }
            row.add("reply", replies);
            return row;
        }

        /** The author's name, picture and credits (two for a thread, one for a reply) onto the row. */
        void author(JsonObject row, String uid) {
            JsonObject author = find("members", "uid", uid);
            row.addProperty("author", text(author, "username"));
            row.addProperty("username", text(author, "username"));
            row.addProperty("nickname", text(author, "nickname"));
            row.addProperty("avatar", url(server, text(author, "avatar")));
            int credits = 0;
            for (JsonElement thread : list("threads")) {
                for (JsonElement post : thread.getAsJsonObject().getAsJsonArray("posts")) {
                    credits += uid.equals(text(post.getAsJsonObject(), "authorid")) ? 1 : 0;
                }
                credits += uid.equals(text(thread.getAsJsonObject(), "authorid")) ? 1 : 0;
            }
            row.addProperty("credits", String.valueOf(credits));
            row.addProperty("stars", String.valueOf(Math.min(5, credits / 5)));
        }

        List<JsonObject> threadsWhere(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : list("threads")) {
                if (test.test(element.getAsJsonObject())) {
                    found.add(element.getAsJsonObject());
                }
            }
            return found;
        }

        /** The hot threads of the searched boards (customerForum, fids by commas; all when empty), or those whose subject or text holds the keyword. */
        boolean searched(JsonObject thread) {
            String text = text(thread, "subject") + text(thread.getAsJsonArray("posts").get(0).getAsJsonObject(), "message");
            return (field("customerForum").isEmpty() || Arrays.asList(field("customerForum").split(",")).contains(text(thread, "fid")))
                    && text.contains(field("keyword"));
        }

        boolean partaken(JsonObject thread) {
            JsonArray posts = thread.getAsJsonArray("posts");
            for (int i = 1; i < posts.size(); i++) {
                if (uid().equals(text(posts.get(i).getAsJsonObject(), "authorid"))) {
                    return true;
                }
            }
            return false;
        }

        /** Threads of others the member has not opened yet, per board and in all. */
        StubServer.Reply newCount() {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int all = 0;
            JsonArray read = member != null && member.has("read") ? member.getAsJsonArray("read") : new JsonArray();
            for (JsonElement element : list("threads")) {
                JsonObject thread = element.getAsJsonObject();
                if (member != null && !uid().equals(text(thread, "authorid")) && !read.contains(thread.get("tid"))) {
                    counts.merge(text(thread, "fid"), 1, Integer::sum);
                    all++;
                }
            }
            JsonArray perForum = new JsonArray();
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("fid", count.getKey());
                row.addProperty("newCount", String.valueOf(count.getValue()));
                perForum.add(row);
            }
            JsonObject variables = new JsonObject();
            variables.addProperty("newThreadAllNum", String.valueOf(all));
            variables.add("newThreadNumInforum", perForum);
            return reply(null, null, variables);
        }

        /** A thread with a page of its posts (tid, page, ppp; authorid: that author's, 0: all; ordertype 1: replies newest first); the replies counted are those listed. */
        StubServer.Reply viewThread() {
            JsonObject thread = find("threads", "tid", field("tid"));
            if (thread == null) {
                return reply("thread_nonexistence", "抱歉，指定的主题不存在或已被删除或正在被审核", new JsonObject());
            }
            if (member != null) {
                if (!member.has("read")) {
                    member.add("read", new JsonArray());
                }
                if (!member.getAsJsonArray("read").contains(thread.get("tid"))) {
                    member.getAsJsonArray("read").add(thread.get("tid"));
                }
            }
            JsonArray posts = thread.getAsJsonArray("posts");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < posts.size(); i++) {
                JsonObject post = posts.get(i).getAsJsonObject();
                if (i == 0 || field("authorid").matches("0?") || field("authorid").equals(text(post, "authorid"))) {
                    JsonObject row = post.deepCopy();
                    row.remove("pictures");
                    author(row, text(post, "authorid"));
                    row.addProperty("position", String.valueOf(i + 1));
                    row.addProperty("dbdateline", String.valueOf(seconds(text(post, "dateline"))));
                    JsonObject attachments = new JsonObject();
                    for (JsonElement picture : post.has("pictures") ? post.getAsJsonArray("pictures") : new JsonArray()) {
                        JsonObject attachment = new JsonObject();
                        attachment.addProperty("url", "files/");
                        attachment.addProperty("attachment", picture.getAsString());
                        attachments.add(String.valueOf(attachments.size() + 1), attachment);
                    }
                    row.add("attachments", attachments);
                    rows.add(row);
                }
            }
            if ("1".equals(field("ordertype"))) {
                Collections.reverse(rows.subList(1, rows.size()));
            }
            // a page past the last is answered with the last page
            int ppp = Math.max(1, number(field("ppp"), 20));
            fields.put("page", String.valueOf(Math.min(Math.max(1, number(field("page"), 1)), (rows.size() + ppp - 1) / ppp)));
            JsonArray postlist = page(rows, "ppp");
            JsonObject forum = find("forums", "fid", text(thread, "fid"));
            JsonObject head = threadRow(thread);
            head.addProperty("replies", String.valueOf(rows.size() - 1));
            head.addProperty("shareUrl", url(server, "/forum.php?mod=viewthread&tid=" + text(thread, "tid")));
            JsonObject variables = new JsonObject();
            variables.addProperty("fid", text(thread, "fid"));
            variables.addProperty("ismoderator", moderates(forum) ? "1" : "0");
            variables.add("thread", head);
            variables.add("postlist", postlist);
            return reply(null, null, variables);
        }

        StubServer.Reply checkPost() {
            JsonObject allowperm = new JsonObject();
            allowperm.addProperty("uploadhash", Integer.toHexString((uid() + field("fid") + "upload").hashCode()));
            JsonObject variables = new JsonObject();
            variables.add("allowperm", allowperm);
            return reply(null, null, variables);
        }

        StubServer.Reply refused() {
            if (member.has("banned") && member.get("banned").getAsBoolean()) {
                return reply("post_banned", "抱歉，您已被禁止发言", new JsonObject());
            }
            if (!formhash().equals(field("formhash"))) {
                return reply("submit_invalid", "抱歉，您的请求来路不正确或表单验证串不符，无法提交", new JsonObject());
            }
            return null;
        }

        /** A new thread in a board (fid, subject, message, attachnew[n][description] for each uploaded picture n). */
        StubServer.Reply newThread() {
            StubServer.Reply refused = refused();
            if (refused != null) {
                return refused;
            }
            if (find("forums", "fid", field("fid")) == null) {
                return reply("forum_nonexistence", "抱歉，指定的版块不存在", new JsonObject());
            }
            if (field("subject").trim().isEmpty() || field("message").trim().isEmpty()) {
                return reply("post_sm_isnull", "抱歉，您尚未输入标题或内容", new JsonObject());
            }
            JsonArray pictures = new JsonArray();
            for (String key : fields.keySet()) {
                Matcher picture = PICTURE.matcher(key);
                if (picture.matches() && store.pictures.containsKey(picture.group(1))) {
                    pictures.add(store.pictures.get(picture.group(1)));
                }
            }
            JsonObject thread = new JsonObject();
            thread.addProperty("tid", next(list("threads"), "tid"));
            thread.addProperty("fid", field("fid"));
            thread.addProperty("subject", field("subject"));
            thread.addProperty("authorid", uid());
            thread.addProperty("dateline", now());
            thread.addProperty("digest", "0");
            thread.addProperty("displayorder", "0");
            JsonObject post = post(field("message"));
            post.add("pictures", pictures);
            thread.add("posts", new JsonArray());
            thread.getAsJsonArray("posts").add(post);
            list("threads").add(thread);
            JsonObject variables = new JsonObject();
            variables.addProperty("tid", text(thread, "tid"));
            return reply("post_newthread_succeed", "非常感谢，您的帖子已经发布", variables);
        }

        JsonObject post(String message) {
            int pid = 0;
            for (JsonElement thread : list("threads")) {
                pid = Math.max(pid, Integer.parseInt(next(thread.getAsJsonObject().getAsJsonArray("posts"), "pid")));
            }
            JsonObject post = new JsonObject();
            post.addProperty("pid", String.valueOf(pid));
            post.addProperty("authorid", uid());
            post.addProperty("dateline", now());
            post.addProperty("message", message);
            return post;
        }

        /** A reply to a thread (tid, message; noticetrimstr: the quoted post in [quote]/[color] codes); its author gets a notice. */
        StubServer.Reply sendReply() {
            StubServer.Reply refused = refused();
            if (refused != null) {
                return refused;
            }
            JsonObject thread = find("threads", "tid", field("tid"));
            if (thread == null) {
                return reply("thread_nonexistence", "抱歉，指定的主题不存在或已被删除或正在被审核", new JsonObject());
            }
            if (field("message").trim().isEmpty()) {
                return reply("post_sm_isnull", "抱歉，您尚未输入内容", new JsonObject());
            }
            String quote = field("noticetrimstr").replace("[quote]", "<div class=\"reply_wrap\">").replace("[/quote]", "</div>")
                    .replaceAll("\\[color=([^]]*)]", "<font color=\"$1\">").replace("[/color]", "</font>");
            thread.getAsJsonArray("posts").add(post(quote + field("message")));
            if (!uid().equals(text(thread, "authorid"))) {
                JsonObject note = new JsonObject();
                note.addProperty("uid", text(thread, "authorid"));
                note.addProperty("authorid", uid());
                note.addProperty("note", "回复了您的帖子");
                note.addProperty("dateline", now());
                note.addProperty("tid", text(thread, "tid"));
                list("notes").add(note);
            }
            JsonObject variables = new JsonObject();
            variables.addProperty("tid", text(thread, "tid"));
            return reply("post_reply_succeed", "非常感谢，回复发布成功", variables);
        }

        /** A picture for a thread (Filedata), answered as DISCUZUPLOAD|0|number|1|0. */
        StubServer.Reply forumUpload() {
            String[] kept = keep(store, parts(request));
            if (kept == null) {
                return new StubServer.Reply(200, "text/plain; charset=utf-8", "DISCUZUPLOAD|0|0|0|0");
            }
            String number = String.valueOf(store.uploads);
            store.pictures.put(number, kept[0]);
            return new StubServer.Reply(200, "text/plain; charset=utf-8", "DISCUZUPLOAD|0|" + number + "|1|0");
        }

        /** Favourites a thread or a board (id), or with op=delete drops the favourite (favid). */
        StubServer.Reply favourite(String list, String key, JsonObject target) {
            if ("delete".equals(field("op"))) {
                JsonObject favourite = find(list, "favid", field("favid"));
                if (favourite == null || !uid().equals(text(favourite, "uid"))) {
                    return reply("favorite_does_not_exist", "您选择的收藏不存在", new JsonObject());
                }
                list(list).remove(favourite);
                return reply("do_success", "操作成功", new JsonObject());
            }
            if (target == null) {
                return reply("favorite_cannot_favorite", "对不起，信息不存在或者已经被删除", new JsonObject());
            }
            if (favourite(list, key, field("id")) != null) {
                return reply("favorite_repeat", "您已收藏，请勿重复收藏", new JsonObject());
            }
            JsonObject favourite = new JsonObject();
            favourite.addProperty("favid", String.valueOf(Math.max(Integer.parseInt(next(list("favthreads"), "favid")),
                    Integer.parseInt(next(list("favforums"), "favid")))));
            favourite.addProperty("uid", uid());
            favourite.addProperty(key, field("id"));
            list(list).add(favourite);
            JsonObject variables = new JsonObject();
            variables.addProperty("favid", text(favourite, "favid"));
            return reply("favorite_do_success", "信息收藏成功", variables);
        }

        /** The member's notices, newest first (page, tpp), dated in seconds. */
        StubServer.Reply notes() {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : list("notes")) {
                JsonObject note = element.getAsJsonObject();
                if (uid().equals(text(note, "uid"))) {
                    JsonObject row = new JsonObject();
                    JsonObject actor = new JsonObject();
                    author(actor, text(note, "authorid"));
                    row.addProperty("nickname", text(actor, "nickname"));
                    row.addProperty("actoravatar", text(actor, "avatar"));
                    row.addProperty("note", text(note, "note"));
                    row.addProperty("dateline", String.valueOf(seconds(text(note, "dateline"))));
                    JsonObject notevar = new JsonObject();
                    notevar.addProperty("tid", text(note, "tid"));
                    notevar.addProperty("subject", text(find("threads", "tid", text(note, "tid")), "subject"));
                    row.add("notevar", notevar);
                    rows.add(0, row);
                }
            }
            JsonArray list = page(rows, "tpp");
            JsonObject variables = new JsonObject();
            variables.add("list", list);
            return reply(null, null, variables);
        }

        /** Reports: reportSubmit keeps one; reportList shows a board's to its moderators, newest first, dated in milliseconds; reportIgnore and reportDelete close one. */
        StubServer.Reply report() {
            if ("reportSubmit".equals(action)) {
                JsonObject report = new JsonObject();
                report.addProperty("id", next(list("reports"), "id"));
                for (String key : new String[]{"fid", "tid", "rid", "report_type", "report_content"}) {
                    report.addProperty(key, field(key));
                }
                report.addProperty("uid", uid());
                report.addProperty("reason", field("message"));
                report.addProperty("dateline", now());
                list("reports").add(report);
                return reply("report_succeed", "举报成功", done());
            }
            if ("reportList".equals(action)) {
                if (!moderates(find("forums", "fid", field("fid")))) {
                    return reply("report_list_no_permission", "抱歉，您没有权限查看举报", new JsonObject());
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement element : list("reports")) {
                    JsonObject report = element.getAsJsonObject().deepCopy();
                    if (field("fid").equals(text(report, "fid"))) {
                        JsonObject message = new JsonObject();
                        JsonObject reporter = new JsonObject();
                        author(reporter, text(report, "uid"));
                        message.addProperty("nickname", text(reporter, "nickname"));
                        message.addProperty("reason", text(report, "reason"));
                        JsonArray messages = new JsonArray();
                        messages.add(message);
                        report.add("message", messages);
                        report.addProperty("dateline", String.valueOf(seconds(text(report, "dateline")) * 1000));
                        rows.add(0, report);
                    }
                }
                JsonArray reportList = page(rows, "tpp");
                JsonObject variables = new JsonObject();
                variables.add("reportList", reportList);
                return reply("report_list", "举报列表", variables);
            }
            JsonObject report = find("reports", "id", field("reportId"));
            if (report == null || !moderates(find("forums", "fid", text(report, "fid")))) {
                return reply("report_no_permission", "抱歉，举报不存在或您没有权限处理", new JsonObject());
            }
            list("reports").remove(report);
            if ("reportDelete".equals(action)) {
                removePost(find("threads", "tid", text(report, "tid")), text(report, "rid"));
            }
            return reply("report_succeed", "举报处理成功", done());
        }

        void removePost(JsonObject thread, String pid) {
            if (thread == null) {
                return;
            }
            JsonArray posts = thread.getAsJsonArray("posts");
            for (int i = 0; i < posts.size(); i++) {
                if (pid.equals(text(posts.get(i).getAsJsonObject(), "pid"))) {
                    if (i == 0) {
                        list("threads").remove(thread);
                    } else {
                        posts.remove(i);
                    }
                    return;
                }
            }
        }

        /** Moderators' deletes: action=moderate drops the threads moderate[], action=delpost the posts topiclist[] of thread tid. */
        StubServer.Reply topicAdmin() {
            if (!moderates(find("forums", "fid", field("fid")))) {
                return reply("admin_nopermission", "抱歉，您没有权限使用该管理操作", new JsonObject());
            }
            if ("moderate".equals(action)) {
                JsonObject thread = find("threads", "tid", field("moderate[]"));
                if (thread != null && "delete".equals(field("operations[]"))) {
                    list("threads").remove(thread);
                }
            } else if ("delpost".equals(action)) {
                removePost(find("threads", "tid", field("tid")), field("topiclist[]"));
            }
            return reply("admin_succeed", "管理操作成功 ", done());
        }

        /** Board management: createForum (an ITU zone), hideForum, banSpeak, moderatorList, add and delete a moderator. */
        StubServer.Reply moderator() {
            JsonObject forum = find("forums", "fid", field("fid"));
            JsonObject target = find("members", "username", field("username"));
            JsonObject variables = new JsonObject();
            switch (action) {
                case "createForum":
                    forum = new JsonObject();
                    forum.addProperty("fid", next(list("forums"), "fid"));
                    forum.addProperty("name", field("forumname"));
                    forum.addProperty("description", field("description"));
                    forum.addProperty("icon", "");
                    forum.add("moderators", new JsonArray());
                    forum.getAsJsonArray("moderators").add(uid());
                    list("forums").add(forum);
                    find("categories", "fid", "1").getAsJsonArray("forums").add(text(forum, "fid"));
                    variables.addProperty("fid", text(forum, "fid"));
                    return reply("action_success", "创建成功", variables);
                case "hideForum":
                    if (!moderates(forum)) {
                        break;
                    }
                    for (JsonElement category : list("categories")) {
                        category.getAsJsonObject().getAsJsonArray("forums").remove(new JsonPrimitive(field("fid")));
                    }
                    return reply("action_success", "操作成功", variables);
                case "banSpeak":
                    if (target == null) {
                        break;
                    }
                    target.addProperty("banned", "post".equals(field("bannew")));
                    return reply("action_success", "操作成功", variables);
                case "moderatorList":
                    JsonArray rows = new JsonArray();
                    for (JsonElement element : list("forums")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("fid", text(element.getAsJsonObject(), "fid"));
                        row.addProperty("forumname", text(element.getAsJsonObject(), "name"));
                        row.addProperty("ismoderate", target != null && element.getAsJsonObject().has("moderators")
                                && element.getAsJsonObject().getAsJsonArray("moderators").contains(target.get("uid")) ? "1" : "0");
                        rows.add(row);
                    }
                    variables.add("moderatorList", rows);
                    return reply("action_success", "查询成功", variables);
                case "add":
                case "delete":
                    if (forum == null || target == null) {
                        break;
                    }
                    if (!forum.has("moderators")) {
                        forum.add("moderators", new JsonArray());
                    }
                    forum.getAsJsonArray("moderators").remove(target.get("uid"));
                    if ("add".equals(action)) {
                        forum.getAsJsonArray("moderators").add(target.get("uid"));
                    }
                    return reply("action_success", "操作成功", variables);
                default:
            }
            return reply("action_failed", "操作失败", variables);
        }

        /** The member's nickname and picture as the profile screen sends them. */
        StubServer.Reply memberInfo() {
            JsonObject target = find("members", "username", field("username"));
            if (target == null) {
                return reply("action_failed", "用户不存在", new JsonObject());
            }
            for (String key : new String[]{"nickname", "avatar"}) {
                if (!field(key).isEmpty()) {
                    target.addProperty(key, field(key));
                }
            }
            return reply("action_success", "修改成功", new JsonObject());
        }
    }

    static String text(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static long seconds(String dateline) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateline).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }
}
