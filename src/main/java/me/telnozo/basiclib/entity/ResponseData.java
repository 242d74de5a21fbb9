package me.telnozo.basiclib.entity;

public class ResponseData {

    private String code;
    private Object data;
    private String message;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
