/*
 * Holds one row of a recent-conversation list and, by implementing the adapter library's
 * MultiItemEntity, serves as a list item whose view type is always 3. Three fields carry defaults
 * (disturbStatus "1", isUp "0", at 0) that the no-argument, four-argument and eight-argument
 * constructors keep, while the twelve-argument constructor overwrites them with whatever is
 * passed. msg_type, is_burn_read and at each have an extra boxed setter overload, and getAt turns
 * a stored null back into 0.
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecentContact implements MultiItemEntity {
    /**
     * Boxed Long that stays null in every constructor except the twelve-argument one.
     */
    private Long id;

    //联系人id
    private String contactId;

    //当前用户id
    private String currentUserId;

    //会话时间戳
    private String timestamp;

    //会话类型
    private int msg_type;

    //是否免打扰
    private String disturbStatus = "1";
    //是否置顶
    private String isUp = "0";

    //最近一条记录内容
    private String recentMessage;

    //聊天记录是否阅后即焚
    private int is_burn_read;

    //消息类型
   private String messageType;

   //消息发送者id
    private String messageSenderId;

    //@未读数
    private Integer at = 0;

    /**
     * Keeps the field defaults: disturbStatus "1", isUp "0", at 0, the two int fields 0 and the
     * rest null.
     */
    public RecentContact() {
    }

    /**
     * Assigns all twelve fields, so passing null for disturbStatus, isUp or at replaces the
     * defaults with null; getAt still reads a null at as 0.
     */
    public RecentContact(Long id, String contactId, String currentUserId, String timestamp, int msg_type,
                         String disturbStatus, String isUp, String recentMessage, int is_burn_read,
                         String messageType, String messageSenderId, Integer at) {
        this.id = id;
        this.contactId = contactId;
        this.currentUserId = currentUserId;
        this.timestamp = timestamp;
        this.msg_type = msg_type;
        this.disturbStatus = disturbStatus;
        this.isUp = isUp;
        this.recentMessage = recentMessage;
        this.is_burn_read = is_burn_read;
        this.messageType = messageType;
        this.messageSenderId = messageSenderId;
        this.at = at;
    }

    /**
     * Sets four fields only; id and the message fields stay null, is_burn_read stays 0, and
     * disturbStatus, isUp and at keep their defaults.
     */
    public RecentContact(String contactId, String timestamp, String currentUserId, int msg_type) {
        this.contactId = contactId;
        this.timestamp = timestamp;
        this.currentUserId = currentUserId;
        this.msg_type = msg_type;
    }

    /**
     * Same as the four-argument form plus the message fields; id stays null and disturbStatus,
     * isUp and at keep their defaults.
     */
    public RecentContact(String contactId, String timestamp, String currentUserId, int msg_type, String recentMessage, int is_burn_read, String messageType, String messageSenderId) {
        this.contactId = contactId;
        this.timestamp = timestamp;
        this.currentUserId = currentUserId;
        this.msg_type = msg_type;
        this.recentMessage = recentMessage;
        this.is_burn_read = is_burn_read;
        this.messageType = messageType;
        this.messageSenderId = messageSenderId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getDisturbStatus() {
        return disturbStatus;
    }

    public void setDisturbStatus(String disturbStatus) {
        this.disturbStatus = disturbStatus;
    }

    public String getIsUp() {
        return isUp;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    public String getRecentMessage() {
        return recentMessage;
    }

    public void setRecentMessage(String recentMessage) {
        this.recentMessage = recentMessage;
    }

    public int getIs_burn_read() {
        return is_burn_read;
    }

    public void setIs_burn_read(int is_burn_read) {
        this.is_burn_read = is_burn_read;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageSenderId() {
        return messageSenderId;
    }

    public void setMessageSenderId(String messageSenderId) {
        this.messageSenderId = messageSenderId;
    }

    /**
     * Boxed overload: the value is unboxed on assignment, so a null argument throws
     * NullPointerException instead of being stored.
     */
    public void setMsg_type(Integer msg_type) {
        this.msg_type = msg_type;
    }

    /**
     * Same unboxing rule as setMsg_type(Integer): a null argument throws NullPointerException.
     */
    public void setIs_burn_read(Integer is_burn_read) {
        this.is_burn_read = is_burn_read;
    }

    @Override
    public int getItemType() {
        // Fixed view type, the same for every instance whatever msg_type or messageType hold.
        return 3;
    }


    @Override
    public String toString() {
        // at is not part of the output.
        return "RecentContact{" +
                "id=" + id +
                ", contactId='" + contactId + '\'' +
                ", currentUserId='" + currentUserId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", msg_type=" + msg_type +
                ", disturbStatus='" + disturbStatus + '\'' +
                ", isUp='" + isUp + '\'' +
                ", recentMessage='" + recentMessage + '\'' +
                ", is_burn_read=" + is_burn_read +
                ", messageType='" + messageType + '\'' +
                ", messageSenderId='" + messageSenderId + '\'' +
                '}';
    }

    public int getAt() {
        // Maps a null at, which the twelve-argument constructor or setAt(Integer) can store, to 0,
        // so callers get a number.
        return at == null ? 0 : at;
    }

    public void setAt(int at) {
        this.at = at;
    }

    /**
     * Unlike setAt(int) this can store null; getAt then reports 0.
     */
    public void setAt(Integer at) {
        this.at = at;
    }
}
