/*
 * Builds JSON text commands for the chat server and passes each one to ChatService.sendMsg. The
 * commands cover chat messages, live broadcasts, group management, login and logout, video calls
 * and meetings. Each command names its action in the type field, sometimes as a path-like string
 * and sometimes as a plain word. Some senders first call ChatService.webSocketConnect when
 * ChatService.isClosed is set, login waits on a blocking connect, and the rest send straight away.
 * The current user's id usually comes from the User row in GreenDaoManager, which logout deletes;
 * login and logout also share logoutTime in the data SharedPreferences.
 */
package me.telnozo.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.others.ActivityCollector;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SocketApi {
    /**
     * Neither constructor keeps any state, and the context argument is ignored; an instance is
     * needed only for burnRead and setWarn.
     */
    public SocketApi() {
    }

    public SocketApi(Context context) {
    }


    /**
     * 发送直播消息
     */
    public static void sendLiveMessage(String groupId, String senderId, String senderName, String message, String type) {
        // Reconnects only when the service reports the socket closed; sendMsg below is called in
        // both cases.
        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/message/broadcastSendMessage");
            jsonObject.put("groupId", groupId);
            jsonObject.put("senderId", senderId);
            jsonObject.put("senderName", senderName);
            jsonObject.put("message", message);
            jsonObject.put("messageType", type);
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            // A failed build is only logged, so nothing is sent and the caller is not told.
            e.printStackTrace();
        }

    }

    /**
     * 退出直播
     */
    public static void exitLive(String groupId, String senderId) {
        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/message/mainBroadcastExit");
            jsonObject.put("groupId", groupId);
            jsonObject.put("mainBroadcastId", senderId);
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain chat message, so no at_ids key is added.
     */
    public static void sendMessage(Message message) {

        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            SocketApi.buildMessageParams(message, jsonObject);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息（@消息对应@的userId）
     *
     * @param message 消息体
     * @param atIds  @的id
     */
    public static void sendMessage(Message message, String atIds) {

        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            SocketApi.buildMessageParams(message, jsonObject);
            // at_ids is added only when atIds is non-null, and it is passed as the single string
            // given.
            if (atIds != null) {
                jsonObject.put("at_ids", atIds);
            }
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills in place the fields that every chat message carries; both sendMessage overloads call
     * it before adding anything of their own.
     */
    private static void buildMessageParams(Message message, JSONObject jsonObject) throws JSONException {
        jsonObject.put("type", "message");
        jsonObject.put("user_id", message.getSenderId());
        // The server url goes through EncDecUtil.encString and is sent under newmessage, so the
        // stored value is not sent as is.
        String url = EncDecUtil.encString(message.getServerUrl());
        jsonObject.put("newmessage", url);
        jsonObject.put("c", message.getMessageType());
        jsonObject.put("is_burn_read", message.getIsBurnRead());
        // The empty-string test is null-safe and runs first; a null or an empty message time both
        // send read_time as the string 10.
        if (!"".equals(message.getMessageTime()) && null != message.getMessageTime()) {
            jsonObject.put("read_time", message.getMessageTime());
        } else {
            jsonObject.put("read_time", "10");
        }
        // A msgType other than 1 or 2 sends neither receive_user_id nor group_id, though msg_type
        // is still included.
        int msgType = message.getMsgType();
        // 1：单聊，2：群聊
        if (msgType == 1) {
            jsonObject.put("receive_user_id", message.getReceiverId());
        } else if (msgType == 2) {
            jsonObject.put("group_id", message.getReceiverId());
        }
        jsonObject.put("msg_type", msgType);
        jsonObject.put("source_type", "android");
        jsonObject.put("client_id", message.getId());
        // The three file fields are put for every message type; a null value makes JSONObject.put
        // drop that key rather than send null.
        jsonObject.put("fileImage", message.getFileImage());
        jsonObject.put("fileName", message.getFileName());
        jsonObject.put("fileSize", message.getFileSize());
    }


    /**
     * Sends a burn_read command keyed by the message's sender and log number. With no stored User,
     * getUserId throws a NullPointerException, which the JSONException handler does not catch.
     */
    public void burnRead(Message message) {
        if (ChatService.isClosed) {

            ChatService.webSocketConnect();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", "burn_read");
            jsonObject.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("friend_user_id", message.getSenderId());
            jsonObject.put("log_number", message.getLogNumber());
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * idList goes out as a single string under user_id and type under operation_type, both
     * unchanged.
     */
    public static void groupUserOperation(String groupId, String idList, String type) {
        if (ChatService.isClosed) {

            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", "group_user");
            jsonObject.put("group_id", groupId);
            jsonObject.put("user_id", idList);
            jsonObject.put("operation_type", type);
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 登陆
     */
    public static boolean login(Context context, String type, String mobile, String password, int isCheck) {
        // Returns true only when the blocking connect succeeded, a non-empty device id was found
        // and the login JSON reached sendMsg; true does not show whether the server accepted the
        // credentials.
        boolean result = false;
        boolean wIsConnSucc = ChatService.webSocketConnectBlocking();
        if (wIsConnSucc) {

            JSONObject login = new JSONObject();
            String device_id = AppUtil.getDeviceId(context);
            // Without a device id nothing is sent and false is returned, even though the socket is
            // now open.
            if (device_id != null && !"".equals(device_id)) {
                try {
                    login.put("type", type);
                    login.put("mobile", mobile);
                    login.put("password", password);
                    login.put("device_id", device_id);
                    login.put("login_type", "android");
                    login.put("is_sms", isCheck);
                    login.put("android_os", AppUtil.getManufacturer());
                    login.put("device_info", AppUtil.getCellphoneInfo());
                    login.put("device_tocken", AppUtil.getDeviceToken(context));
                    SharedPreferences pref = context.getSharedPreferences("data", Context.MODE_PRIVATE);

                    // logoutOption writes logoutTime, so a login with no earlier logout sends an
                    // empty last_time, and later logins send the time of the last logout.
                    String time = pref.getString("logoutTime", "");
                    login.put("last_time", time);
                    String msg = login.toString();
                    ChatService.sendMsg(msg);
                    result = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * No reconnect is tried first; the token is passed to sendMsg whatever the connection state.
     */
    public static void sendToken(String token) {
        JSONObject tokenJson = new JSONObject();
        try {
            tokenJson.put("type", "/home/entry/updateToken");
            tokenJson.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            tokenJson.put("device_token", token);
            String msg = tokenJson.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logout(Context context) {

        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }

        // The app's shown notifications are cleared before the logout frame is built.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        JSONObject logoutJson = new JSONObject();
        // The user id is read here, before logoutOption deletes the User rows. With no chat user
        // stored yet (a fresh install) there is no one to sign out of the chat server.
        User user = GreenDaoManager.getInstance().getUser();
        if (user != null) {
            try {
                logoutJson.put("type", "logout");
                logoutJson.put("user_id", user.getUserId());
                logoutJson.put("device_tocken", "");
                logoutJson.put("source_type", "android");
                String msg = logoutJson.toString();
                ChatService.sendMsg(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Local cleanup runs whether or not a User existed; it closes the socket, so the logout
        // frame has to reach sendMsg before this call.
        logoutOption(context);

    }

    private static void logoutOption(Context context) {
        // 关闭所有Activity
        ActivityCollector.finishAll();
        // The time saved here is sent as last_time by the next login; apply writes it to disk
        // asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString("logoutTime", TimeUtils.getLogoutTime());
        editor.putString("username", "");
        editor.apply();
        //断开连接
        context.stopService(new Intent(context, HeartService.class));
        ChatService.closeWebSocket(true);
        // 清空数据库
        GreenDaoManager.getInstance().getDaoSession().getContactDao().deleteAll();
        GreenDaoManager.getInstance().getDaoSession().getUserDao().deleteAll();

    }

    public static void disbandGroup(String userId, String groupId) {
        if (ChatService.isClosed) {

            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", "group_disband");
            jsonObject.put("group_id", groupId);
            jsonObject.put("user_id", userId);
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the current user's is_warn value for one friend, with isWarn passed through as given;
     * like burnRead, a missing User throws outside the catch.
     */
    public void setWarn(String friendUserId, String isWarn) {
        if (ChatService.isClosed) {

            ChatService.webSocketConnect();
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", "is_warn");
            jsonObject.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("friend_user_id", friendUserId);
            jsonObject.put("is_warn", isWarn);
            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Answers a video call with callState fixed at 2 and empty call_time and hangup_type. Catching
     * Exception also swallows a NullPointerException raised by a missing User.
     */
    public static void receiveVideo(String callId, String receiveId, String msgType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "video_answer");
            jsonObject.put("msg_type", msgType);
            jsonObject.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("receive_user_id", receiveId);
            jsonObject.put("video_id", callId);
            jsonObject.put("callState", "2");
            jsonObject.put("call_time", "");
            jsonObject.put("source_type", "android");
            jsonObject.put("hangup_type", "");
            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startVideo(String callId, String receiveId, String msgType, String callState, String callTime, String hangupType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "video");
            jsonObject.put("msg_type", msgType);
            jsonObject.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("receive_user_id", receiveId);
            jsonObject.put("video_id", callId);
            // An empty callState is sent as 0 and, for example, 3 stays 3; a null callState fails
            // the equals test, and put with a null value leaves the key out.
            jsonObject.put("callState", "".equals(callState) ? "0" : callState);
            jsonObject.put("call_time", callTime);
            jsonObject.put("source_type", "android");
            // Only the exact string CHAT_VIDEO gives 2; every other value gives 1, null and
            // chat_video included.
            jsonObject.put("hangup_type", "CHAT_VIDEO".equals(hangupType) ? "2" : "1");

            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored User supplies sent_user_id, and callType is passed through unchanged.
     */
    public static void startSingleMeeting(String roomId, String receiveId, String callType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/launchSingle");
            jsonObject.put("room_id", roomId);
            jsonObject.put("sent_user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("receive_user_id", receiveId);
            jsonObject.put("call_type", callType);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This overload names the sender and sends the status under call_state, while the
     * three-argument overload below sends no sender and uses call_status.
     */
    public static void responseSingleMeeting(String roomId, String sendId, String receiveId, String callStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/responseSingle");
            jsonObject.put("room_id", roomId);
            jsonObject.put("sent_user_id", sendId);
            jsonObject.put("receive_user_id", receiveId);
            jsonObject.put("call_state", callStatus);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
            Timber.i("kmp 响应单聊" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only room, receiver and status are sent here, with the status under call_status.
     */
    public static void responseSingleMeeting(String roomId, String receiveId, String callStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/responseSingle");
            jsonObject.put("room_id", roomId);
            jsonObject.put("receive_user_id", receiveId);
            jsonObject.put("call_status", callStatus);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
            Timber.i("kmp 响应单聊" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * receiveIds is one string, sent unchanged under receive_user_ids.
     */
    public static void startGroupMeeting(String roomId, String receiveIds, String callType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/launchGroup");
            jsonObject.put("room_id", roomId);
            jsonObject.put("sent_user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("receive_user_ids", receiveIds);
            jsonObject.put("call_type", callType);

            String msg = jsonObject.toString();
            ChatService.sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The responding user is the stored User, sent under user_id rather than sent_user_id.
     */
    public static void responseGroupMeeting(String roomId, String callStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/responseGroup");
            jsonObject.put("room_id", roomId);
            jsonObject.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("call_status", callStatus);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The stored user goes under receive_user_id here, while the launch commands send it as
     * sent_user_id.
     */
    public static void replyChat(String roomId, String chatType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "/home/meet/isReceived");
            jsonObject.put("room_id", roomId);
            jsonObject.put("receive_user_id", GreenDaoManager.getInstance().getUser().getUserId());
            jsonObject.put("chat_type", chatType);

            String msg = jsonObject.toString();

            ChatService.sendMsg(msg);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
