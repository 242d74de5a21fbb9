// Stands in for the Easemob live-streaming demo (com.easemob.livedemo.data.model): a live room's stream
// addresses. Serializable because the app passes it in an Intent.
package com.easemob.livedemo.data.model;

import java.io.Serializable;

public class LiveRoom implements Serializable {
    private String livePullUrl;
    private String livePushUrl;

    public String getLivePullUrl() {
        return livePullUrl;
    }

    public void setLivePullUrl(String livePullUrl) {
        this.livePullUrl = livePullUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }
}
