package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server (StubServer): the main API, CRAC, wave and cloud monitoring: generic rules over the data file.
 * Replies are BaseResp envelopes (code 10000 success, another code with msg). The accounts (login, SMS code, register,
 * forgotten and changed password, changed phone, the CRAC login) are checked against the "users" array; the CRAC replies
 * that are drawn, counted or built from several lists are computed (crac()); every other
 * path is answered by its rule in main.rules: which list of main.records it reads or writes and how (list, one,
 * detail, add, update, delete, file; see rule()). What is written stays in memory for the server's run. The few
 * replies no rule can give (counts, grouping, ranges) are computed from the records (figures()). A path with
 * no rule answers 10001, nothing held. "{server}" in a held text is
 * the stand-in's own address (its files are at {server}/files/<name>).
 * The task calls built from several lists (a task's members and their rights) are computed in tasks().
 */
class MainHost {

    private static final int OK = 10000;
    private static final int EMPTY = 10001;
    private static final int FAIL = 500;
    /** 计划练习: no question left to practise. */
    private static final int PRACTISED = 10010;
    /** Request parameters that page a list rather than filter it. */
    private static final String[] PAGE_NUMBER = {"pageno", "pagenum", "page", "current", "pageindex"};
    private static final String[] PAGE_SIZE = {"pagesize", "rows", "size", "limit"};
    /** Request parameters whose value need only appear somewhere in a record's text. */
    private static final String[] KEYWORD = {"keyword", "keywords", "key", "search", "name", "title", "mc", "searchname", "content"};
    /** Request parameters naming part of a name: the record's field need only contain them. */
    private static final String[] NAME_PART = {"xtmc", "sbmc", "srxt", "gry"};
    /** A frequency band's lower and upper edge (MHz): a record's band matches when it overlaps the request's. */
    private static final String[] BAND = {"plxx", "plsx"};

    /** The SMS codes given out, by phone: the SMS gateway's part. */
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        String path = request.path.replaceAll("^/+|/+$", "");
        if (!path.matches("(zhipu|CRAC|YWCL)/.*")) {
            return null;
        }
        Map<String, String> params = params(request);
        synchronized (server.data) {
            JsonObject reply = accounts(server, path, params);
            if (reply == null) {
                reply = figures(server, path, params);
            }
            if (reply == null) {
                reply = tasks(server, path, params);
            }
            if (reply == null) {
                reply = crac(server, path, params);
            }
            if (reply == null) {
                JsonObject main = server.data.getAsJsonObject("main");
                JsonObject rule = main.getAsJsonObject("rules").getAsJsonObject(path);
                if (path.startsWith("YWCL/")) {
                    latest(server, rule, params);
                }
                if (rule != null && rule.has("do") && rule.get("do").getAsString().equals("page")) {
                    return page(server, rule, params);
                }
                if (rule != null && rule.has("do") && rule.get("do").getAsString().equals("file")) {
                    StubServer.Reply file = file(server, rule, params);
                    if (file != null) {
                        return file;
                    }
                    reply = envelope(EMPTY, "暂无数据", null);
                } else {
                    reply = rule == null ? envelope(EMPTY, "暂无数据", null) : rule(server, rule, params);
                }
            }
            return StubServer.Reply.json(reply.toString().replace("{server}", server.address()));
        }
    }

    // ---- accounts -------------------------------------------------------------------------

    private static JsonObject accounts(StubServer server, String path, Map<String, String> params) {
        JsonArray users = server.data.getAsJsonArray("users");
        switch (path) {
            case "zhipu/app/login": {
                JsonObject user = user(users, "phone", value(params, "loginName"));
                if (user == null || !password(user, value(params, "password"))) {
                    return envelope(FAIL, "用户名或密码错误", null);
                }
                server.data.getAsJsonObject("main").add("currentUser", user.get("id"));
                return envelope(OK, "登录成功", visible(user));
            }
            case "zhipu/app/getCode": {
                String phone = value(params, "phone");
                if (phone.isEmpty()) {
                    return envelope(FAIL, "请输入手机号", null);
                }
                String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
                codes.put(phone, code);
                System.out.println("stub server: SMS code for " + phone + ": " + code);
                return envelope(OK, "验证码已发送", new JsonObject());
            }
            case "zhipu/app/register": {
                String phone = value(params, "loginName");
                if (!code(phone, params)) {
                    return envelope(FAIL, "验证码错误", null);
                }
                if (user(users, "phone", phone) != null) {
                    return envelope(FAIL, "该手机号已注册", null);
                }
                JsonObject user = new JsonObject();
                user.addProperty("id", String.valueOf(nextId(users, "id")));
                user.addProperty("phone", phone);
                user.addProperty("loginName", phone);
                user.addProperty("password", value(params, "password"));
                user.addProperty("name", phone);
                users.add(user);
                return envelope(OK, "注册成功", visible(user));
            }
            case "zhipu/app/getPassword": {
                String phone = value(params, "loginName");
                JsonObject user = user(users, "phone", phone);
                if (user == null) {
                    return envelope(FAIL, "该手机号未注册", null);
                }
                if (!code(phone, params)) {
                    return envelope(FAIL, "验证码错误", null);
                }
                user.addProperty("password", value(params, "newpassword").isEmpty() ? value(params, "password") : value(params, "newpassword"));
                return envelope(OK, "重置密码成功", new JsonObject());
            }
            case "zhipu/app/updatePassword": {
                JsonObject user = user(users, "id", value(params, "user_id"));
                if (user == null || !password(user, value(params, "password"))) {
                    return envelope(FAIL, "旧密码错误", null);
                }
                user.addProperty("password", value(params, "newPassword"));
                return envelope(OK, "修改密码成功", new JsonObject());
            }
            case "zhipu/app/changePhone": {
                JsonObject user = user(users, "id", value(params, "user_id"));
                String phone = value(params, "loginName");
                if (user == null) {
                    return envelope(FAIL, "用户不存在", null);
                }
                if (!password(user, value(params, "password"))) {
                    return envelope(FAIL, "密码错误", null);
                }
                if (!code(phone, params)) {
                    return envelope(FAIL, "验证码错误", null);
                }
                if (user(users, "phone", phone) != null) {
                    return envelope(FAIL, "该手机号已注册", null);
                }
                user.addProperty("phone", phone);
                user.addProperty("loginName", phone);
                if (user.has("crac")) {
                    user.getAsJsonObject("crac").addProperty("phone", phone);
                    user.getAsJsonObject("crac").addProperty("loginName", phone);
                }
                return envelope(OK, "修改手机号成功", new JsonObject());
            }
            case "CRAC/app/customer/cracCustomer/login": {
                JsonObject user = user(users, "id", value(params, "customerId"));
                if (user == null) {
                    return envelope(FAIL, "用户不存在", null);
                }
                if (!user.has("crac")) {
                    // a user's first visit to CRAC makes the user's CRAC record, not yet certified
                    JsonObject crac = new JsonObject();
                    crac.add("id", user.get("id"));
                    crac.addProperty("name", value(params, "name"));
                    crac.add("loginName", user.get("phone"));
                    crac.add("phone", user.get("phone"));
                    crac.addProperty("isCRAC", "1");
                    crac.addProperty("certStatus", "0");
                    crac.addProperty("cracManager", "否");
                    user.add("crac", crac);
                }
                return envelope(OK, "登录成功", user.get("crac"));
            }
            default:
                return null;
        }
    }

    /** The user whose field holds the value. */
    private static JsonObject user(JsonArray users, String field, String value) {
        for (JsonElement user : users) {
            if (!value.isEmpty() && value.equals(text(user.getAsJsonObject().get(field)))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's record as the app reads it: no password, the phone as login name. */
    private static JsonObject visible(JsonObject user) {
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("crac");
        shown.add("loginName", user.get("phone"));
        return shown;
    }

    /** Whether the given password (the app sends its MD5) is the user's; the data file may hold it plain or as MD5. */
    static boolean password(JsonObject user, String given) {
        String stored = text(user.get("password"));
        return !given.isEmpty() && (given.equals(stored) || given.equals(md5(stored)));
    }

    /** Whether the request carries the SMS code last given for the phone; a code serves once. */
    private static boolean code(String phone, Map<String, String> params) {
        String code = codes.get(phone);
        if (code != null && code.equals(value(params, "code"))) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tasks: answers built from a task's members and other lists --------------------------

    /**
     * The task calls no rule can express, or null. A task's members are main.records.taskMembers
     * ({taskId, id, easeId, name, phone, photo, type[, dimension, longitude]}); a member's type holds the
     * digits of his roles in the task: 0 creator, 1 commander, 2 deputy, 3 group leader, 4 deputy group
     * leader, 5 member (while he holds no other). A user's right in a task (getAuth) is his type there. His
     * "groups" maps each of the task's groups (main.records.taskGroups, under their "parent") he is in to his type
     * there (3, 4 or 5); his roles 3 and 4 in the task follow the groups he leads.
     */
    private static JsonObject tasks(StubServer server, String path, Map<String, String> params) {
        JsonArray shown = new JsonArray();
        switch (path) {
            case "zhipu/app/group_customer/getAuth": {
                JsonObject member = member(server, value(params, "taskId"), value(params, "customerId"));
                JsonObject res = new JsonObject();
                res.addProperty("auth", member == null ? "" : text(member.get("type")));
                return envelope(OK, "成功", res);
            }
            case "zhipu/app/group/setManager": // the creator, commander and deputies of the task "id"
                for (JsonObject member : members(server, value(params, "id"))) {
                    if (text(member.get("type")).matches(".*[012].*")) {
                        JsonObject manager = new JsonObject();
                        manager.add("customerId", member.get("id"));
                        manager.add("customerName", member.get("name"));
                        manager.add("name", member.get("name"));
                        manager.add("type", member.get("type"));
                        shown.add(manager);
                    }
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/friends/getTaskFridendList": // the friends, each with his roles in the task asked about
                for (JsonElement friend : records(server, "taskFriends")) {
                    JsonObject entry = friend.getAsJsonObject().deepCopy();
                    JsonObject member = member(server, value(params, "taskId"), text(entry.get("customerId")));
                    entry.addProperty("status", member == null ? "" : text(member.get("type")));
                    shown.add(entry);
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/command_task/addTask0122": { // the rule adds the task; its creator and a commander named join it
                JsonObject reply = ruled(server, path, params);
                if (reply.get("code").getAsInt() == OK) {
                    String task = text(reply.getAsJsonObject("res").get("id"));
                    role(join(server, task, value(params, "user_id")), "0", true);
                    role(join(server, task, value(params, "commanderId")), "1", true);
                }
                return reply;
            }
            case "zhipu/app/zpGroupTaskCustomer/getNonTaskCustomerList": // 未分组: the task's ("customerId") members in none of its groups
                for (JsonObject member : members(server, value(params, "customerId"))) {
                    if (!member.has("groups") || member.getAsJsonObject("groups").size() == 0) {
                        shown.add(member);
                    }
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/zpGroupTaskCustomer/addTaskCustomer0122": // the ids "a,b," join the task
                for (String id : value(params, "customerId").split(",")) {
                    join(server, value(params, "taskId"), id);
                }
                return envelope(OK, "添加成功", new JsonObject());
            case "zhipu/app/group_customer/updateCommander0122": { // the ids take the role "type"; a task has one commander
                String task = value(params, "taskId");
                if (value(params, "type").equals("1")) {
                    for (JsonObject member : members(server, task)) {
                        role(member, "1", false);
                    }
                }
                for (String id : value(params, "customerId").split(",")) {
                    JsonObject member = join(server, task, id);
                    role(member, value(params, "type"), true);
                    if (value(params, "type").matches("[34]") && taskGroup(server, task, value(params, "groupId")) != null) {
                        group(member, value(params, "groupId"), value(params, "type"));
                    }
                }
                return envelope(OK, "设置成功", new JsonObject());
            }
            case "zhipu/app/group_customer/getCustomerListByGroupId": { // the group's members and the leaders and deputies of the groups above it
                JsonObject group = find(records(server, "taskGroups"), "id", value(params, "groupId"));
                for (JsonObject member : group == null ? new ArrayList<JsonObject>() : members(server, text(group.get("taskId")))) {
                    if (!inGroup(member, value(params, "groupId")).isEmpty()) {
                        JsonObject shownMember = new JsonObject();
                        for (String field : new String[]{"id", "easeId", "name", "photo"}) {
                            shownMember.add(field, member.get(field));
                        }
                        shownMember.addProperty("type", inGroup(member, value(params, "groupId")));
                        shown.add(shownMember);
                    }
                }
                if (shown.size() == 0) {
                    return envelope(EMPTY, "群组暂无成员", null);
                }
                Set<String> above = new LinkedHashSet<>();
                for (JsonObject up = taskGroup(server, text(group.get("taskId")), text(group.get("parent"))); up != null;
                        up = taskGroup(server, text(up.get("taskId")), text(up.get("parent")))) {
                    for (JsonObject member : members(server, text(group.get("taskId")))) {
                        if (inGroup(member, text(up.get("id"))).matches("[34]")) {
                            above.add(text(member.get("id")));
                        }
                    }
                }
                JsonObject reply = list(shown, "list", paging(params), "成功");
                reply.getAsJsonObject("res").addProperty("parentCustomerId", String.join(",", above));
                return reply;
            }
            case "zhipu/app/group_customer/addGroupCustomer0122": // the ids "a,b," join the task and, as members, the group "groupId"
                for (String id : value(params, "customerId").split(",")) {
                    JsonObject member = join(server, value(params, "taskId"), id);
                    if (member != null && taskGroup(server, value(params, "taskId"), value(params, "groupId")) != null
                            && inGroup(member, value(params, "groupId")).isEmpty()) {
                        group(member, value(params, "groupId"), "5");
                    }
                }
                return envelope(OK, "添加成功", new JsonObject());
            case "zhipu/app/group_customer/deleteGroupCustomerById0122": { // "customerId" leaves the group "groupId", or with none the task
                JsonObject member = member(server, value(params, "taskId"), value(params, "customerId"));
                if (member == null) {
                    return envelope(FAIL, "不是任务成员", null);
                }
                if (value(params, "groupId").isEmpty()) {
                    records(server, "taskMembers").remove(member);
                } else {
                    group(member, value(params, "groupId"), "");
                }
                return envelope(OK, "删除成功", new JsonObject());
            }
            case "zhipu/app/group/deleteGroup": { // the group, the groups under it and their memberships
                String task = value(params, "taskid");
                List<JsonObject> gone = new ArrayList<>();
                if (taskGroup(server, task, value(params, "groupid")) == null) {
                    return envelope(FAIL, "分组不存在", null);
                }
                gone.add(taskGroup(server, task, value(params, "groupid")));
                for (int i = 0; i < gone.size(); i++) {
                    for (JsonElement below : records(server, "taskGroups")) {
                        if (text(below.getAsJsonObject().get("taskId")).equals(task)
                                && text(below.getAsJsonObject().get("parent")).equals(text(gone.get(i).get("id")))) {
                            gone.add(below.getAsJsonObject());
                        }
                    }
                }
                for (JsonObject group : gone) {
                    records(server, "taskGroups").remove(group);
                    for (JsonObject member : members(server, task)) {
                        if (!inGroup(member, text(group.get("id"))).isEmpty()) {
                            group(member, text(group.get("id")), "");
                        }
                    }
                }
                return envelope(OK, "删除成功", new JsonObject());
            }
            case "zhipu/app/group_customer/commanderUpdateNew": { // "customerid" hands his role "status" on to "groupid"
                JsonObject from = member(server, value(params, "taskid"), value(params, "customerid"));
                JsonObject to = member(server, value(params, "taskid"), value(params, "groupid"));
                if (from == null || to == null || !text(from.get("type")).contains(value(params, "status"))) {
                    return envelope(FAIL, "您还没有该权限", null);
                }
                role(from, value(params, "status"), false);
                role(to, value(params, "status"), true);
                return envelope(OK, "权限转让成功", new JsonObject());
            }
            case "zhipu/app/zpGroupCustomerAddress/addAddress": { // the user's position in the task the app sends as customerId
                JsonObject member = member(server, value(params, "customerId"), value(params, "user_id"));
                if (member == null) {
                    return envelope(FAIL, "不是任务成员", null);
                }
                member.addProperty("longitude", value(params, "longitude"));
                member.addProperty("dimension", value(params, "dimension"));
                return envelope(OK, "成功", new JsonObject());
            }
            case "zhipu/app/zpGroupCustomerAddress/getAddressList": // the positions the task's members last sent
                for (JsonObject member : members(server, value(params, "taskid"))) {
                    if (!text(member.get("dimension")).isEmpty()) {
                        JsonObject position = new JsonObject();
                        position.add("customerName", member.get("name"));
                        position.add("dimension", member.get("dimension"));
                        position.add("longitude", member.get("longitude"));
                        shown.add(position);
                    }
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/zpCustomerLive/getLiveRoomBycustomerId": // the chat's rooms streaming one of the task's groups
                for (JsonElement room : server.data.getAsJsonObject("chat").getAsJsonArray("rooms")) {
                    for (JsonElement group : records(server, "taskGroups")) {
                        if (text(group.getAsJsonObject().get("taskId")).equals(value(params, "taskid"))
                                && text(room.getAsJsonObject().get("roomid")).endsWith("/" + text(group.getAsJsonObject().get("easeId")))) {
                            shown.add(room);
                            break;
                        }
                    }
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/zpTaskChatrecord/deleteChatRecord": // the signed-in user's private chat "easeId" leaves the task's list
                for (JsonElement chat : records(server, "taskGroups")) {
                    if (text(chat.getAsJsonObject().get("taskId")).equals(value(params, "taskId"))
                            && text(chat.getAsJsonObject().get("easeId")).equals(value(params, "easeId"))
                            && text(chat.getAsJsonObject().get("userId")).equals(text(server.data.getAsJsonObject("main").get("currentUser")))) {
                        records(server, "taskGroups").remove(chat);
                        return envelope(OK, "删除成功", new JsonObject());
                    }
                }
                return envelope(FAIL, "记录不存在", null);
            case "zhipu/app/zpGroupDirective/getDirectiveDetailsCustomerList": { // the task's members but the sender, confirmed or not
                JsonObject directive = find(records(server, "directives"), "id", value(params, "id"));
                for (JsonObject member : directive == null ? new ArrayList<JsonObject>() : members(server, text(directive.get("tid")))) {
                    if (!text(member.get("id")).equals(text(directive.get("sendCustomerid")))) {
                        JsonObject receiver = new JsonObject();
                        receiver.add("customerId", member.get("id"));
                        receiver.add("customerName", member.get("name"));
                        receiver.addProperty("isconfirm", "0");
                        for (JsonElement confirmed : records(server, "directiveConfirms")) {
                            if (text(confirmed.getAsJsonObject().get("directiveId")).equals(value(params, "id"))
                                    && text(confirmed.getAsJsonObject().get("customerId")).equals(text(member.get("id")))) {
                                receiver.addProperty("isconfirm", "1");
                                receiver.add("time", confirmed.getAsJsonObject().get("time"));
                            }
                        }
                        shown.add(receiver);
                    }
                }
                return list(shown, "list", paging(params), "成功");
            }
            case "zhipu/app/zpGroupFolder/getGroupFileList": // the task's ("meetId") entries in one folder ("0": the top), folders with their file counts
                for (JsonElement element : records(server, "taskFiles")) {
                    JsonObject entry = element.getAsJsonObject().deepCopy();
                    if (text(entry.get("taskId")).equals(value(params, "meetId")) && text(entry.get("parent")).equals(value(params, "folderName"))) {
                        int count = 0;
                        for (JsonElement inside : records(server, "taskFiles")) {
                            count += text(inside.getAsJsonObject().get("parent")).equals(text(entry.get("id"))) ? 1 : 0;
                        }
                        entry.addProperty("count", String.valueOf(count));
                        shown.add(entry);
                    }
                }
                return list(shown, "list", paging(params), "成功");
            case "zhipu/app/zpGroupFolder/deleteGroupFileByFloder": { // the task's folder "folderName" and the files in it
                JsonObject folder = null;
                for (JsonElement entry : records(server, "taskFiles")) {
                    if (text(entry.getAsJsonObject().get("taskId")).equals(value(params, "taskId")) && text(entry.getAsJsonObject().get("state")).equals("0")
                            && text(entry.getAsJsonObject().get("folderName")).equals(value(params, "folderName"))) {
                        folder = entry.getAsJsonObject();
                    }
                }
                if (folder == null) {
                    return envelope(FAIL, "文件夹不存在", null);
                }
                List<JsonElement> gone = new ArrayList<>(Collections.singletonList(folder));
                for (JsonElement entry : records(server, "taskFiles")) {
                    if (text(entry.getAsJsonObject().get("parent")).equals(text(folder.get("id")))) {
                        gone.add(entry);
                    }
                }
                for (JsonElement entry : gone) {
                    records(server, "taskFiles").remove(entry);
                }
                return envelope(OK, "删除成功", new JsonObject());
            }
            default:
                return null;
        }
    }

    /**
     * An upload ForumHost kept to a path a rule names too (a task's file): the rule runs with the query, the file's
     * url and its name as fileName, and its reply stands; any other reply is left as it is.
     */
    static StubServer.Reply uploaded(StubServer server, StubServer.Request request, StubServer.Reply upload) {
        JsonObject rule = server.data.getAsJsonObject("main").getAsJsonObject("rules").getAsJsonObject(request.path.replaceAll("^/+|/+$", ""));
        if (upload == null || rule == null || !request.path.contains("/zhipu/")) {
            return upload;
        }
        JsonObject kept = new JsonParser().parse(new String(upload.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!kept.has("res")) {
            return upload;
        }
        Map<String, String> params = new LinkedHashMap<>(request.query);
        params.put("url", text(kept.getAsJsonObject("res").get("url")));
        params.put("fileName", text(kept.getAsJsonObject("res").get("name")));
        synchronized (server.data) {
            return StubServer.Reply.json(rule(server, rule, params).toString());
        }
    }

    /** The task's member records. */
    private static List<JsonObject> members(StubServer server, String task) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement member : records(server, "taskMembers")) {
            if (text(member.getAsJsonObject().get("taskId")).equals(task)) {
                members.add(member.getAsJsonObject());
            }
        }
        return members;
    }

    private static JsonObject member(StubServer server, String task, String customer) {
        for (JsonObject member : members(server, task)) {
            if (text(member.get("id")).equals(customer)) {
                return member;
            }
        }
        return null;
    }

    /** The customer's membership of the task, made (a member, "5") from his friend or user record if he has none; null for no one. */
    private static JsonObject join(StubServer server, String task, String customer) {
        JsonObject member = member(server, task, customer);
        JsonObject friend = find(records(server, "taskFriends"), "customerId", customer);
        JsonObject user = find(server.data.getAsJsonArray("users"), "id", customer);
        if (member != null || (friend == null && user == null)) {
            return member;
        }
        member = new JsonObject();
        member.addProperty("taskId", task);
        member.addProperty("id", customer);
        member.addProperty("easeId", customer);
        member.add("name", friend != null ? friend.get("customerName") : user.get("name"));
        member.add("phone", friend != null ? friend.get("phone") : user.get("phone"));
        member.add("photo", friend != null ? friend.get("customerPhoto") : user.get("photo"));
        member.addProperty("type", "5");
        records(server, "taskMembers").add(member);
        return member;
    }

    /** The task's group of that id, or null. */
    private static JsonObject taskGroup(StubServer server, String task, String group) {
        JsonObject found = find(records(server, "taskGroups"), "id", group);
        return found != null && text(found.get("taskId")).equals(task) ? found : null;
    }

    /** The member's type in the group ("3", "4", "5"), or "" when he is not in it. */
    private static String inGroup(JsonObject member, String group) {
        return member.has("groups") ? text(member.getAsJsonObject("groups").get(group)) : "";
    }

    /** Puts the member in the group as the type, or with "" takes him out; his roles 3 and 4 in the task follow. */
    private static void group(JsonObject member, String group, String type) {
        if (member == null) {
            return;
        }
        if (!member.has("groups")) {
            member.add("groups", new JsonObject());
        }
        JsonObject groups = member.getAsJsonObject("groups");
        if (type.isEmpty()) {
            groups.remove(group);
        } else {
            groups.addProperty(group, type);
        }
        for (String role : new String[]{"3", "4"}) {
            boolean held = false;
            for (Map.Entry<String, JsonElement> in : groups.entrySet()) {
                held |= text(in.getValue()).equals(role);
            }
            role(member, role, held);
        }
    }

    /** Gives the member the role (a digit) or takes it from him. */
    private static void role(JsonObject member, String role, boolean given) {
        if (member == null || role.isEmpty()) {
            return;
        }
        char[] roles = (text(member.get("type")).replace("5", "").replace(role, "") + (given ? role : "")).toCharArray();
        Arrays.sort(roles);
        member.addProperty("type", roles.length == 0 ? "5" : new String(roles));
    }

    /** Only the request's page number and size. */
    private static Map<String, String> paging(Map<String, String> params) {
        Map<String, String> paging = new HashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (is(normal(param.getKey()), PAGE_NUMBER) || is(normal(param.getKey()), PAGE_SIZE)) {
                paging.put(param.getKey(), param.getValue());
            }
        }
        return paging;
    }

    // ---- the rules over main.records -------------------------------------------------------

    /**
     * A rule: "list" names the records (a key of main.records, or "users"); "do" is list (the default), one, detail,
     * add, toggle (deletes the record matching the request, or adds one when none does), update, delete, file (the
     * bytes of the file under stubs/server/files that the first matching record's "file" names) or page (an HTML page of
     * the record the request names: its title, pictures and content); "key" is the field of
     * res holding the records ("list" unless given; "" puts a list at res itself; a detail or one record is res itself
     * unless a key is given); "id" is the records' id field ("id" unless given) and "param" the request parameter
     * naming it (the id field's name unless given); "rename" maps request parameters to the fields they stand for;
     * "where" gives field values every listed record holds; "copy" ({"list", "param", "id"}) starts an added record as
     * a copy of the record of another list that the parameter names; "set" gives fields an added or one shown record
     * takes ("$now": the time, "$millis": the time in ms, "$count.l": the number of records in list l, "$param.p":
     * request parameter p, "$first.p": the first item of the JSON array in parameter p, "$user.f": field f of the
     * calling user; "{id}" in a text: the record's id); "spread" names a parameter holding a JSON array of
     * objects: the rule is done once for each, with the other parameters and the object's fields; "msg" is the success
     * message ("off": a toggle's when it deletes), "miss" the refusal when no record matches a one rule; "count": "pages"
     * makes a list's count its number of pages rather than of records. No record is shown with its password.
     */
    private static JsonObject rule(StubServer server, JsonObject rule, Map<String, String> params) {
        if (rule.has("spread")) {
            JsonObject each = rule.deepCopy();
            String name = each.remove("spread").getAsString();
            JsonElement given = new JsonParser().parse(value(params, name));
            JsonObject reply = envelope(FAIL, "参数错误", null);
            for (JsonElement element : given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
                Map<String, String> one = new LinkedHashMap<>(params);
                one.keySet().removeIf(key -> normal(key).equals(normal(name)));
                flat(element.getAsJsonObject(), one);
                reply = rule(server, each, one);
            }
            return reply;
        }
        if (rule.has("rename")) {
            for (Map.Entry<String, JsonElement> name : rule.getAsJsonObject("rename").entrySet()) {
                String given = value(params, name.getKey());
                if (!given.isEmpty()) {
                    params.keySet().removeIf(key -> normal(key).equals(normal(name.getKey())));
                    params.put(name.getValue().getAsString(), given);
                }
            }
        }
        JsonArray records = records(server, rule.get("list").getAsString());
        String action = rule.has("do") ? rule.get("do").getAsString() : "list";
        String key = rule.has("key") ? rule.get("key").getAsString() : "list";
        String id = rule.has("id") ? rule.get("id").getAsString() : "id";
        String wanted = value(params, rule.has("param") ? rule.get("param").getAsString() : id);
        String msg = rule.has("msg") ? rule.get("msg").getAsString() : "成功";
        switch (action) {
            case "one":
                for (JsonElement record : records) {
                    if (matches(record.getAsJsonObject(), params)) {
                        JsonObject shown = record.getAsJsonObject().deepCopy();
                        shown.remove("password");
                        set(server, rule, shown, params);
                        return envelope(OK, msg, rule.has("key") ? wrap(key, shown) : shown);
                    }
                }
                return rule.has("miss") ? envelope(FAIL, rule.get("miss").getAsString(), null) : envelope(EMPTY, "暂无数据", null);
            case "detail": {
                JsonObject record = find(records, id, wanted);
                if (record != null) {
                    record = rule.get("list").getAsString().equals("users") ? visible(record) : record.deepCopy();
                    record.remove("password");
                }
                return record == null ? envelope(FAIL, "记录不存在", null)
                        : envelope(OK, msg, rule.has("key") ? wrap(key, array(record)) : record);
            }
            case "toggle":
                for (JsonElement record : where(records, rule)) {
                    if (matches(record.getAsJsonObject(), params)) {
                        records.remove(record);
                        return envelope(OK, rule.has("off") ? rule.get("off").getAsString() : msg, new JsonObject());
                    }
                }
                // none matches: added
            case "add": {
                JsonObject record = new JsonObject();
                if (rule.has("copy")) {
                    JsonObject copy = rule.getAsJsonObject("copy");
                    String copyId = copy.has("id") ? copy.get("id").getAsString() : "id";
                    JsonObject source = find(records(server, copy.get("list").getAsString()), copyId, value(params, copy.get("param").getAsString()));
                    if (source == null) {
                        return envelope(FAIL, "记录不存在", null);
                    }
                    for (Map.Entry<String, JsonElement> field : source.entrySet()) {
                        record.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (!is(normal(param.getKey()), PAGE_NUMBER) && !is(normal(param.getKey()), PAGE_SIZE)) {
                        record.addProperty(param.getKey(), param.getValue());
                    }
                }
                record.addProperty(id, String.valueOf(nextId(records, id)));
                set(server, rule, record, params);
                records.add(record);
                return envelope(OK, msg, record);
            }
            case "update": {
                JsonObject record = find(records, id, wanted);
                if (record == null) {
                    return envelope(FAIL, "记录不存在", null);
                }
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (!param.getValue().isEmpty() && field(record, param.getKey()) != null) {
                        record.addProperty(field(record, param.getKey()), param.getValue());
                    }
                }
                return envelope(OK, msg, rule.get("list").getAsString().equals("users") ? visible(record) : record);
            }
            case "delete": {
                JsonObject record = find(records, id, wanted);
                if (record == null) {
                    return envelope(FAIL, "记录不存在", null);
                }
                records.remove(record);
                return envelope(OK, msg, new JsonObject());
            }
            default: {
                JsonObject reply = list(where(records, rule), key, params, msg);
                if (text(rule.get("count")).equals("pages")) {
                    reply.getAsJsonObject("res").add("count", reply.getAsJsonObject("res").get("total_page"));
                }
                return reply;
            }
        }
    }

    /** The file (under stubs/server/files) named by the "file" field of the first matching record, or null. */
    private static StubServer.Reply file(StubServer server, JsonObject rule, Map<String, String> params) {
        for (JsonElement record : records(server, rule.get("list").getAsString())) {
            if (matches(record.getAsJsonObject(), params)) {
                String name = text(record.getAsJsonObject().get("file"));
                File file = new File(new File(StubServer.HOME, "files"), name);
                try {
                    return new StubServer.Reply(200, name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream",
                            Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Gives the record the rule's "set" fields ("{id}" in a text: the record's id). */
    private static void set(StubServer server, JsonObject rule, JsonObject record, Map<String, String> params) {
        if (rule.has("set")) {
            String id = text(record.get(rule.has("id") ? rule.get("id").getAsString() : "id"));
            for (Map.Entry<String, JsonElement> field : rule.getAsJsonObject("set").entrySet()) {
                JsonElement value = computed(server, field.getValue(), params);
                boolean named = value.isJsonPrimitive() && value.getAsString().contains("{id}");
                record.add(field.getKey(), named ? new JsonPrimitive(value.getAsString().replace("{id}", id)) : value);
            }
        }
    }

    /** The HTML page of the record the request names: its title, its pictures (the JSON array urlStr, else imgUrl), its content. */
    private static StubServer.Reply page(StubServer server, JsonObject rule, Map<String, String> params) {
        String id = rule.has("id") ? rule.get("id").getAsString() : "id";
        JsonObject record = find(records(server, rule.get("list").getAsString()), id,
                value(params, rule.has("param") ? rule.get("param").getAsString() : id));
        if (record == null) {
            return new StubServer.Reply(404, "text/plain", "not found");
        }
        JsonArray pictures = parsed(text(record.get("urlStr")));
        if (pictures.size() == 0 && !text(record.get("imgUrl")).isEmpty()) {
            pictures.add(record.get("imgUrl"));
        }
        StringBuilder html = new StringBuilder("<html><body><h3>").append(text(record.get("title"))).append("</h3>");
        for (JsonElement picture : pictures) {
            html.append("<img src=\"").append(text(picture)).append("\" style=\"max-width:100%\">");
        }
        html.append("<div style=\"white-space:pre-wrap\">").append(text(record.get("content"))).append("</div></body></html>");
        return new StubServer.Reply(200, "text/html; charset=utf-8", html.toString().replace("{server}", server.address()));
    }

    /** The records matching the request's filters, paged by its page number and size; past the end, an empty page. */
    private static JsonObject list(JsonArray records, String key, Map<String, String> params, String msg) {
        JsonArray matching = matching(records, params);
        int size = number(params, PAGE_SIZE, matching.size());
        int page = number(params, PAGE_NUMBER, 1);
        size = Math.max(size, 1);
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, matching.size()); i++) {
            shown.add(matching.get(i));
        }
        if (key.isEmpty()) {
            return envelope(OK, msg, shown);
        }
        JsonObject res = new JsonObject();
        res.add(key, shown);
        res.addProperty("total_page", (matching.size() + size - 1) / size);
        res.addProperty("total", matching.size());
        res.addProperty("count", matching.size());
        return envelope(OK, msg, res);
    }

    /** The records matching the request's filters. */
    private static JsonArray matching(JsonArray records, Map<String, String> params) {
        JsonArray matching = new JsonArray();
        for (JsonElement record : records) {
            if (matches(record.getAsJsonObject(), params)) {
                matching.add(record);
            }
        }
        return matching;
    }

    /** The records holding every field value of the rule's "where". */
    private static JsonArray where(JsonArray records, JsonObject rule) {
        if (!rule.has("where")) {
            return records;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement record : records) {
            boolean holds = true;
            for (Map.Entry<String, JsonElement> field : rule.getAsJsonObject("where").entrySet()) {
                holds &= field.getValue().getAsString().equals(text(record.getAsJsonObject().get(field.getKey())));
            }
            if (holds) {
                kept.add(record);
            }
        }
        return kept;
    }

    /**
     * Whether every request parameter named like a field of the record holds its value (a part of a name: is in it; a band
     * edge: the bands overlap), and every keyword appears in it.
     */
    private static boolean matches(JsonObject record, Map<String, String> params) {
        String whole = record.toString();
        for (Map.Entry<String, String> param : params.entrySet()) {
            String name = normal(param.getKey());
            String value = param.getValue();
            if (value.isEmpty() || is(name, PAGE_NUMBER) || is(name, PAGE_SIZE)) {
                continue;
            }
            if (is(name, KEYWORD)) {
                if (!whole.contains(value)) {
                    return false;
                }
                continue;
            }
            String field = field(record, param.getKey());
            if (field != null && is(name, NAME_PART)) {
                if (!text(record.get(field)).contains(value)) {
                    return false;
                }
            } else if (field != null && is(name, BAND)) {
                if (!reaches(record, name, value)) {
                    return false;
                }
            } else if (field != null && !value.equals(text(record.get(field)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the record's band reaches the request's edge: its upper edge is at or above the lower edge asked (plxx),
     * its lower edge at or below the upper edge asked (plsx); so the bands overlap. Not numbers: equality.
     */
    private static boolean reaches(JsonObject record, String edge, String value) {
        String other = field(record, edge.equals("plxx") ? "plsx" : "plxx");
        try {
            double asked = Double.parseDouble(value);
            double held = Double.parseDouble(other == null ? "" : text(record.get(other)));
            return edge.equals("plxx") ? held >= asked : held <= asked;
        } catch (NumberFormatException e) {
            return value.equals(text(record.get(field(record, edge))));
        }
    }

    /** The records a rule names: main.records.<name>, or the users. */
    private static JsonArray records(StubServer server, String name) {
        if (name.equals("users")) {
            return server.data.getAsJsonArray("users");
        }
        JsonObject all = server.data.getAsJsonObject("main").getAsJsonObject("records");
        if (!all.has(name)) {
            all.add(name, new JsonArray());
        }
        return all.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray records, String id, String wanted) {
        for (JsonElement record : records) {
            if (!wanted.isEmpty() && wanted.equals(text(record.getAsJsonObject().get(id)))) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** The value of a "set" field: "$now", "$millis", "$count.list", "$param.p", "$first.p", "$user.f" or itself. */
    private static JsonElement computed(StubServer server, JsonElement value, Map<String, String> params) {
        String text = value.isJsonPrimitive() ? value.getAsString() : "";
        if (text.equals("$now")) {
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        }
        if (text.equals("$millis")) {
            return new JsonPrimitive(System.currentTimeMillis());
        }
        if (text.startsWith("$count.")) {
            return new JsonPrimitive(records(server, text.substring(7)).size());
        }
        if (text.startsWith("$param.")) {
            return new JsonPrimitive(value(params, text.substring(7)));
        }
        if (text.startsWith("$first.")) {
            JsonArray items = parsed(value(params, text.substring(7)));
            return new JsonPrimitive(items.size() == 0 ? "" : text(items.get(0)));
        }
        if (text.startsWith("$user.")) {
            JsonArray users = server.data.getAsJsonArray("users");
            JsonObject user = user(users, "id", value(params, "user_id"));
            if (user == null) {
                user = user(users, "id", value(params, "customerId"));
            }
            if (user == null && server.data.getAsJsonObject("main").has("currentUser")) {
                user = user(users, "id", server.data.getAsJsonObject("main").get("currentUser").getAsString());
            }
            return user == null || !user.has(text.substring(6)) ? new JsonPrimitive("") : user.get(text.substring(6));
        }
        return value;
    }

    private static int nextId(JsonArray records, String id) {
        int max = 0;
        for (JsonElement record : records) {
            try {
                max = Math.max(max, Integer.parseInt(text(record.getAsJsonObject().get(id))));
            } catch (NumberFormatException ignored) {
                // an id that is not a number takes no part
            }
        }
        return max + 1;
    }

    // ---- answers computed over several records ---------------------------------------------

    /**
     * 我要评分: the user's latest five grades (50 each before the first), each grade's average over every
     * rater's latest, the number of raters (sum) and the user's place among them in the order they first graded.
     */
    private static JsonObject grades(StubServer server, String user) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonElement grade : records(server, "grades")) {
            latest.put(text(grade.getAsJsonObject().get("customerId")), grade.getAsJsonObject());
        }
        JsonObject res = new JsonObject();
        for (int g = 1; g <= 5; g++) {
            double sum = 0;
            for (JsonObject grade : latest.values()) {
                sum += Double.parseDouble(text(grade.get("g" + g)));
            }
            res.addProperty("g" + g, latest.containsKey(user) ? (int) Double.parseDouble(text(latest.get(user).get("g" + g))) : 50);
            res.addProperty("avgG" + g, latest.isEmpty() ? 0 : Math.round(sum * 10 / latest.size()) / 10.0);
        }
        int place = 0;
        for (String rater : latest.keySet()) {
            place++;
            if (rater.equals(user)) {
                res.addProperty("customerSum", String.valueOf(place));
            }
        }
        res.addProperty("sum", String.valueOf(latest.size()));
        return envelope(OK, "成功", res);
    }

    /**
     * ITU专题区评分: in the zone asked (meetid), the user's latest two grades (0 before the first), each grade's average
     * over every rater's latest, the number of raters (countSize) and the user's place among them in the order they
     * first graded (sum).
     */
    private static JsonObject ituGrades(StubServer server, Map<String, String> params) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonElement grade : having(records(server, "ituGrades"), "meetid", value(params, "meetid"))) {
            latest.put(text(grade.getAsJsonObject().get("customerId")), grade.getAsJsonObject());
        }
        String user = value(params, "customerId");
        JsonObject res = new JsonObject();
        for (int g = 1; g <= 2; g++) {
            double sum = 0;
            for (JsonObject grade : latest.values()) {
                sum += decimal(text(grade.get("g" + g)), 0);
            }
            res.addProperty("g" + g, latest.containsKey(user) ? (int) decimal(text(latest.get(user).get("g" + g)), 0) : 0);
            res.addProperty("avgG" + g, latest.isEmpty() ? 0 : Math.round(sum / latest.size()));
        }
        res.addProperty("sum", String.valueOf(new ArrayList<>(latest.keySet()).indexOf(user) + 1));
        res.addProperty("countSize", String.valueOf(latest.size()));
        return envelope(OK, "成功", res);
    }

    // ---- replies computed for the account, knowledge-base and wave screens ------------------

    /** The related lists of the knowledge base by the type number the screens send, and the key of their rows. */
    private static final String[][] RELATED = {{"laws", "lawList"}, {"standards", "teachnicalList"}, {"systems", "usingList"},
            {"signals", "typicalSignalList"}, {"equipModels", "equipList"}, {"cases", "caseList"}, {"reports", "researchReportList"},
            {"foreign", "foreignList"}, {"divisions", "freqdivideList"}};

    /**
     * The replies no rule can give (counts, grouping, ranges, records built from several lists or reshaped, a set of records
     * replaced, a kept record's id as text), or null.
     */
    private static JsonObject figures(StubServer server, String path, Map<String, String> params) {
        switch (path) {
            case "zhipu/app/zpCustomerOpinion/getOpinion":
                return opinions(server, params);
            case "zhipu/app/zpCustomerOpinion/getOpinionDetails":
                return opinionDetails(server, params);
            case "zhipu/app/zpCustomerOpinion/addOpinion":
                // the rule files one sent with an opinion's id (a follow-up from its thread) under that opinion; 我的 › 意见反馈
                // pages and sends its sender's own id as id: a new opinion
                if (!paging(params).isEmpty()) {
                    params.keySet().removeIf(key -> normal(key).equals("id"));
                }
                return ruled(server, path, params);
            case "zhipu/app/getCustomerDetails":
            case "zhipu/app/getCustomerDetailsByMobile":
                return profile(server, path, params);
            case "zhipu/app/getAllCustomer": { // every user as the member pickers read him: his name as nickName
                JsonArray shown = new JsonArray();
                for (JsonElement element : server.data.getAsJsonArray("users")) {
                    JsonObject user = element.getAsJsonObject();
                    JsonObject entry = new JsonObject();
                    entry.add("id", user.get("id"));
                    entry.add("nickName", user.get("name"));
                    entry.add("reallyName", user.get("reallyName"));
                    entry.add("phone", user.get("phone"));
                    entry.add("photo", user.get("photo"));
                    shown.add(entry);
                }
                return list(shown, "list", paging(params), "成功");
            }
            case "zhipu/app/friends/deleteFridend": // the app sends the chat's /user/delUserFriend alongside: either may come first
                unfriend(server, value(params, "user_id"), value(params, "friendId"));
                return envelope(OK, "删除成功", new JsonObject());
            case "zhipu/app/guanlian/serach":
                return related(server, params, false);
            case "zhipu/app/Global/getGlobalList": // its 研究报告 (type 6) are the related search's; no other type is served
                return value(params, "type").equals("6") ? related(server, params, false) : null;
            case "zhipu/app/plfw/getPlfwList":
                return related(server, params, true);
            case "zhipu/app/zpDicFreqdivide/getDicFredivideTu":
                return divisionChart(matching(records(server, "divisions"), params), params);
            case "zhipu/app/guanlian/serachTu": // the divisions (type 8) the related search finds
                return divisionChart(found(server, 8, params, false), params);
            case "zhipu/app/zpDicFreqdivide/getDicUsingAnalysisList": // 辅助分析: the divisions about the frequency plxx
                return neighbours(records(server, "divisions"), "id", "ywmc", bound(params, "plxx", Double.NaN));
            case "zhipu/app/zpDicUsingsystem/getDicUsingAnalysisList": // 辅助分析: the in-use systems about the frequency plzz
                return neighbours(records(server, "systems"), "xh", "xtmc", bound(params, "plzz", Double.NaN));
            case "zhipu/app/zpDicFreqdivide/getDicFredivideDetails": { // the rule's division with its version's name and its footnotes
                JsonObject reply = ruled(server, path, params);
                if (reply.get("code").getAsInt() == OK) {
                    JsonObject division = reply.getAsJsonObject("res");
                    JsonObject version = find(records(server, "versions"), "bbh", text(division.get("bbh")));
                    division.addProperty("bbmc", version == null ? "" : text(version.get("bbmc")));
                    division.addProperty("jzh", text(division.get("jzh")));
                }
                return reply;
            }
            case "zhipu/app/zpDicUsingsystem/getDicUsingsystemList": { // the in-use systems whose band holds the frequency plzz
                Map<String, String> at = paging(params);
                at.put("plxx", value(params, "plzz"));
                at.put("plsx", value(params, "plzz"));
                return list(records(server, "systems"), "list", at, "成功");
            }
            case "zhipu/app/zpDicCase/getDicCaseSrxtList":
            case "zhipu/app/zpDicCase/getDicCaseGryList":
            case "zhipu/app/zpDicCase/getDicCaseGrtdList":
                return caseValues(server, path.replaceAll(".*getDicCase|List$", "").toLowerCase(Locale.ROOT));
            case "zhipu/app/zpDicCase/getDicCaseNewPieChartMap":
            case "zhipu/app/zpDicCase/getDicCaseNewPieChart":
                return caseChart(server, params, path.endsWith("Map"));
            case "zhipu/app/zpDicCase/getfuzhuList":
                return caseAnalysis(server, params);
            case "zhipu/app/zpDicEquip/getYearNumBySbmc":
                return equipmentYears(server, params);
            case "zhipu/app/zpDicAreaname/getDicAreaname":
                return areas(server, params);
            case "zhipu/app/zpGrade/getGrade":
                return grades(server, value(params, "id"));
            case "zhipu/app/zpItuGrade/getItuGrade":
                return ituGrades(server, params);
            case "zhipu/app/meetforum/addMeetForumNew": { // its rule keeps the new ITU zone; the screen reads res as text: the zone's id
                JsonObject reply = ruled(server, path, params);
                if (reply.has("res")) {
                    reply.add("res", reply.getAsJsonObject("res").get("meetid"));
                }
                return reply;
            }
            case "zhipu/app/zp_customer_meet/addCustomerMeet": { // the users "a,b," become the ITU zone's ("meetId") members, none else
                JsonArray members = records(server, "meetMembers");
                for (JsonElement member : having(members, "meetid", value(params, "meetId"))) {
                    members.remove(member);
                }
                for (String id : value(params, "customerId").split(",")) {
                    JsonObject user = find(server.data.getAsJsonArray("users"), "id", id);
                    if (user != null) {
                        JsonObject member = new JsonObject();
                        member.addProperty("meetid", value(params, "meetId"));
                        member.add("id", user.get("id"));
                        member.add("photo", user.get("photo"));
                        members.add(member);
                    }
                }
                return envelope(OK, "添加成功", new JsonObject());
            }
            case "YWCL/queryData/getDayByMonthAndFunc":
                return waveTimes(server, params, "days");
            case "YWCL/queryData/getHourByMonthAndFunc":
                return waveTimes(server, params, "hours");
            default:
                return null;
        }
    }

    /**
     * A user's profile as the screens read it: the rule's record with reallyname (its reallyName), lable ("" for none),
     * state ("2" real name given, "0" not) and isFriend to the caller (customerId, else user_id): "0" friends
     * (main.records.friends holds the pair, either way round), "1" not, "2" himself.
     */
    private static JsonObject profile(StubServer server, String path, Map<String, String> params) {
        String caller = value(params, "customerId").isEmpty() ? value(params, "user_id") : value(params, "customerId");
        JsonObject reply = ruled(server, path, params);
        if (reply.get("code").getAsInt() == OK) {
            JsonObject user = reply.getAsJsonObject("res");
            String id = text(user.get("id"));
            String isFriend = id.equals(caller) ? "2" : "1";
            for (JsonElement friend : records(server, "friends")) {
                isFriend = pairs(friend, caller, id) ? "0" : isFriend;
            }
            user.addProperty("reallyname", text(user.get("reallyName")));
            user.addProperty("lable", text(user.get("lable")));
            user.addProperty("state", text(user.get("reallyName")).isEmpty() ? "0" : "2");
            user.addProperty("isFriend", isFriend);
        }
        return reply;
    }

    /** The two are no longer friends: main.records.friends holds the pair neither way round. */
    static void unfriend(StubServer server, String one, String other) {
        synchronized (server.data) {
            JsonArray friends = records(server, "friends");
            for (int i = friends.size() - 1; i >= 0; i--) {
                if (pairs(friends.get(i), one, other)) {
                    friends.remove(i);
                }
            }
        }
    }

    /** Whether a main.records.friends record pairs the two, either way round. */
    private static boolean pairs(JsonElement friend, String one, String other) {
        String customer = text(friend.getAsJsonObject().get("customerId"));
        String friendId = text(friend.getAsJsonObject().get("friendId"));
        return customer.equals(one) && friendId.equals(other) || customer.equals(other) && friendId.equals(one);
    }

    /** An avatar uploaded with the user's id (zhipu/app/image, type 0) becomes the user's photo. */
    static void photo(StubServer server, String userId, String url) {
        synchronized (server.data) {
            JsonObject user = user(server.data.getAsJsonArray("users"), "id", userId == null ? "" : userId);
            if (user != null) {
                user.addProperty("photo", url);
            }
        }
    }

    /** A wave request with no date asks for the latest: the greatest date the rule's records hold. */
    private static void latest(StubServer server, JsonObject rule, Map<String, String> params) {
        if (rule == null || !value(params, "date").isEmpty()) {
            return;
        }
        String latest = "";
        for (JsonElement record : records(server, rule.get("list").getAsString())) {
            String date = text(record.getAsJsonObject().get("date"));
            latest = date.compareTo(latest) > 0 ? date : latest;
        }
        if (!latest.isEmpty()) {
            params.keySet().removeIf(key -> normal(key).equals("date"));
            params.put("date", latest);
        }
    }

    /**
     * The days of a month (date yyyyMM; the calendars send a month below 10 unpadded) or the hours of a day (yyyyMMdd)
     * that the records of the asked function hold: funcString is the last part of its YWCL path, whose rule names them.
     */
    private static JsonObject waveTimes(StubServer server, Map<String, String> params, String key) {
        String date = value(params, "date");
        String function = value(params, "funcString");
        if (key.equals("days") && date.length() == 5) {
            date = date.substring(0, 4) + "0" + date.substring(4);
        }
        Set<String> times = new TreeSet<>();
        for (Map.Entry<String, JsonElement> rule : server.data.getAsJsonObject("main").getAsJsonObject("rules").entrySet()) {
            if (!function.isEmpty() && !date.isEmpty() && rule.getKey().matches("YWCL/.*/" + Pattern.quote(function))) {
                for (JsonElement record : records(server, rule.getValue().getAsJsonObject().get("list").getAsString())) {
                    String held = text(record.getAsJsonObject().get("date"));
                    if (held.startsWith(date) && held.length() >= date.length() + 2) {
                        times.add(held.substring(date.length(), date.length() + 2));
                    }
                }
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("date", value(params, "date"));
        res.addProperty("fucString", function);
        JsonArray shown = new JsonArray();
        for (String time : times) {
            shown.add(time);
        }
        res.add(key, shown);
        return envelope(OK, "成功", res);
    }

    /** The customer's opinions, not the follow-ups to one (whose tid names another opinion). */
    private static JsonObject opinions(StubServer server, Map<String, String> params) {
        JsonArray opinions = new JsonArray();
        for (JsonElement record : records(server, "opinions")) {
            String tid = text(record.getAsJsonObject().get("tid"));
            if (tid.isEmpty() || tid.equals(text(record.getAsJsonObject().get("id")))) {
                opinions.add(record);
            }
        }
        return list(opinions, "list", params, "成功");
    }

    /** One opinion's thread: the replies to it (reply) and the follow-ups whose tid names it (content), by time. */
    private static JsonObject opinionDetails(StubServer server, Map<String, String> params) {
        String id = value(params, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement record : records(server, "opinions")) {
            JsonObject opinion = record.getAsJsonObject();
            boolean opened = id.equals(text(opinion.get("id")));
            if (!opened && !id.equals(text(opinion.get("tid")))) {
                continue;
            }
            if (!opened) {
                rows.add(row("content", opinion.get("content"), opinion.get("updateDate")));
            }
            for (JsonElement reply : opinion.has("replyList") ? opinion.getAsJsonArray("replyList") : new JsonArray()) {
                rows.add(row("reply", reply.getAsJsonObject().get("replyContent"), reply.getAsJsonObject().get("replyTime")));
            }
        }
        rows.sort(Comparator.comparing(row -> text(row.get("updateDate"))));
        JsonArray thread = new JsonArray();
        rows.forEach(thread::add);
        return list(thread, "list", params, "成功");
    }

    private static JsonObject row(String field, JsonElement text, JsonElement date) {
        JsonObject row = new JsonObject();
        row.addProperty(field, text(text));
        row.addProperty("updateDate", text(date));
        return row;
    }

    /**
     * Per related list (or the one of the type asked): the number of records found (found()) and the page of them asked.
     * The type asked with none found: 暂无数据 (so a version tab of a related 频率划分 list with none of its rows shows it empty).
     */
    private static JsonObject related(StubServer server, Map<String, String> params, boolean byBand) {
        String type = value(params, "type");
        int size = Math.max(number(params, PAGE_SIZE, 1), 1);
        int page = number(params, PAGE_NUMBER, 1);
        JsonArray list = new JsonArray();
        for (int t = 0; t < RELATED.length; t++) {
            if (!type.isEmpty() && !type.equals(String.valueOf(t))) {
                continue;
            }
            JsonArray found = found(server, t, params, byBand);
            JsonObject entry = new JsonObject();
            entry.addProperty("type", String.valueOf(t));
            entry.addProperty("sum", String.valueOf(found.size()));
            entry.addProperty("count", found.size());
            entry.addProperty("pageNo", page);
            entry.addProperty("pageSize", size);
            entry.addProperty("totalPage", (found.size() + size - 1) / size);
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min((long) page * size, found.size()); i++) {
                shown.add(found.get(i));
            }
            entry.add(RELATED[t][1], shown);
            list.add(entry);
            if (!type.isEmpty() && found.size() == 0) {
                return envelope(EMPTY, "暂无数据", null);
            }
        }
        return envelope(OK, "成功", wrap("list", list));
    }

    /**
     * The records of related list t holding the keyword (one of its parts, when a reader sends several joined by commas), or
     * whose band overlaps the one asked (plxx..plsx); a record of a version (bbh) only when a version is asked and it is that one.
     */
    private static JsonArray found(StubServer server, int t, Map<String, String> params, boolean byBand) {
        String[] parts = value(params, "keyword").replaceAll("^,+|,+$", "").split(",+");
        String version = value(params, "bbh");
        JsonArray found = new JsonArray();
        for (JsonElement record : records(server, RELATED[t][0])) {
            double[] band = band(record.getAsJsonObject());
            String held = text(record.getAsJsonObject().get("bbh"));
            boolean holds = byBand ? band != null && band[1] >= bound(params, "plxx", Double.NEGATIVE_INFINITY)
                    && band[0] <= bound(params, "plsx", Double.POSITIVE_INFINITY)
                    : Arrays.stream(parts).anyMatch(record.toString()::contains);
            if (holds && (version.isEmpty() || held.isEmpty() || held.equals(version))) {
                found.add(record);
            }
        }
        return found;
    }

    /** The record's band in MHz: plxx..plsx, or the first "a-b" of an equipment's plfw; null when it has none. */
    private static double[] band(JsonObject record) {
        Matcher range = Pattern.compile("([\\d.]+)-([\\d.]+)").matcher(text(record.get("plfw")));
        try {
            if (record.has("plxx") && record.has("plsx")) {
                return new double[]{Double.parseDouble(text(record.get("plxx"))), Double.parseDouble(text(record.get("plsx")))};
            }
            return range.find() ? new double[]{Double.parseDouble(range.group(1)), Double.parseDouble(range.group(2))} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The parameter as a number, or the given bound when it is not one. */
    private static double bound(Map<String, String> params, String name, double otherwise) {
        return decimal(value(params, name), otherwise);
    }

    private static double decimal(String text, double otherwise) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The bandwidth (MHz) of the allocations per service, within the band asked: primary (sum), secondary (nsum). */
    private static JsonObject divisionChart(JsonArray divisions, Map<String, String> params) {
        Map<String, double[]> widths = new LinkedHashMap<>();
        for (JsonElement element : divisions) {
            JsonObject division = element.getAsJsonObject();
            double[] band = band(division);
            if (band == null) {
                continue;
            }
            double width = Math.min(band[1], bound(params, "plsx", band[1])) - Math.max(band[0], bound(params, "plxx", band[0]));
            widths.computeIfAbsent(text(division.get("ywmc")), service -> new double[2])
                    ["N".equals(text(division.get("zyyw"))) ? 1 : 0] += Math.max(width, 0);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> service : widths.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("ywmc", service.getKey());
            row.addProperty("sum", String.valueOf(service.getValue()[0]));
            row.addProperty("nsum", String.valueOf(service.getValue()[1]));
            list.add(row);
        }
        return envelope(OK, "成功", wrap("list", list));
    }

    /**
     * 辅助分析's records about the frequency f (MHz), each as "id,name": those whose band holds f (same), f/2 (half) or
     * f/3 (third); those of the nearest band wholly below f (next) and of the one below that (nextNext); those of the
     * nearest band wholly above (previous) and of the one above that (upperPrevious), as the 频率划分 page heads them.
     */
    private static JsonObject neighbours(JsonArray records, String id, String name, double f) {
        TreeSet<Double> below = new TreeSet<>(Comparator.reverseOrder());
        TreeSet<Double> above = new TreeSet<>();
        for (JsonElement record : records) {
            double[] band = band(record.getAsJsonObject());
            if (band != null && band[1] < f) {
                below.add(band[1]);
            } else if (band != null && band[0] > f) {
                above.add(band[0]);
            }
        }
        List<Double> down = new ArrayList<>(below);
        List<Double> up = new ArrayList<>(above);
        String[][] sides = {{"next", "nextNext"}, {"previous", "upperPrevious"}};
        JsonObject res = new JsonObject();
        for (String key : new String[]{"same", "next", "nextNext", "half", "third", "previous", "upperPrevious"}) {
            res.add(key, new JsonArray());
        }
        double[] held = {f, f / 2, f / 3};
        String[] keys = {"same", "half", "third"};
        for (JsonElement record : records) {
            double[] band = band(record.getAsJsonObject());
            if (band == null) {
                continue;
            }
            JsonPrimitive entry = new JsonPrimitive(text(record.getAsJsonObject().get(id)) + "," + text(record.getAsJsonObject().get(name)));
            for (int i = 0; i < held.length; i++) {
                if (band[0] <= held[i] && held[i] <= band[1]) {
                    res.getAsJsonArray(keys[i]).add(entry);
                }
            }
            int rank = band[1] < f ? down.indexOf(band[1]) : band[0] > f ? up.indexOf(band[0]) : -1;
            if (rank == 0 || rank == 1) {
                res.getAsJsonArray(sides[band[1] < f ? 0 : 1][rank]).add(entry);
            }
        }
        return envelope(OK, "成功", res);
    }

    /** The distinct values the cases hold in the field (srxt, gry, grtd), each as {field: value}, for the case pickers. */
    private static JsonObject caseValues(StubServer server, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement record : records(server, "cases")) {
            values.add(text(record.getAsJsonObject().get(field)));
        }
        values.remove("");
        JsonArray list = new JsonArray();
        for (String value : values) {
            JsonObject row = new JsonObject();
            row.addProperty(field, value);
            list.add(row);
        }
        return list.size() == 0 ? envelope(EMPTY, "暂无数据", null) : envelope(OK, "成功", wrap("list", list));
    }

    /**
     * The cases matching the chart's filters counted: per year and affected system (the map), or by the field of the
     * chart type (tjlx 1 srxt, 2 gry, 3 grtd). None: 暂无数据.
     */
    private static JsonObject caseChart(StubServer server, Map<String, String> params, boolean byYear) {
        String from = value(params, "begainTimes");
        String to = value(params, "endTime");
        String[] fields = {"srxt", "srxt", "gry", "grtd"};
        String field = fields[Math.max(0, Math.min(3, (int) bound(params, "tjlx", 0)))];
        Map<String, Map<String, Integer>> counts = new TreeMap<>();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement element : records(server, "cases")) {
            JsonObject record = element.getAsJsonObject();
            String day = text(record.get("ccdate")).length() < 10 ? text(record.get("ccdate")) : text(record.get("ccdate")).substring(0, 10);
            if (!matches(record, params) || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0
                    || !heard(server, record, params)) {
                continue;
            }
            String group = byYear ? day.substring(0, Math.min(4, day.length())) : "";
            names.add(text(record.get(field)));
            counts.computeIfAbsent(group, key -> new HashMap<>()).merge(text(record.get(field)), 1, Integer::sum);
        }
        if (counts.isEmpty()) {
            return envelope(EMPTY, "暂无数据", null);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> group : counts.entrySet()) {
            JsonArray values = new JsonArray();
            for (String name : names) {
                JsonObject value = new JsonObject();
                value.addProperty(field, name);
                value.addProperty("count", String.valueOf(group.getValue().getOrDefault(name, 0)));
                values.add(value);
            }
            if (!byYear) {
                return envelope(OK, "成功", wrap("list", values));
            }
            JsonObject year = new JsonObject();
            year.addProperty("years", group.getKey());
            year.add("list", values);
            list.add(year);
        }
        return envelope(OK, "成功", wrap("list", list));
    }

    /** Whether one of the case's bands overlaps the band asked; any case when none is asked. */
    private static boolean heard(StubServer server, JsonObject record, Map<String, String> params) {
        if (value(params, "plxx").isEmpty() && value(params, "plsx").isEmpty()) {
            return true;
        }
        for (double[] band : caseBands(server, record)) {
            if (band[1] >= bound(params, "plxx", Double.NEGATIVE_INFINITY) && band[0] <= bound(params, "plsx", Double.POSITIVE_INFINITY)) {
                return true;
            }
        }
        return false;
    }

    /** The case's bands in MHz (caseFrequencies: xh, plxx..plsx); an end left empty is open (以上, 以下). */
    private static List<double[]> caseBands(StubServer server, JsonObject record) {
        List<double[]> bands = new ArrayList<>();
        for (JsonElement element : records(server, "caseFrequencies")) {
            JsonObject band = element.getAsJsonObject();
            if (text(band.get("xh")).equals(text(record.get("xh")))) {
                bands.add(new double[]{decimal(text(band.get("plxx")), Double.NEGATIVE_INFINITY), decimal(text(band.get("plsx")), Double.POSITIVE_INFINITY)});
            }
        }
        return bands;
    }

    /**
     * 辅助分析: the cases of the affected system entered (srxt, part of it) or heard on the frequency entered (plxx, in one of their bands),
     * counted by interferer; and the numbers of laws (policySum) and standards (technicalSum) naming the system.
     */
    private static JsonObject caseAnalysis(StubServer server, Map<String, String> params) {
        String system = value(params, "srxt");
        double frequency = bound(params, "plxx", Double.NaN);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement element : records(server, "cases")) {
            JsonObject record = element.getAsJsonObject();
            boolean heard = false;
            for (double[] band : caseBands(server, record)) {
                heard |= band[0] <= frequency && frequency <= band[1];
            }
            if (heard || !system.isEmpty() && text(record.get("srxt")).contains(system)) {
                counts.merge(text(record.get("gry")), 1, Integer::sum);
            }
        }
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        int all = 0;
        for (Map.Entry<String, Integer> interferer : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("gry", interferer.getKey());
            row.addProperty("count", interferer.getValue());
            list.add(row);
            all += interferer.getValue();
        }
        res.addProperty("count", all);
        res.addProperty("policySum", naming(records(server, "laws"), system));
        res.addProperty("technicalSum", naming(records(server, "standards"), system));
        res.add("list", list);
        return envelope(OK, "成功", res);
    }

    private static int naming(JsonArray records, String text) {
        int count = 0;
        for (JsonElement record : records) {
            count += !text.isEmpty() && record.toString().contains(text) ? 1 : 0;
        }
        return count;
    }

    /**
     * The models of the name (hzzh carries it) approved per year (hzrq) and their makers, each year from 2013 (the
     * chart's first) to the last holding one.
     */
    private static JsonObject equipmentYears(StubServer server, Map<String, String> params) {
        Map<Integer, Set<String>> makers = new TreeMap<>();
        Map<Integer, Integer> models = new HashMap<>();
        int last = 2013;
        for (JsonElement element : records(server, "equipModels")) {
            JsonObject record = element.getAsJsonObject();
            String approved = text(record.get("hzrq"));
            if (!text(record.get("sbmc")).contains(value(params, "hzzh")) || !approved.matches("\\d{4}.*")) {
                continue;
            }
            int year = Integer.parseInt(approved.substring(0, 4));
            makers.computeIfAbsent(year, key -> new HashSet<>()).add(text(record.get("sccs")));
            models.merge(year, 1, Integer::sum);
            last = Math.max(last, year);
        }
        JsonArray years = new JsonArray();
        for (int year = 2013; year <= last; year++) {
            JsonObject row = new JsonObject();
            row.addProperty("hzrq", String.valueOf(year));
            row.addProperty("sbNum", String.valueOf(models.getOrDefault(year, 0)));
            row.addProperty("cjNum", String.valueOf(makers.getOrDefault(year, new HashSet<>()).size()));
            years.add(row);
        }
        return envelope(OK, "成功", wrap("zpDicEquip", years));
    }

    /** The areas whose parent is the one asked (xh): none asked, the provinces. */
    private static JsonObject areas(StubServer server, Map<String, String> params) {
        JsonArray areas = new JsonArray();
        for (JsonElement area : records(server, "areas")) {
            if (text(area.getAsJsonObject().get("parent")).equals(value(params, "xh"))) {
                areas.add(area);
            }
        }
        return envelope(OK, "成功", wrap("list", areas));
    }

    // ---- CRAC: replies the rules cannot compute ----------------------------------------------

    /** The regions the province picker (manager/getArea, type 2) groups the provinces in, each a list of its res. */
    private static final String[] REGIONS = {"huaBei", "dongBei", "huaDong", "zhongNan", "xiNan", "xiBei", "gangAoTai"};

    /**
     * The CRAC replies that are drawn, counted, grouped or built from several lists, or null for the rules: exam
     * papers drawn from the question bank and scored, the scores summed up, the number of people who took part, the
     * certificate holder's information with the manager's record, the certification's state, the kind of the caller's
     * certificate, 计划练习's progress and the questions last answered wrongly, exam applications (one
     * record each, shown with their exam), the area picker, the equipment by kind, the contact log's totals and its
     * entries' own call sign, the questionnaires (answered or not, and one as answered), and the usable frequencies
     * (选频支持), which the tools host's short-wave forecast computes.
     */
    private static JsonObject crac(StubServer server, String path, Map<String, String> params) {
        switch (path) {
            case "CRAC/app/businessSupport/examStem/getTestPaper":
                return paper(server, params);
            case "CRAC/app/businessSupport/examStem/submitExamPaper":
                return score(server, params);
            case "CRAC/app/businessSupport/examStem/getExamScoreInfo":
                return with(ruled(server, path, params), "examScore", scores(server, params));
            case "CRAC/app/businessSupport/examStem/getReadyInfo":
                return readiness(server, params);
            case "CRAC/app/businessSupport/examStem/getExamOrderList": // past the bank's last question: none left, the app offers to start over
            case "CRAC/app/businessSupport/examStem/getExamRandomList":
            case "CRAC/app/businessSupport/examStem/getExamRustyList": { // the caller's questions of the bank last answered wrongly
                JsonPrimitive people = people(having(records(server, "readyAnswers"), "stemType", value(params, "stemType")));
                JsonObject reply = path.endsWith("RustyList") ? list(rusty(server, params), "stemList", params, "成功")
                        : ruled(server, path, params);
                if (!path.endsWith("RandomList") && reply.getAsJsonObject("res").getAsJsonArray("stemList").size() == 0) {
                    return envelope(PRACTISED, "已完成全部题目", null);
                }
                return with(reply, "peopleNum", people);
            }
            case "CRAC/app/businessSupport/cracOperationCert/getCertStatus":
                return certificateKind(server, params);
            case "CRAC/app/customer/cracCustomer/getInformByCusID":
                return information(server, params);
            case "CRAC/app/customer/cracCustomer/sendCustomerExamine":
                return certification(server, path, params, "1");
            case "CRAC/app/inform/cracOpercertImageExamine/uploadImage":
                return certification(server, path, params, "2");
            case "CRAC/app/exam_sign_up/signUp1":
            case "CRAC/app/exam_sign_up/signUpNew":
                return signUp(server, params);
            case "CRAC/app/exam_sign_up/findMySignUpList":
                return signUps(server, params);
            case "CRAC/app/exam_sign_up/getMySignUp":
            case "CRAC/app/exam_sign_up/getAdmissionTicket": {
                JsonObject signUp = find(records(server, "signUps"), "signUpId", value(params, "signUpId"));
                if (signUp == null) {
                    return envelope(FAIL, "记录不存在", null);
                }
                JsonObject shown = application(server, signUp);
                if (path.endsWith("getAdmissionTicket")) { // the ticket prints the sex by name; the form keeps its code
                    String sex = text(shown.get("sex"));
                    shown.addProperty("sex", sex.equals("0") ? "男" : sex.equals("1") ? "女" : sex);
                }
                return envelope(OK, "成功", shown);
            }
            case "CRAC/app/manager/getArea":
                return cracAreas(server, params);
            case "CRAC/app/businessSupport/usableFrequency/getUsableFrequency": { // 选频支持: the tools host's short-wave forecast
                JsonElement forecast = ToolsHost.usableFrequency(value(params, "params"));
                return forecast == null ? envelope(FAIL, "没有较好的通信频率", null) : envelope(OK, "成功", forecast);
            }
            case "CRAC/app/myComm/cracEquipment/getMyEquipList":
                return equipment(server, params);
            case "CRAC/app/myComm/cracCommunication/saveMyComm": { // the entry carries the caller's call sign, his certificate's
                JsonObject certificate = find(records(server, "certificates"), "customerId", value(params, "customerId"));
                if (certificate != null && certificate.has("homeCall") && value(params, "myCallSign").isEmpty()) {
                    params.put("myCallSign", text(certificate.get("homeCall")));
                }
                return ruled(server, path, params);
            }
            case "CRAC/app/myComm/cracCommunication/getMyCommList":
                return with(ruled(server, path, params), "info", totals(server, params));
            case "CRAC/app/inform/cracQuestionnaire/getQuestionnaireList":
                return questionnaires(server, path, params);
            case "CRAC/app/inform/cracQuestionnairePaper/getPaper":
                return answeredPaper(server, params);
            case "CRAC/app/inform/cracQuestionnaireStem/getQuestionnaireStemList": {
                String id = value(params, "questionnaireId");
                JsonObject questionnaire = find(records(server, "questionnaires"), "questionnaireId", id);
                JsonObject reply = with(ruled(server, path, params), "title",
                        questionnaire == null ? new JsonPrimitive("") : questionnaire.get("title"));
                return with(reply, "peopleNum", people(having(records(server, "questionnaireAnswers"), "questionnaireId", id)));
            }
            default:
                return null;
        }
    }

    /**
     * 计划练习's progress in each bank (aStemNum, aOrder, ... for A, B, C): its questions, the caller's place in its order
     * (the showNum and stemNum of his last order answer since he last started over; 0 before any) and his questions last
     * answered rightly (skilled) and wrongly (rusty).
     */
    private static JsonObject readiness(StubServer server, Map<String, String> params) {
        JsonObject res = new JsonObject();
        JsonArray mine = having(records(server, "readyAnswers"), "customerId", value(params, "customerId"));
        for (String bank : new String[]{"A", "B", "C"}) {
            JsonArray inBank = having(mine, "stemType", bank);
            String place = "0";
            String num = "0";
            for (JsonElement element : inBank) {
                JsonObject answer = element.getAsJsonObject();
                if (text(answer.get("type")).equals("order")) {
                    place = text(answer.get("showNum"));
                    num = text(answer.get("num"));
                } else if (text(answer.get("type")).equals("reset")) {
                    place = "0";
                    num = "0";
                }
            }
            Map<String, Boolean> last = answered(inBank);
            String x = bank.toLowerCase(Locale.ROOT);
            res.addProperty(x + "StemNum", String.valueOf(having(records(server, "questions"), "type", bank).size()));
            res.addProperty(x + "Order", Integer.parseInt(place));
            res.addProperty(x + "OrderNum", num);
            res.addProperty(x + "Skilled", Collections.frequency(last.values(), true));
            res.addProperty(x + "Rusty", Collections.frequency(last.values(), false));
        }
        return envelope(OK, "成功", res);
    }

    /** Per question answered: whether its last answer among these (one caller's in one bank) was right (isTrue 1). */
    private static Map<String, Boolean> answered(JsonArray answers) {
        Map<String, Boolean> last = new HashMap<>();
        for (JsonElement answer : answers) {
            if (answer.getAsJsonObject().has("stemId")) {
                last.put(text(answer.getAsJsonObject().get("stemId")), text(answer.getAsJsonObject().get("isTrue")).equals("1"));
            }
        }
        return last;
    }

    /** The questions of the bank (stemType) whose last answer by the caller (customerId) was wrong. */
    private static JsonArray rusty(StubServer server, Map<String, String> params) {
        Map<String, Boolean> last = answered(having(having(records(server, "readyAnswers"), "customerId", value(params, "customerId")),
                "stemType", value(params, "stemType")));
        JsonArray rusty = new JsonArray();
        for (JsonElement question : having(records(server, "questions"), "type", value(params, "stemType"))) {
            if (Boolean.FALSE.equals(last.get(text(question.getAsJsonObject().get("stemId"))))) {
                rusty.add(question);
            }
        }
        return rusty;
    }

    /**
     * A paper (type 2 a mock test, 3 an exam) of the bank stemType names (A_NUM: A): its questions drawn at random,
     * as many as examInfo gives the bank, with the number of people who took such a paper.
     */
    private static JsonObject paper(StubServer server, Map<String, String> params) {
        String bank = value(params, "stemType").isEmpty() ? "A" : value(params, "stemType").substring(0, 1);
        List<JsonElement> drawn = new ArrayList<>();
        for (JsonElement question : having(records(server, "questions"), "type", bank)) {
            drawn.add(question);
        }
        Collections.shuffle(drawn, random);
        JsonArray info = records(server, "examInfo");
        int count = drawn.size();
        try {
            count = Math.min(count, Integer.parseInt(text(info.get(0).getAsJsonObject().get(bank.toLowerCase(Locale.ROOT) + "Num"))));
        } catch (RuntimeException e) {
            // no count for the bank: all its questions
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", String.valueOf(count));
        String kind = value(params, "type").equals("2") ? "test" : "exam";
        res.add("peopleNum", people(having(having(records(server, "examRecords"), "stemType", bank), "type", kind)));
        JsonArray stems = new JsonArray();
        for (JsonElement question : drawn.subList(0, count)) {
            stems.add(question);
        }
        res.add("stemList", stems);
        return envelope(OK, "成功", res);
    }

    /**
     * A paper handed in (answersStr: stemId and the optionId chosen): each answer marked on its question (isChoose),
     * the right ones counted, the time (useTime, seconds) as mm:ss, kept in examRecords for the review (getExamPaper).
     */
    private static JsonObject score(StubServer server, Map<String, String> params) {
        JsonArray stems = new JsonArray();
        int correct = 0;
        for (JsonElement answer : parsed(value(params, "answersStr"))) {
            JsonObject question = find(records(server, "questions"), "stemId", text(answer.getAsJsonObject().get("stemId")));
            if (question == null) {
                continue;
            }
            JsonObject stem = question.deepCopy();
            stem.addProperty("showNum", String.valueOf(stems.size() + 1));
            for (JsonElement option : stem.has("optionList") ? stem.getAsJsonArray("optionList") : new JsonArray()) {
                boolean chosen = text(option.getAsJsonObject().get("optionId")).equals(text(answer.getAsJsonObject().get("optionId")));
                option.getAsJsonObject().addProperty("isChoose", chosen ? "1" : "0");
                correct += chosen && text(option.getAsJsonObject().get("isTrue")).equals("1") ? 1 : 0;
            }
            stems.add(stem);
        }
        JsonArray records = records(server, "examRecords");
        JsonObject record = new JsonObject();
        record.addProperty("recordId", String.valueOf(nextId(records, "recordId")));
        record.addProperty("customerId", value(params, "customerId"));
        record.addProperty("stemType", value(params, "stemType"));
        record.addProperty("type", value(params, "type"));
        record.add("createDate", computed(server, new JsonPrimitive("$now"), params));
        record.addProperty("useTime", clock(number(params, new String[]{"useTime"}, 0)));
        record.addProperty("correctNum", correct);
        record.add("stemList", stems);
        records.add(record);
        JsonObject shown = record.deepCopy();
        shown.remove("stemList");
        return envelope(OK, "提交成功", shown);
    }

    /**
     * The caller's (customerId) papers of one kind (type) and bank (stemType) summed up: how many, the best and the
     * average right answers, the fastest and the average time, and the share of the others who took such papers whose
     * best is below the caller's.
     */
    private static JsonObject scores(StubServer server, Map<String, String> params) {
        String caller = value(params, "customerId");
        Map<String, Integer> best = new HashMap<>();
        int count = 0;
        int right = 0;
        int seconds = 0;
        int fastest = Integer.MAX_VALUE;
        for (JsonElement element : having(having(records(server, "examRecords"), "type", value(params, "type")),
                "stemType", value(params, "stemType"))) {
            JsonObject record = element.getAsJsonObject();
            int correct = record.get("correctNum").getAsInt();
            best.merge(text(record.get("customerId")), correct, Math::max);
            if (text(record.get("customerId")).equals(caller)) {
                String[] time = text(record.get("useTime")).split(":");
                int used = Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
                count++;
                right += correct;
                seconds += used;
                fastest = Math.min(fastest, used);
            }
        }
        int mine = best.getOrDefault(caller, 0);
        int below = 0;
        for (Map.Entry<String, Integer> other : best.entrySet()) {
            below += !other.getKey().equals(caller) && other.getValue() < mine ? 1 : 0;
        }
        int others = best.size() - (best.containsKey(caller) ? 1 : 0);
        JsonObject summary = new JsonObject();
        summary.addProperty("testNum", count);
        summary.addProperty("score", mine);
        summary.addProperty("averageNum", count == 0 ? 0 : Math.round((float) right / count));
        summary.addProperty("fastestTime", clock(count == 0 ? 0 : fastest));
        summary.addProperty("averageTime", clock(count == 0 ? 0 : seconds / count));
        summary.addProperty("overstepNum", (others == 0 ? 0 : 100 * below / others) + "%");
        return summary;
    }

    /** Seconds as mm:ss. */
    private static String clock(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 我的信息: the caller's certificate (certInfo) and, for a manager (userId), the manager's record (userInfo). */
    private static JsonObject information(StubServer server, Map<String, String> params) {
        JsonObject certificate = find(records(server, "certificates"), "customerId", value(params, "customerId"));
        JsonObject manager = find(records(server, "cracManagers"), "userId", value(params, "userId"));
        JsonObject res = new JsonObject();
        res.add("certInfo", certificate == null ? new JsonObject() : certificate.deepCopy());
        res.add("userInfo", manager == null ? new JsonObject() : manager.deepCopy());
        res.getAsJsonObject("userInfo").remove("password");
        return envelope(OK, "成功", res);
    }

    /** 我的证书: the state of the caller's certificate and its kind (type): 0 mainland, 1 Hong Kong, 2 foreign. */
    private static JsonObject certificateKind(StubServer server, Map<String, String> params) {
        String[] lists = {"certificates", "hkCertificates", "fgCertificates"};
        for (int kind = 0; kind < lists.length; kind++) {
            JsonObject certificate = find(records(server, lists[kind]), "customerId", value(params, "customerId"));
            if (certificate != null) {
                JsonObject res = new JsonObject();
                res.add("certStatus", certificate.get("certStatus"));
                res.addProperty("type", String.valueOf(kind));
                return envelope(OK, "成功", res);
            }
        }
        return envelope(EMPTY, "暂无数据", null);
    }

    /** A step of certification kept by its rule; the CRAC member's state moves on (1 details sent, 2 picture under review). */
    private static JsonObject certification(StubServer server, String path, Map<String, String> params, String status) {
        JsonObject user = user(server.data.getAsJsonArray("users"), "id", value(params, "customerId"));
        if (user == null || !user.has("crac")) {
            return envelope(FAIL, "用户不存在", null);
        }
        user.getAsJsonObject("crac").addProperty("certStatus", status);
        return ruled(server, path, params);
    }

    /**
     * An exam application saved (state 10) or sent (30): one record per applicant (user_id) and exam, found by its
     * signUpId, its number (the exam's id and its place among the exam's applications) given once.
     */
    private static JsonObject signUp(StubServer server, Map<String, String> params) {
        JsonArray signUps = records(server, "signUps");
        String customer = value(params, "user_id");
        String exam = value(params, "examId");
        JsonObject signUp = find(signUps, "signUpId", value(params, "signUpId"));
        for (JsonElement other : having(having(signUps, "customerId", customer), "examId", exam)) {
            signUp = signUp == null ? other.getAsJsonObject() : signUp;
        }
        if (signUp == null) {
            signUp = new JsonObject();
            signUp.addProperty("signUpId", String.valueOf(nextId(signUps, "signUpId")));
            signUp.addProperty("customerId", customer);
            signUp.addProperty("num", exam + String.format(Locale.ROOT, "%04d", having(signUps, "examId", exam).size() + 1));
            signUp.add("createDate", computed(server, new JsonPrimitive("$now"), params));
            signUps.add(signUp);
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!is(normal(param.getKey()), new String[]{"userid", "signupid"})) {
                signUp.addProperty(param.getKey(), param.getValue());
            }
        }
        return envelope(OK, value(params, "state").equals("30") ? "报名成功" : "保存成功", signUp);
    }

    /** The caller's (user_id) applications as the list reads them: {exam, advice (the exam's notice), signUp}. */
    private static JsonObject signUps(StubServer server, Map<String, String> params) {
        JsonArray rows = new JsonArray();
        for (JsonElement signUp : having(records(server, "signUps"), "customerId", value(params, "user_id"))) {
            JsonObject row = new JsonObject();
            JsonObject exam = find(records(server, "exams"), "examId", text(signUp.getAsJsonObject().get("examId")));
            if (exam != null) {
                JsonObject advice = new JsonObject();
                advice.add("id", exam.get("adviceId"));
                advice.add("name", exam.get("adviceName"));
                row.add("exam", exam);
                row.add("advice", advice);
            }
            row.add("signUp", signUp);
            rows.add(row);
        }
        return envelope(OK, "成功", wrap("list", rows));
    }

    /**
     * An application as its form and admission ticket read it: the record with its exam's kind, date, place and
     * notice, and the names of its identity document's kind, its areas and its country.
     */
    private static JsonObject application(StubServer server, JsonObject signUp) {
        JsonObject shown = signUp.deepCopy();
        JsonObject exam = find(records(server, "exams"), "examId", text(signUp.get("examId")));
        if (exam != null) {
            shown.add("examType", exam.get("type"));
            shown.add("examDate", exam.get("examDate"));
            shown.add("organizer", exam.get("organizer"));
            shown.add("examAddr", exam.get("examArea"));
            shown.add("notice", exam.get("notice"));
        }
        JsonObject kind = find(records(server, "idCarTypes"), "id", text(signUp.get("idCarType")));
        shown.addProperty("idCarTypeName", kind == null ? "" : text(kind.get("name")));
        shown.addProperty("isShowCountries", kind == null ? "0" : text(kind.get("type")));
        for (String area : new String[]{"province", "city", "street"}) {
            JsonObject named = find(records(server, "cracAreas"), "areaId", text(signUp.get(area)));
            shown.addProperty(area + "Name", named == null ? "" : text(named.get("name")));
        }
        JsonObject country = find(records(server, "examCountries"), "id", text(signUp.get("countries")));
        for (String field : new String[]{"code", "chinese", "englishName"}) {
            shown.addProperty("countries" + field.substring(0, 1).toUpperCase(Locale.ROOT) + field.substring(1),
                    country == null ? "" : text(country.get(field)));
        }
        shown.add("photo", signUp.get("photoPath"));
        return shown;
    }

    /** The area picker: type 2 the provinces in their regions (huaBeiList, ...), else the areas under parentId (list). */
    private static JsonObject cracAreas(StubServer server, Map<String, String> params) {
        JsonObject res = new JsonObject();
        if (value(params, "type").equals("2")) {
            for (String region : REGIONS) {
                res.add(region + "List", new JsonArray());
            }
            for (JsonElement area : having(records(server, "cracAreas"), "type", "2")) {
                JsonArray region = res.getAsJsonArray(text(area.getAsJsonObject().get("region")) + "List");
                if (region != null) {
                    region.add(area);
                }
            }
            return envelope(OK, "成功", res);
        }
        JsonArray list = having(records(server, "cracAreas"), "parentId", value(params, "parentId"));
        res.add("list", list);
        return envelope(OK, list.size() == 0 ? "暂无下级地区" : "成功", res);
    }

    /** The caller's equipment by kind: the sets (model) in modelList, the antennas (type) in typeList. */
    private static JsonObject equipment(StubServer server, Map<String, String> params) {
        JsonObject res = new JsonObject();
        res.add("modelList", new JsonArray());
        res.add("typeList", new JsonArray());
        for (JsonElement item : having(records(server, "cracEquipment"), "customerId", value(params, "customerId"))) {
            res.getAsJsonArray(item.getAsJsonObject().has("type") ? "typeList" : "modelList").add(item);
        }
        return envelope(OK, "成功", res);
    }

    /** The totals of the caller's contact log: its entries, their distances summed (km), the countries reached. */
    private static JsonObject totals(StubServer server, Map<String, String> params) {
        JsonArray logs = having(records(server, "commLogs"), "customerId", value(params, "customerId"));
        double distance = 0;
        Set<String> countries = new HashSet<>();
        for (JsonElement log : logs) {
            try {
                distance += Double.parseDouble(text(log.getAsJsonObject().get("distance")));
            } catch (NumberFormatException e) {
                // an entry without a distance adds none
            }
            countries.add(text(log.getAsJsonObject().get("otherCountries")));
        }
        countries.remove("");
        JsonObject info = new JsonObject();
        info.addProperty("count", String.valueOf(logs.size()));
        info.addProperty("distance", String.valueOf(Math.round(distance)));
        info.addProperty("countriesNo", String.valueOf(countries.size()));
        return info;
    }

    /**
     * The questionnaires the rule lists, each with the number of its questions (stemNum): those the caller (customerId)
     * has answered in repeatList, the others in notRepeatList.
     */
    private static JsonObject questionnaires(StubServer server, String path, Map<String, String> params) {
        JsonObject reply = ruled(server, path, params);
        if (reply.has("res")) {
            JsonArray open = new JsonArray();
            JsonArray answered = new JsonArray();
            for (JsonElement questionnaire : reply.getAsJsonObject("res").getAsJsonArray("notRepeatList")) {
                JsonObject shown = questionnaire.getAsJsonObject().deepCopy();
                String id = text(shown.get("questionnaireId"));
                shown.addProperty("stemNum", having(records(server, "questionnaireStems"), "questionnaireId", id).size());
                (answers(server, value(params, "customerId"), id).size() == 0 ? open : answered).add(shown);
            }
            reply.getAsJsonObject("res").add("notRepeatList", open);
            reply.getAsJsonObject("res").add("repeatList", answered);
        }
        return reply;
    }

    /** The caller's answers (questionnaireAnswers) to the questionnaire, oldest first. */
    private static JsonArray answers(StubServer server, String customer, String questionnaire) {
        return having(having(records(server, "questionnaireAnswers"), "customerId", customer), "questionnaireId", questionnaire);
    }

    /**
     * A questionnaire as the caller last answered it (answersStr: stemId, the optionIds chosen joined by commas, or the
     * written content): its questions with each option's text (content) and whether it was chosen (isChoose 1 or 0),
     * a written answer in answer, its title and the number of people who answered it.
     */
    private static JsonObject answeredPaper(StubServer server, Map<String, String> params) {
        String id = value(params, "questionnaireId");
        JsonArray given = answers(server, value(params, "customerId"), id);
        JsonObject questionnaire = find(records(server, "questionnaires"), "questionnaireId", id);
        if (given.size() == 0 || questionnaire == null) {
            return envelope(EMPTY, "暂无数据", null);
        }
        Map<String, JsonObject> chosen = new HashMap<>();
        for (JsonElement answer : parsed(text(given.get(given.size() - 1).getAsJsonObject().get("answersStr")))) {
            chosen.put(text(answer.getAsJsonObject().get("stemId")), answer.getAsJsonObject());
        }
        JsonArray stems = new JsonArray();
        for (JsonElement question : having(records(server, "questionnaireStems"), "questionnaireId", id)) {
            JsonObject stem = question.getAsJsonObject().deepCopy();
            JsonObject answer = chosen.getOrDefault(text(stem.get("stemId")), new JsonObject());
            List<String> picked = Arrays.asList(text(answer.get("optionId")).split(","));
            JsonArray options = new JsonArray();
            for (JsonElement held : stem.has("optionList") ? stem.getAsJsonArray("optionList") : new JsonArray()) {
                JsonObject option = new JsonObject();
                option.add("optionId", held.getAsJsonObject().get("optionId"));
                option.add("content", held.getAsJsonObject().get("options"));
                option.addProperty("isChoose", picked.contains(text(option.get("optionId"))) ? "1" : "0");
                options.add(option);
            }
            stem.add("optionList", options);
            stem.addProperty("answer", text(answer.get("content")));
            stems.add(stem);
        }
        JsonObject res = new JsonObject();
        res.add("title", questionnaire.get("title"));
        res.add("peopleNum", people(having(records(server, "questionnaireAnswers"), "questionnaireId", id)));
        res.addProperty("count", String.valueOf(stems.size()));
        res.add("stemList", stems);
        return envelope(OK, "成功", res);
    }

    /** The reply of the path's rule in main.rules. */
    private static JsonObject ruled(StubServer server, String path, Map<String, String> params) {
        return rule(server, server.data.getAsJsonObject("main").getAsJsonObject("rules").getAsJsonObject(path), params);
    }

    /** The reply with one more field in its res, when it has one. */
    private static JsonObject with(JsonObject reply, String key, JsonElement value) {
        if (reply.has("res") && reply.get("res").isJsonObject()) {
            reply.getAsJsonObject("res").add(key, value);
        }
        return reply;
    }

    /** The records whose field holds the value. */
    private static JsonArray having(JsonArray records, String field, String value) {
        JsonArray kept = new JsonArray();
        for (JsonElement record : records) {
            if (value.equals(text(record.getAsJsonObject().get(field)))) {
                kept.add(record);
            }
        }
        return kept;
    }

    /** How many people (customerId) the records are of. */
    private static JsonPrimitive people(JsonArray records) {
        Set<String> people = new HashSet<>();
        for (JsonElement record : records) {
            people.add(text(record.getAsJsonObject().get("customerId")));
        }
        return new JsonPrimitive(String.valueOf(people.size()));
    }

    /** The JSON array a parameter holds, or an empty one. */
    private static JsonArray parsed(String json) {
        try {
            JsonElement given = new JsonParser().parse(json);
            return given.isJsonArray() ? given.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    // ---- requests and replies ---------------------------------------------------------------

    /** The request's parameters: its query, then its body's fields (at the top, in req and in req_meta), or its form. */
    private static Map<String, String> params(StubServer.Request request) {
        Map<String, String> params = new LinkedHashMap<>(request.query);
        String body = request.text().trim();
        if (body.startsWith("{")) {
            try {
                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                for (String nested : new String[]{"req_meta", "reqmeta", "req"}) {
                    if (json.has(nested) && json.get(nested).isJsonObject()) {
                        flat(json.getAsJsonObject(nested), params);
                    }
                }
                flat(json, params);
            } catch (RuntimeException ignored) {
                // not JSON after all: no body parameters
            }
        } else if (body.contains("=") && !body.contains("\n")) {
            params.putAll(StubServer.Request.form(body));
        }
        return params;
    }

    private static void flat(JsonObject json, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> field : json.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                params.put(field.getKey(), field.getValue().getAsString());
            }
        }
    }

    /** The parameter's value whatever its spelling (user_id = userId = USERID), or "". */
    private static String value(Map<String, String> params, String name) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (normal(param.getKey()).equals(normal(name))) {
                return param.getValue();
            }
        }
        return "";
    }

    private static int number(Map<String, String> params, String[] names, int otherwise) {
        for (String name : names) {
            try {
                return Integer.parseInt(value(params, name));
            } catch (NumberFormatException ignored) {
                // not given under this name
            }
        }
        return otherwise;
    }

    /** The record's field spelled like the name (ignoring case and underscores), or null. */
    private static String field(JsonObject record, String name) {
        for (String field : record.keySet()) {
            if (normal(field).equals(normal(name))) {
                return field;
            }
        }
        return null;
    }

    private static boolean is(String normalName, String[] names) {
        for (String name : names) {
            if (name.equals(normalName)) {
                return true;
            }
        }
        return false;
    }

    private static String normal(String name) {
        return name.toLowerCase(Locale.ROOT).replace("_", "");
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonElement wrap(String key, JsonElement value) {
        if (key.isEmpty()) {
            return value;
        }
        JsonObject res = new JsonObject();
        res.add(key, value);
        return res;
    }

    private static JsonObject envelope(int code, String msg, JsonElement res) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (res != null) {
            reply.add("res", res);
        }
        return reply;
    }
}
