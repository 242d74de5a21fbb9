package com.belrolin.zipu.bean;

/**
 * One row of the file lists: flag 1 is a folder, flag 2 a file. icon is a drawable resource id,
 * path the download address.
 */
public class FileBean {

    private int flag;
    private int icon;
    private String path;
    private String title;
    private String count;
    private String time;
    private String id;

    public FileBean(int flag, int icon, String path, String title, String count, String time, String id) {
        this.flag = flag;
        this.icon = icon;
        this.path = path;
        this.title = title;
        this.count = count;
        this.time = time;
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public int getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public String getId() {
        return id;
    }
}
