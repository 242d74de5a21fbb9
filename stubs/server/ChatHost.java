package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import me.telnozo.basiclib.Constants;
import me.telnozo.mdm.SM4;

/**
 * Part of the stand-in server (StubServer): the chat server (its HTTP API behind the DES3 envelope,
 * its WebSocket in ChatSocket) and the live-room calls. It answers what the app's chat module sends,
 * from the "chat" part of the data file, whose users are joined by the accounts of "users" that carry
 * an id (as the store holds them when asked); groups, mutes, live-room viewers and messages change with
 * the writes and stay in memory for the run. The server row (selServer) names this server's own addresses.
 */
class ChatHost {

    /** The key ChatService frames the socket's messages with. */
    private static final String SOCKET_KEY = "REPLACE_WITH_24CHAR_KEY_";
    private static final Map<StubServer, ChatHost> HOSTS = new ConcurrentHashMap<>();

    private final StubServer server;
    private final JsonObject chat;
    private final ChatSocket socket;
    /** groupId to group, as in the data file: members, and "warn" (userId to isWarn). */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** userId to (friend userId to isWarn). */
    private final Map<String, Map<String, String>> mutes = new HashMap<>();
    /** Live room (its address) to the users watching. */
    private final Map<String, Set<String>> viewers = new HashMap<>();
    /** Messages with, under "pending", the users they have not reached yet. */
    private final List<JsonObject> messages = new ArrayList<>();
    /** userId to the burn-after-reading messages their peers opened while they were away. */
    private final Map<String, JsonArray> burned = new HashMap<>();
    private final Map<String, WebSocket> online = new HashMap<>();
    private final Map<WebSocket, String> signedIn = new HashMap<>();
    private final Map<WebSocket, String> devices = new HashMap<>();
    private int serial;

    private ChatHost(StubServer server) throws InterruptedException {
        this.server = server;
        chat = server.data.getAsJsonObject("chat");
        for (JsonElement group : chat.getAsJsonArray("groups")) {
            JsonObject copy = group.getAsJsonObject().deepCopy();
            copy.add("warn", new JsonObject());
            groups.put(text(copy, "groupId"), copy);
        }
        for (JsonElement seed : chat.getAsJsonArray("messages")) {
            JsonObject from = seed.getAsJsonObject();
            JsonObject message = new JsonObject();
            message.addProperty("user_id", text(from, "from"));
            message.addProperty("newmessage", encrypt(text(from, "text")));
            message.addProperty("c", "text");
            message.addProperty("is_burn_read", "0");
            message.addProperty("read_time", "");
            if (from.has("group")) {
                message.addProperty("msg_type", "2");
                message.addProperty("group_id", text(from, "group"));
            } else {
                message.addProperty("msg_type", "1");
                message.addProperty("receive_user_id", text(from, "to"));
            }
            store(message, text(from, "time"));
        }
        socket = new ChatSocket(this);
        socket.startAndWait();
    }

