/*
 * Holds a file's name, absolute path and size in bytes, as filled by FileUtil.getFileInfoFromFile.
 * getItemType reports TYPE_FILE so the adapter can tell these rows from folder rows.
 */
package cwj.androidfilemanage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One local file: a child row under its folder's SubItem in the expandable list.
 */
public class FileInfo implements MultiItemEntity {

    /**
     * Must differ from SubItem.TYPE_FOLDER (0), because the adapter builds the row layout
     * according to this type.
     */
    public static final int TYPE_FILE = 1;

    private String fileName;
    private String filePath;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int getItemType() {
        return TYPE_FILE;
    }
}
