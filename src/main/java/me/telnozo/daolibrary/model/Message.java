/*
 * Carries one chat message's stored columns plus four screen-only values, built through three
 * chained constructors that each add fields to the one before. getItemType returns whatever
 * contentType was last set, so the row layout depends on setContentType having been called first;
 * a fresh Message reports 0. Values such as timestamp, messageTime and fileSize are Strings, and
 * all fields are stored as given with no parsing or checks.
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One chat message of the current user, single (msg_type 1) or group (msg_type 2). The row
 * layout is chosen by contentType, which the chat screen sets before showing the message.
 */
public class Message implements MultiItemEntity, Serializable {
    /**
     * A fixed version id, so Java serialization does not derive one from the class shape and
     * reject streams written before a compatible change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until a row key is assigned; none of the constructors set it.
     */
    private Long id;
    private String content;
    private String senderId;
    //单聊为好友id，群聊为群id
    private String receiverId;
    //1：单聊，2：群聊
    private int msg_type;
    private String timestamp;
    private String currentUserId;
    private boolean isRead;
    private String log_number;
    //text img audio video file notification audio_chat video_chat
    private String messageType;
    //语音时长或阅后即焚时间
    private String messageTime;
    //0普通 1阅后即焚 2防拍照
    private int is_burn_read;
    private int sendState;
    private String serverUrl;
    private String fileImage;
    private String fileName;
    private String fileSize;
    private boolean isVoiceRead;

    //以下不入库
    private int contentType;
    private boolean showTime;
    private String chatTime;
    private String senderAvatar;

    public Message() {
    }

    /**
     * Sets only content, the two ids and msg_type. is_burn_read, sendState and contentType default
     * to 0, the booleans to false and every other field to null.
     */
    public Message(String content, String senderId, String receiverId, int msg_type) {
        this.content = content;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.msg_type = msg_type;
    }

    /**
     * Delegates to the four-argument form first and then adds is_burn_read and currentUserId, so
     * the shared fields are assigned in one place.
     */
    public Message(String content, String senderId, String receiverId, int msg_type, int is_burn_read,
                   String currentUserId) {
        this(content, senderId, receiverId, msg_type);
        this.is_burn_read = is_burn_read;
        this.currentUserId = currentUserId;
    }

    /**
     * Builds on the six-argument form and adds the read state and the log, type and time fields.
     * id, sendState, serverUrl and the three file fields remain unset.
     */
    public Message(String content, String senderId, String receiverId, int msg_type, String timestamp,
                   String currentUserId, boolean isRead, String log_number, String messageType,
                   String messageTime, int is_burn_read) {
        this(content, senderId, receiverId, msg_type, is_burn_read, currentUserId);
        this.timestamp = timestamp;
        this.isRead = isRead;
        this.log_number = log_number;
        this.messageType = messageType;
        this.messageTime = messageTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public int getMsgType() {
        return msg_type;
    }

    public void setMsgType(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getLogNumber() {
        return log_number;
    }

    public void setLogNumber(String log_number) {
        this.log_number = log_number;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public int getIsBurnRead() {
        return is_burn_read;
    }

    public void setIsBurnRead(int is_burn_read) {
        this.is_burn_read = is_burn_read;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean getIsVoiceRead() {
        return isVoiceRead;
    }

    public void setIsVoiceRead(boolean isVoiceRead) {
        this.isVoiceRead = isVoiceRead;
    }
    /**
     * Writes the same isRead field as setIsRead, so the two setters are interchangeable.
     */
    public void setRead(boolean read) {
        this.isRead = read;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    @Override
    public int getItemType() {
        // A Message built by any constructor reports 0 here until setContentType is called; the
        // stored columns have no effect on the result.
        return contentType;
    }
}
