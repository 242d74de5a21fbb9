package me.telnozo.basiclib.entity;

public class CloudContent {

    private String fileName;
    private String fileRealName;
    private String fileSize;
    private String messageContent;
    private String mine;
    private String serverPath;
    private String times;
    private String type;

    public String getFileName() {
        return fileName;
    }

    public String getFileRealName() {
        return fileRealName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMine() {
        return mine;
    }

    public String getServerPath() {
        return serverPath;
    }

    public String getTimes() {
        return times;
    }

    public String getType() {
        return type;
    }
}
