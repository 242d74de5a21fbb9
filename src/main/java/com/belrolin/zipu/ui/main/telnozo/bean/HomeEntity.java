package com.belrolin.zipu.ui.main.telnozo.bean;

public class HomeEntity {

    private String className;
    private String desc;
    private String drawableId;
    private String title;
    private boolean checked;

    public String getClassName() {
        return className;
    }

    public String getDesc() {
        return desc;
    }

    public String getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
