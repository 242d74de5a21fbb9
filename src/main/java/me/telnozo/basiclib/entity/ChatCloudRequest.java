/*
 * A mutable bean for one cloud file or message request, with a list of FileSmallRequest entries.
 * Values come in through the all-arguments constructor or the setters and are read back unchanged.
 * No field is checked, defaulted or derived, and toString renders every field.
 */
package me.telnozo.basiclib.entity;

import java.util.List;

public class ChatCloudRequest {
    private String md5;
    private int fileNum;
    private String mine;
    /**
     * This is a boxed Long, unlike the int counters, so it can be null. toString then prints null,
     * and unboxing it would throw.
     */
    private Long fileSize;
    private String fileName;
    private String fileRealName;
    private String fileClientId;
    private int times;
    private int type;
    private String messageContent;
    private int fileFolderId;
    /**
     * The constructor and the setter store the caller's list reference, so later changes to that
     * list show up in this request.
     */
    private List<FileSmallRequest> fileSmallRequestList;

    /**
     * Takes all twelve values by position in field order. Neighbours of the same type (fileName,
     * fileRealName and fileClientId; times and type) can be swapped without a compile error.
     */
    public ChatCloudRequest(String md5, int fileNum, String mine, Long fileSize, String fileName, String fileRealName, String fileClientId, int times, int type, String messageContent, int fileFolderId, List<FileSmallRequest> fileSmallRequestList) {
        this.md5 = md5;
        this.fileNum = fileNum;
        this.mine = mine;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.fileRealName = fileRealName;
        this.fileClientId = fileClientId;
        this.times = times;
        this.type = type;
        this.messageContent = messageContent;
        this.fileFolderId = fileFolderId;
        this.fileSmallRequestList = fileSmallRequestList;
    }

    /**
     * Returns the stored reference itself, so callers can change the request's list in place.
     */
    public List<FileSmallRequest> getFileSmallRequestList() {
        return fileSmallRequestList;
    }

    public void setFileSmallRequestList(List<FileSmallRequest> fileSmallRequestList) {
        this.fileSmallRequestList = fileSmallRequestList;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileRealName() {
        return fileRealName;
    }

    public void setFileRealName(String fileRealName) {
        this.fileRealName = fileRealName;
    }

    public String getFileClientId() {
        return fileClientId;
    }

    public void setFileClientId(String fileClientId) {
        this.fileClientId = fileClientId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getFileFolderId() {
        return fileFolderId;
    }

    public void setFileFolderId(int fileFolderId) {
        this.fileFolderId = fileFolderId;
    }

    @Override
    public String toString() {
        // The list is appended through its own toString. For standard java.util lists, that prints
        // each FileSmallRequest with its toString inside brackets, and a null list prints as null.
        return "ChatCloudRequest{" +
                "md5='" + md5 + '\'' +
                ", fileNum=" + fileNum +
                ", mine='" + mine + '\'' +
                ", fileSize=" + fileSize +
                ", fileName='" + fileName + '\'' +
                ", fileRealName='" + fileRealName + '\'' +
                ", fileClientId='" + fileClientId + '\'' +
                ", times=" + times +
                ", type=" + type +
                ", messageContent='" + messageContent + '\'' +
                ", fileFolderId=" + fileFolderId +
                ", fileSmallRequestList=" + fileSmallRequestList +
                '}';
    }
}
