package com.belrolin.zipu.ui.main.telnozo.bean;

/**
 * One tile of the home, tools and cloud grids: title, icon, the activity class name it opens, an
 * optional caption, and whether it is chosen. A title-only entry (no icon) is a section header.
 * The lists are kept with Hawk, so the fields must stay plain.
 */
public class HomeEntity {

    private String title;
    private Integer drawableId;
    private String className;
    private String desc;
    private boolean checked;

    public HomeEntity(String title) {
        this.title = title;
    }

    /**
     * Home tiles start chosen: the home screen shows only checked entries.
     */
    public HomeEntity(String title, int drawableId, String className) {
        this(title, drawableId, className, true);
    }

    public HomeEntity(String title, int drawableId, String className, boolean checked) {
        this.title = title;
        this.drawableId = drawableId;
        this.className = className;
        this.checked = checked;
    }

    public HomeEntity(String title, int drawableId, String className, String desc) {
        this.title = title;
        this.drawableId = drawableId;
        this.className = className;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public Integer getDrawableId() {
        return drawableId;
    }

    public String getClassName() {
        return className;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
