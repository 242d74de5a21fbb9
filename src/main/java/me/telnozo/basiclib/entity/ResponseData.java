package me.telnozo.basiclib.entity;

/**
 * Reply of the chat server: code ("C10000" is success), message, and data, which on success is
 * the DES3-encrypted payload string.
 */
public class ResponseData {

    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
