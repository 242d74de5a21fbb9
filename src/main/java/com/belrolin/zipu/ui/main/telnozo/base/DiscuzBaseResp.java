package com.belrolin.zipu.ui.main.telnozo.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the forum (Discuz) replies: the message object and the typed variables.
 */
public class DiscuzBaseResp<T> {
    @SerializedName("Message")
    private DiscuzMessage message;
    @SerializedName("Variables")
    private T variables;

    public DiscuzMessage getMessage() {
        return message;
    }

    public void setMessage(DiscuzMessage message) {
        this.message = message;
    }

    public T getVariables() {
        return variables;
    }

    public void setVariables(T variables) {
        this.variables = variables;
    }
}