    /** Called once the HTTP port is up. */
    static void start(StubServer server) {
        try {
            HOSTS.put(server, new ChatHost(server));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        ChatHost host = HOSTS.get(server);
        if (host == null) {
            return null;
        }
        synchronized (host) {
            if (request.path.contains("/zpLiveRoom/")) {
                return host.live(request);
            }
            if (request.path.endsWith("/index.php/Home/Notice/index")) {
                JsonObject notice = find(host.chat.getAsJsonArray("notices"), "id", request.query.get("noticeId"));
                return notice == null ? null : new StubServer.Reply(200, "text/html; charset=utf-8",
                        "<html><body><h3>" + text(notice, "title") + "</h3>" + text(notice, "body") + "</body></html>");
            }
            String params = request.query.get("params");
            String device = request.header("headerk");
            if (params == null || device == null || device.length() < 8) {
                return null;
            }
            String iv = device.substring(0, 8);
            String[] parts = request.path.split("/+");
            JsonObject reply = new JsonObject();
            try {
                JsonObject in = new JsonParser().parse(des3(Cipher.DECRYPT_MODE, "DESede/CBC/PKCS5Padding",
                        Constants.DES3_KEY, iv, params.replace(' ', '+'))).getAsJsonObject();
                JsonElement data = host.call(parts[parts.length - 2] + "/" + parts[parts.length - 1], in);
                reply.addProperty("code", "C10000");
                reply.addProperty("message", "成功");
                reply.addProperty("data", des3(Cipher.ENCRYPT_MODE, "DESede/CBC/PKCS5Padding", Constants.DES3_KEY, iv, data.toString()));
            } catch (IllegalArgumentException e) {
                reply.addProperty("code", "C10001");
                reply.addProperty("message", e.getMessage());
            } catch (GeneralSecurityException e) {
                reply.addProperty("code", "C10002");
                reply.addProperty("message", "参数错误");
            }
            return StubServer.Reply.json(reply.toString());
        }
    }

    /** The chat server's HTTP calls; a refusal is an IllegalArgumentException with its message. */
    private JsonElement call(String path, JsonObject in) {
        String userId = text(in, "userId");
        JsonObject group = groups.get(text(in, "groupId"));
        switch (path) {
            case "user/selServer":
                String base = server.address();
                JsonObject row = new JsonObject();
                row.addProperty("id", 1);
                row.addProperty("interfaceIp", base + "/mdmchat");
                row.addProperty("noticeDetailIp", base);
                row.addProperty("webrtcIp", "");
                row.addProperty("websocketIp", "ws://127.0.0.1:" + socket.getPort());
                row.addProperty("serverName", text(chat, "serverName"));
                row.addProperty("interfaceCloudIp", base + "/mdmcloud");
                row.addProperty("certificate", "");
                row.addProperty("appUpdateUrl", "");
                return row;
            case "notice/selectNewNotice":
                JsonArray notices = chat.getAsJsonArray("notices");
                if (notices.size() == 0) {
                    throw new IllegalArgumentException("暂无数据");
                }
                JsonObject latest = summary(notices.get(0).getAsJsonObject());
                latest.addProperty("noticeNum", String.valueOf(notices.size()));
                return latest;
            case "notice/selectNotice":
                JsonArray page = new JsonArray();
                int start = Integer.parseInt(text(in, "startIndex"));
                int size = Integer.parseInt(text(in, "pageSize"));
                for (int i = start; i < Math.min(start + size, chat.getAsJsonArray("notices").size()); i++) {
                    page.add(summary(chat.getAsJsonArray("notices").get(i).getAsJsonObject()));
                }
                return nonEmpty(page);
            case "cloud/selNewOneCloud":
                JsonArray cloud = chat.getAsJsonArray("cloud");
                if (cloud.size() == 0) {
                    throw new IllegalArgumentException("暂无数据");
                }
                return cloud.get(cloud.size() - 1);
            case "contacts/departmentList":
                return departments(chat.getAsJsonArray("departments"), byMobile(text(in, "mobile")));
            case "contacts/groupList":
                JsonArray mine = new JsonArray();
                for (JsonObject each : groups.values()) {
                    if (members(each).contains(userId)) {
                        mine.add(groupView(each, userId));
                    }
                }
                return mine;
            case "contacts/searchUser":
                JsonArray found = new JsonArray();
                for (JsonObject user : users().values()) {
                    if (text(user, "username").contains(text(in, "username"))) {
                        found.add(pick(user, "userId", "username", "avatar", "mobile"));
                    }
                }
                return nonEmpty(found);
            case "contacts/searchGroup":
                JsonArray named = new JsonArray();
                String searcher = byMobile(text(in, "mobile"));
                for (JsonObject each : groups.values()) {
                    if (members(each).contains(searcher) && text(each, "groupName").contains(text(in, "name"))) {
                        named.add(pick(each, "groupId", "groupName"));
                    }
                }
                return nonEmpty(named);
            case "user/selectUserInfo":
                return profile(byMobile(text(in, "mobile")));
            case "chat/selFriendUserInfo":
                return profile(text(in, "friendUserId"));
            case "chat/insertGroup":
                Set<String> founders = new LinkedHashSet<>();
                founders.add(text(in, "groupUserId"));
                founders.addAll(ids(text(in, "userIdList")));
                JsonObject created = new JsonObject();
                do {
                    created.addProperty("groupId", "g" + (++serial));
                } while (groups.containsKey(text(created, "groupId")));
                StringBuilder name = new StringBuilder();
                for (String member : founders) {
                    name.append(name.length() == 0 ? "" : "、").append(text(user(member), "username"));
                }
                created.addProperty("groupName", in.has("groupName") ? text(in, "groupName") : name.toString());
                created.addProperty("groupAvatar", "");
                created.addProperty("groupUserId", text(in, "groupUserId"));
                created.addProperty("groupNotice", "");
                created.add("members", new JsonArray());
                created.add("warn", new JsonObject());
                for (String member : founders) {
                    created.getAsJsonArray("members").add(member);
                }
                groups.put(text(created, "groupId"), created);
                return pick(created, "groupId");
            case "chat/insertGroupUser":
            case "chat/insertGroupUserByScan":
                Set<String> joined = members(existing(group));
                joined.addAll(ids(text(in, path.endsWith("Scan") ? "userId" : "userIdList")));
                setMembers(group, joined);
                return new JsonObject();
            case "chat/selectGroupAllUser":
                JsonArray all = new JsonArray();
                for (String member : members(existing(group))) {
                    if (!in.has("limitNum") || all.size() < Integer.parseInt(text(in, "limitNum"))) {
                        JsonObject entry = pick(user(member), "userId", "username", "avatar");
                        entry.addProperty("status", 0);
                        all.add(entry);
                    }
                }
                return all;
            case "chat/selGroupId":
                return groupView(existing(group), userId);
            case "chat/updateGroupInfo":
                for (String field : new String[]{"groupName", "groupNotice"}) {
                    if (in.has(field)) {
                        existing(group).addProperty(field, text(in, field));
                    }
                }
                return new JsonObject();
            case "chat/updateGroupDisturb":
                existing(group).getAsJsonObject("warn").addProperty(userId, text(in, "isWarn"));
                return new JsonObject();
            case "chat/updateGroupUserId":
                existing(group).addProperty("groupUserId", userId);
                return new JsonObject();
            case "user/delUserFriend": // the friends are the main API's (main.records.friends)
                MainHost.unfriend(server, userId, text(in, "userFriendId"));
                return new JsonObject();
            default:
                throw new IllegalArgumentException("接口不存在");
        }
    }

    /**
     * The live-room calls: a BaseReq body, a {code, msg, res} reply. addLiveRoom keeps the anchor's room (its stream
     * address, roomid) among the rooms, named by the anchor, and answers its id; deleteLiveRoom removes the room of that id.
     */
    private StubServer.Reply live(StubServer.Request request) {
        JsonObject req = new JsonParser().parse(request.text()).getAsJsonObject().getAsJsonObject("req");
        String room = text(req, "roomid");
        JsonArray rooms = chat.getAsJsonArray("rooms");
        JsonObject res = new JsonObject();
        if (request.path.endsWith("/addLiveRoom")) {
            JsonObject kept = find(rooms, "roomid", room);
            if (kept == null) {
                int id = 0;
                for (JsonElement other : rooms) {
                    id = Math.max(id, Integer.parseInt("0" + text(other.getAsJsonObject(), "id")));
                }
                kept = new JsonObject();
                kept.addProperty("id", String.valueOf(id + 1));
                rooms.add(kept);
            }
            for (String field : new String[]{"roomid", "taskid", "title", "range", "status", "customerId"}) {
                kept.addProperty(field, text(req, field));
            }
            JsonObject anchor = users().getOrDefault(text(req, "customerId"), new JsonObject());
            kept.addProperty("nickname", text(anchor, "username"));
            kept.addProperty("photo", text(anchor, "photo"));
            res.add("id", kept.get("id"));
            return liveReply(10000, "创建直播间成功", res);
        }
        if (request.path.endsWith("/deleteLiveRoom")) {
            JsonObject kept = find(rooms, "id", text(req, "id"));
            if (kept == null) {
                return liveReply(500, "直播间不存在", res);
            }
            rooms.remove(kept);
            viewers.remove(text(kept, "roomid"));
            return liveReply(10000, "删除直播间成功", res);
        }
        Set<String> watching = viewers.computeIfAbsent(room, key -> new LinkedHashSet<>());
        if (request.path.contains("/inOutLiveRoom")) {
            if ("1".equals(text(req, "type"))) {
                watching.add(text(req, "userId"));
            } else {
                watching.remove(text(req, "userId"));
            }
        } else {
            JsonObject known = find(chat.getAsJsonArray("rooms"), "roomid", room);
            res.addProperty("photo", known == null ? "" : text(known, "photo"));
            res.addProperty("num", String.valueOf(watching.size()));
            res.addProperty("nickname", known == null ? "" : text(known, "nickname"));
        }
        return liveReply(10000, "成功", res);
    }

    private static StubServer.Reply liveReply(int code, String msg, JsonObject res) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("res", res);
        return StubServer.Reply.json(reply.toString());
    }

