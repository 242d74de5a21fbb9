package me.telnozo.basiclib.entity;

import java.io.Serializable;

/**
 * One cloud-drive entry to forward: its type ("1" text, otherwise a file), the text, and the
 * file's stored name, real name, size, MIME type and server path. Passed in an Intent as a list.
 */
public class CloudContent implements Serializable {

    private String type;
    private String messageContent;
    private String times;
    private String fileName;
    private String fileRealName;
    private String fileSize;
    private String mine;
    private String serverPath;

    public String getType() {
        return type;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getTimes() {
        return times;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileRealName() {
        return fileRealName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMine() {
        return mine;
    }

    public String getServerPath() {
        return serverPath;
    }
}
