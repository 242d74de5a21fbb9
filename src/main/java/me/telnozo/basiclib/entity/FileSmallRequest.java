/*
 * A mutable bean for one entry of ChatCloudRequest's list, holding an id, a start position and a
 * size.
 */
package me.telnozo.basiclib.entity;

public class FileSmallRequest {
    private String fileSmallId;
    /**
     * Start position and size are Strings, not numbers. Nothing parses or checks them, so a
     * non-numeric or negative value is stored and printed as given.
     */
    private String startPos;
    private String fileSmallSize;

    /**
     * Arguments follow field order and are all Strings, so swapping them still compiles.
     */
    public FileSmallRequest(String fileSmallId, String startPos, String fileSmallSize) {
        this.fileSmallId = fileSmallId;
        this.startPos = startPos;
        this.fileSmallSize = fileSmallSize;
    }

    public String getFileSmallId() {
        return fileSmallId;
    }

    public void setFileSmallId(String fileSmallId) {
        this.fileSmallId = fileSmallId;
    }

    public String getStartPos() {
        return startPos;
    }

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public String getFileSmallSize() {
        return fileSmallSize;
    }

    public void setFileSmallSize(String fileSmallSize) {
        this.fileSmallSize = fileSmallSize;
    }

    @Override
    public String toString() {
        return "FileSmallRequest{" +
                "fileSmallId='" + fileSmallId + '\'' +
                ", startPos='" + startPos + '\'' +
                ", fileSmallSize='" + fileSmallSize + '\'' +
                '}';
    }
}
