/*
 * The contract that the chat component exposes to other modules. It covers starting and stopping
 * background services, and opening the search, playback, web, shot and preview screens. It also
 * covers sending, replying to and reading messages, supplying contact, forward and recent-message
 * fragments, login, logout and connection control, and one-to-one and group meeting calls. Several
 * methods come in setter and getter pairs for shared flags or values that the implementation
 * holds. Callers depend only on this interface, not on the implementation.
 */
package me.telnozo.componentservice.chat;

import android.content.Context;

import java.util.List;

import me.telnozo.basiclib.entity.CloudContent;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.daolibrary.model.Message;

public interface IChatComponentService {

    void startChatService(Context context);

    void stopChatService(Context context);

    void startHeartService(Context context);

    void stopHeartService(Context context);

    void startSearchActivity(Context context, boolean isMulti, List<CloudContent> cloudList, int type);

    void startPlayActivity(Context context, String fileName, boolean isPanorama);

    void setChatId(String chatId);

   void  sendChatMessage(Message  message);

    void replyChat(String chatId, String fileName);

    void messageReply(String chatId, String message, String messageId);

    BaseFragment getContactFragment();

    BaseFragment getForwardFragment();

    BaseFragment getRecentMessageFragment();

    void getUnreadMessage(String chatId, int from, String type);

    void setBadge();

    void connect();

    void close(boolean resuming);

    /**
     * Takes the user id, session id, passport string and a base value, and returns a boolean that
     * reports the login result to the caller.
     */
    boolean login(Context context, String uid, String sid, String xmppPassport, int base);

    void logout(Context context);

    void startWebActivity(Context context, String shareUrl);

    void startSingleMeeting(String inviteId, String inviteName, String isVoice);

    void startVideo(String roomId, String num, String master, String nickname, String headPic, String randomCode);

    /**
     * setIsWaitActivity and isWaitActivity form a flag pair; whatever the setter stores is what
     * the getter reports.
     */
    void setIsWaitActivity(boolean flag);

    boolean isWaitActivity();


    void receiveVideo(String roomId, String from, String nickname);

    void acceptSingleMeeting(String roomId, String number);

    void hungUpSingleMeeting(String roomId, String number, String fromId, boolean isTimeOut);

    void responseSingleMeeting(String roomId, String inviteId, String nickname, String headPic);

    /**
     * setRoomId and getRoomId share one stored room id held by the implementation.
     */
    void setRoomId(String roomId);

    String getRoomId();

    void acceptGroupMeeting(String roomId);

    void hungUpGroupMeeting(String roomId, String hostId);

    void responseGroupMeeting(String roomId, String todoType);

    /**
     * isRtcActivity reads the flag that setIsRtcActivity writes.
     */
    boolean isRtcActivity();

    void setIsRtcActivity(boolean flag);

    void sendPushToken(String info);

    void startShotActivity(BaseActivity activity, int requestCode);

    void previewPicture(Context context, String url, String plateNumber, String filePath);

    void previewAvatar(Context context, String userAvatar);

    void setIsLoginSucceed(boolean flag);
}
