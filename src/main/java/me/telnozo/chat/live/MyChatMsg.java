/*
 * Carries one live-chat line: the sender name, the text, the group id and two codes, type and
 * messageType, which LiveAudienceActivity checks before it shows the line.
 */
package me.telnozo.chat.live;

import com.ryan.chatlib.BaseChatMsg;

public class MyChatMsg extends BaseChatMsg {

    private String name;

    private String content;

    private String groupId;

    private String type;

    private String messageType;

    public MyChatMsg() {
        super();
    }

    /**
     * Leaves messageType null; only setMessageType sets it.
     */
    public MyChatMsg(String name, String content, String groupId, String type) {
        this.name = name;
        this.content = content;
        this.groupId = groupId;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