    /** One frame the app sent on the socket. */
    synchronized void frame(WebSocket conn, JsonObject in) {
        String type = text(in, "type");
        String userId = text(in, "user_id");
        switch (type) {
            case "relogin":
                WebSocket earlier = online.get(userId);
                if (earlier != null && earlier != conn && earlier.isOpen()
                        && !text(in, "device_id").equals(devices.get(earlier))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("code", "14");
                    out.addProperty("msg", "forced_downline");
                    send(earlier, out);
                }
                online.put(userId, conn);
                signedIn.put(conn, userId);
                devices.put(conn, text(in, "device_id"));
                send(conn, frame("10", unread(userId)));
                break;
            case "message":
                String clientId = text(in, "client_id");
                store(in, String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject echo = out(in, "1", userId);
                echo.addProperty("client_id", clientId);
                send(conn, frame("2", echo));
                deliver(in);
                break;
            case "user_read":
            case "user_read_group":
                boolean single = "user_read".equals(type);
                String target = text(in, single ? "friend_user_id" : "group_id");
                JsonArray history = new JsonArray();
                for (JsonObject message : messages) {
                    boolean here = single ? "1".equals(text(message, "msg_type")) && target.equals(text(message, "user_id"))
                            : target.equals(text(message, "group_id"));
                    if (here && message.getAsJsonArray("pending").remove(new JsonPrimitive(userId))) {
                        history.add(out(message, "0", userId));
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("code", single ? "6" : "7");
                reply.addProperty(single ? "friend_user_id" : "group_id", target);
                reply.add("data", history);
                send(conn, reply);
                break;
            case "message_receive":
                JsonObject received = find(messages, text(in, "log_number"));
                if (received != null && "1".equals(text(received, "msg_type")) && !text(in, "is_online").isEmpty()) {
                    received.addProperty("is_online", text(in, "is_online"));
                    sendTo(text(received, "user_id"), frame("18", state(received)));
                }
                break;
            case "message_isread":
                for (JsonObject message : messages) {
                    if (userId.equals(text(message, "user_id")) && text(in, "friend_user_id").equals(text(message, "receive_user_id"))
                            && message.has("is_online")) {
                        send(conn, frame("18", state(message)));
                    }
                }
                break;
            case "burn_read":
                JsonObject burnt = find(messages, text(in, "log_number"));
                messages.remove(burnt);
                JsonObject gone = new JsonObject();
                gone.addProperty("mine", "0");
                gone.addProperty("user_id", userId);
                gone.addProperty("log_number", text(in, "log_number"));
                if (!sendTo(text(in, "friend_user_id"), frame("8", gone))) {
                    JsonObject later = new JsonObject();
                    later.addProperty("message", text(in, "log_number"));
                    later.addProperty("friend_user_id", userId);
                    burned.computeIfAbsent(text(in, "friend_user_id"), key -> new JsonArray()).add(later);
                }
                break;
            case "is_warn":
                mutes.computeIfAbsent(userId, key -> new HashMap<>()).put(text(in, "friend_user_id"), text(in, "is_warn"));
                break;
            case "group_user":
                JsonObject group = groups.get(text(in, "group_id"));
                if (group != null) {
                    Set<String> members = members(group);
                    members.removeAll(ids(userId));
                    setMembers(group, members);
                    JsonObject done = new JsonObject();
                    done.addProperty("group_id", text(in, "group_id"));
                    done.addProperty("operation_type", text(in, "operation_type"));
                    done.addProperty("mine", "1");
                    send(conn, frame("9", done));
                    if ("delete".equals(text(in, "operation_type"))) {
                        done.addProperty("mine", "0");
                        for (String removed : ids(userId)) {
                            sendTo(removed, frame("9", done));
                        }
                    }
                }
                break;
            case "group_disband":
                JsonObject disbanded = groups.remove(text(in, "group_id"));
                if (disbanded != null) {
                    JsonObject data = new JsonObject();
                    data.addProperty("group_id", text(in, "group_id"));
                    for (String member : members(disbanded)) {
                        sendTo(member, frame("11", data));
                    }
                }
                break;
            case "/home/message/broadcastSendMessage":
            case "/home/message/mainBroadcastExit":
                boolean exit = type.endsWith("Exit");
                String sender = text(in, exit ? "mainBroadcastId" : "senderId");
                JsonObject room = groups.get(text(in, "groupId"));
                for (Map.Entry<String, WebSocket> each : new ArrayList<>(online.entrySet())) {
                    if (room == null || members(room).contains(each.getKey())) {
                        JsonObject data = new JsonObject();
                        data.addProperty("mine", each.getKey().equals(sender) ? "1" : "0");
                        data.addProperty("groupId", text(in, "groupId"));
                        data.addProperty("message", exit ? "" : text(in, "message"));
                        data.addProperty("senderId", sender);
                        data.addProperty("senderName", text(in, "senderName"));
                        data.addProperty("messageType", exit ? "0" : text(in, "messageType"));
                        send(each.getValue(), frame("23", data));
                    }
                }
                break;
            default:
                // heart keeps a connection signed in as its user and closes any other (the app then
                // reconnects and signs in from onOpen); the calls of other jobs get no answer
                if ("heart".equals(type) && !userId.equals(signedIn.get(conn))) {
                    conn.close();
                }
                break;
        }
    }

    /** The socket closed: its user is no longer online. */
    synchronized void closed(WebSocket conn) {
        String userId = signedIn.remove(conn);
        devices.remove(conn);
        if (userId != null && online.get(userId) == conn) {
            online.remove(userId);
        }
    }

    /** Keeps the message with its number, time and the users it is to reach. */
    private void store(JsonObject message, String time) {
        for (String field : new String[]{"type", "client_id", "source_type"}) {
            message.remove(field);
        }
        message.addProperty("log_number", "L" + (++serial));
        message.addProperty("time", time);
        JsonArray pending = new JsonArray();
        if ("1".equals(text(message, "msg_type"))) {
            pending.add(text(message, "receive_user_id"));
        } else if (groups.containsKey(text(message, "group_id"))) {
            for (String member : members(groups.get(text(message, "group_id")))) {
                if (!member.equals(text(message, "user_id"))) {
                    pending.add(member);
                }
            }
        }
        message.add("pending", pending);
        messages.add(message);
    }

    /** Relays the message to those of its receivers whose socket is open. */
    private void deliver(JsonObject message) {
        JsonArray pending = message.getAsJsonArray("pending");
        for (JsonElement receiver : pending.deepCopy()) {
            if (sendTo(receiver.getAsString(), frame("2", out(message, "0", receiver.getAsString())))) {
                pending.remove(receiver);
            }
        }
    }

    /** The message as a socket frame's data for one user. */
    private static JsonObject out(JsonObject message, String mine, String userId) {
        JsonObject data = message.deepCopy();
        data.remove("pending");
        data.remove("at_ids");
        data.addProperty("mine", mine);
        String at = text(message, "at_ids");
        data.addProperty("at", "all".equals(at) || ids(at).contains(userId) ? 1 : 0);
        return data;
    }

    /** The relogin reply: the user's unread conversations, burnt messages and sent messages' states. */
    private JsonObject unread(String userId) {
        Map<String, JsonObject> friends = new LinkedHashMap<>();
        Map<String, JsonObject> rooms = new LinkedHashMap<>();
        JsonArray states = new JsonArray();
        for (JsonObject message : messages) {
            boolean single = "1".equals(text(message, "msg_type"));
            if (message.getAsJsonArray("pending").contains(new JsonPrimitive(userId))) {
                JsonObject entry = (single ? friends : rooms).computeIfAbsent(
                        text(message, single ? "user_id" : "group_id"), key -> new JsonObject());
                int count = entry.has("user_count") ? entry.get("user_count").getAsInt() : 0;
                int at = out(message, "0", userId).get("at").getAsInt() | (entry.has("at") ? entry.get("at").getAsInt() : 0);
                for (String field : new String[]{"newmessage", "time", "c", "is_burn_read", "log_number"}) {
                    entry.addProperty(field, text(message, field));
                }
                entry.addProperty(single ? "friend_user_id" : "group_id", text(message, single ? "user_id" : "group_id"));
                entry.addProperty("user_count", String.valueOf(count + 1));
                entry.addProperty("call_state", "");
                entry.addProperty("at", at);
            }
            if (single && userId.equals(text(message, "user_id"))) {
                JsonObject state = state(message);
                state.addProperty("is_online", message.has("is_online") ? text(message, "is_online") : "0");
                states.add(state);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("mine", "1");
        data.addProperty("is_success", "1");
        data.addProperty("user_id", userId);
        data.add("user_friend", array(friends.values()));
        data.add("user_group", array(rooms.values()));
        JsonArray system = burned.remove(userId);
        data.add("system", system == null ? new JsonArray() : system);
        data.add("message_type", states);
        data.add("meet", new JsonArray());
        return data;
    }

    private static JsonArray array(Iterable<JsonObject> entries) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : entries) {
            array.add(entry);
        }
        return array;
    }

    private static JsonObject state(JsonObject message) {
        JsonObject state = pick(message, "log_number", "is_online", "receive_user_id", "user_id");
        state.addProperty("mine", "1");
        return state;
    }

    private boolean sendTo(String userId, JsonObject out) {
        WebSocket conn = online.get(userId);
        if (conn == null || !conn.isOpen()) {
            return false;
        }
        send(conn, out);
        return true;
    }

    private static void send(WebSocket conn, JsonObject out) {
        try {
            conn.send(socketCrypt(Cipher.ENCRYPT_MODE, out.toString()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject frame(String code, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.add("data", data);
        return out;
    }

    /** Decodes or encodes a socket frame: DES3-ECB with the socket key, Base64 text. */
    static String socketCrypt(int mode, String text) throws GeneralSecurityException {
        return des3(mode, "DESede/ECB/PKCS5Padding", SOCKET_KEY, null, text);
    }

    /** DES3 as the app's basiclib keys it: the key's UTF-8 bytes zero-padded (or cut) to 24; Base64 text. */
    private static String des3(int mode, String transformation, String key, String iv, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        javax.crypto.SecretKey secret = SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24)));
        if (iv == null) {
            cipher.init(mode, secret);
        } else {
            cipher.init(mode, secret, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        }
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** A message text as the app sends it: hex of SM4 over the Base64 of its UTF-8 bytes. */
    private static String encrypt(String text) {
        return SM4.get().encToHexString(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)),
                Constants.SM4_KEY.getBytes(StandardCharsets.UTF_8));
    }

    /** The department tree as the app reads it, each contact with the asking user's mute of them. */
    private JsonArray departments(JsonArray list, String asking) {
        JsonArray tree = new JsonArray();
        for (JsonElement element : list) {
            JsonObject department = element.getAsJsonObject();
            JsonObject out = pick(department, "departmentId", "departmentName", "floorNum");
            JsonArray staff = new JsonArray();
            for (JsonObject user : users().values()) {
                if (text(department, "departmentId").equals(text(user, "departmentId"))) {
                    JsonObject contact = pick(user, "userId", "username", "avatar", "mobile", "departmentId");
                    contact.addProperty("floorNum", text(department, "floorNum"));
                    String warn = mutes.getOrDefault(asking, new HashMap<>()).get(text(user, "userId"));
                    contact.addProperty("isWarn", warn == null ? "1" : warn);
                    staff.add(contact);
                }
            }
            JsonArray subs = department.has("subList") ? departments(department.getAsJsonArray("subList"), asking) : new JsonArray();
            int count = staff.size();
            for (JsonElement sub : subs) {
                count += sub.getAsJsonObject().get("userNum").getAsInt();
            }
            out.addProperty("userNum", String.valueOf(count));
            out.add("userList", staff.size() == 0 ? new JsonPrimitive("") : staff);
            out.add("subList", subs.size() == 0 ? new JsonPrimitive("") : subs);
            tree.add(out);
        }
        return tree;
    }

    private JsonObject groupView(JsonObject group, String userId) {
        JsonObject view = pick(group, "groupId", "groupName", "groupAvatar", "groupUserId", "groupNotice");
        view.addProperty("groupUserNum", String.valueOf(members(group).size()));
        JsonElement warn = group.getAsJsonObject("warn").get(userId);
        view.addProperty("isWarn", warn == null ? "1" : warn.getAsString());
        return view;
    }

    private JsonObject profile(String userId) {
        JsonObject user = user(userId);
        JsonObject profile = pick(user, "userId", "username", "avatar", "mobile", "email", "empno", "sex", "signature");
        JsonObject department = findDepartment(chat.getAsJsonArray("departments"), text(user, "departmentId"));
        profile.addProperty("departmentName", department == null ? "" : text(department, "departmentName"));
        return profile;
    }

    private JsonObject findDepartment(JsonArray list, String id) {
        for (JsonElement element : list) {
            JsonObject department = element.getAsJsonObject();
            JsonObject found = id.equals(text(department, "departmentId")) ? department
                    : department.has("subList") ? findDepartment(department.getAsJsonArray("subList"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * userId to profile (userId, username, mobile, avatar, departmentId, email, empno, sex, signature): the accounts
     * the store holds when asked (one registered or added since the start among them), then the chat's own users.
     */
    private Map<String, JsonObject> users() {
        Map<String, JsonObject> users = new LinkedHashMap<>();
        synchronized (server.data) {
            for (JsonElement account : server.data.getAsJsonArray("users")) {
                JsonObject record = account.getAsJsonObject();
                if (record.has("id")) {
                    JsonObject user = record.deepCopy();
                    user.addProperty("userId", text(record, "id"));
                    user.addProperty("username", text(record, "name"));
                    user.addProperty("mobile", text(record, "phone"));
                    users.put(text(user, "userId"), user);
                }
            }
        }
        for (JsonElement user : chat.getAsJsonArray("users")) {
            users.put(text(user.getAsJsonObject(), "userId"), user.getAsJsonObject());
        }
        return users;
    }

    private JsonObject user(String userId) {
        JsonObject user = users().get(userId);
        if (user == null) {
            throw new IllegalArgumentException("用户不存在");
        }
        return user;
    }

    /** The id of the user with that mobile number, or "" when there is none. */
    private String byMobile(String mobile) {
        for (JsonObject user : users().values()) {
            if (mobile.equals(text(user, "mobile"))) {
                return text(user, "userId");
            }
        }
        return "";
    }

    private static JsonObject existing(JsonObject group) {
        if (group == null) {
            throw new IllegalArgumentException("群组不存在");
        }
        return group;
    }

    private static Set<String> members(JsonObject group) {
        Set<String> members = new LinkedHashSet<>();
        for (JsonElement member : group.getAsJsonArray("members")) {
            members.add(member.getAsString());
        }
        return members;
    }

    private static void setMembers(JsonObject group, Set<String> members) {
        JsonArray list = new JsonArray();
        for (String member : members) {
            list.add(member);
        }
        group.add("members", list);
    }

    private static JsonObject summary(JsonObject notice) {
        return pick(notice, "id", "title", "summary");
    }

    /** An empty result is refused, as the app asks again on an empty page. */
    private static JsonArray nonEmpty(JsonArray list) {
        if (list.size() == 0) {
            throw new IllegalArgumentException("暂无数据");
        }
        return list;
    }

    private static Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String logNumber) {
        for (JsonObject message : list) {
            if (logNumber.equals(text(message, "log_number"))) {
                return message;
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            out.addProperty(field, text(from, field));
        }
        return out;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
