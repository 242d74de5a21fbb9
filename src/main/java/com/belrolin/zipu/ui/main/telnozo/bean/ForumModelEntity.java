/*
 * Read-only holder of one board entry: description, fid, icon, ismoderator and name, all kept as
 * String with getters only, so nothing in this class assigns them.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

public class ForumModelEntity {

    private String description;
    private String fid;
    private String icon;
    private String ismoderator;
    private String name;

    public String getDescription() {
        return description;
    }

    public String getFid() {
        return fid;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsmoderator() {
        return ismoderator;
    }

    public String getName() {
        return name;
    }
}
