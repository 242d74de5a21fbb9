package me.telnozo.daolibrary.model;

/**
 * The latest cloud entry of the current user, as the server returns it.
 */
public class Cloud {
    private Long id;
    //添加时间 yyyy-MM-dd HH:mm:ss
    private String addTime;
    //1文字 2语音 3图片 4视频 5文件
    private String type;

    public Cloud() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
