/*
 * Plain data holder for one group: eight fields, a full and an empty constructor, a getter and
 * setter for each field, and a toString that prints every field. It has no logic of its own, and
 * every value except id, including groupUserNum and isWarn, is kept as a String exactly as the
 * caller supplied it.
 */
package me.telnozo.daolibrary.model;

public class GroupInfo {
    /**
     * Boxed Long, so it stays null until the full constructor or setId sets it.
     */
    private Long id;
    private String groupName;
    private String groupAvatar;

    /**
     * Separate from id: id is a Long and groupId a String, and nothing here links or checks the
     * two.
     */
    private String groupId;

    //群成员所属人id
    private String groupUserId;
    //群公告
    private String groupNotice;

    /**
     * Kept as text rather than a number, so a caller doing arithmetic on it has to parse it first.
     */
    private String groupUserNum;

    //是否免打扰
    private String isWarn;

    public GroupInfo(Long id, String groupName, String groupAvatar,
            String groupId, String groupUserId, String groupNotice,
            String groupUserNum, String isWarn) {
        this.id = id;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.groupId = groupId;
        this.groupUserId = groupUserId;
        this.groupNotice = groupNotice;
        this.groupUserNum = groupUserNum;
        this.isWarn = isWarn;
    }

    /**
     * Leaves every field null; values then come only through the setters.
     */
    public GroupInfo() {
    }


    public String getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(String groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // id is printed bare and every other field inside single quotes; a null field shows as the
        // text null.
        return "GroupInfo{" +
                "id=" + id +
                ", groupName='" + groupName + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupUserId='" + groupUserId + '\'' +
                ", groupNotice='" + groupNotice + '\'' +
                ", groupUserNum='" + groupUserNum + '\'' +
                ", isWarn='" + isWarn + '\'' +
                '}';
    }

    public String getIsWarn() {
        return isWarn;
    }

    public void setIsWarn(String isWarn) {
        this.isWarn = isWarn;
    }

}
