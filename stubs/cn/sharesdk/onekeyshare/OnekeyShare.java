// Stands in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): the platform-picker share UI. No share
// service is reachable, so show() only keeps what it was asked to share.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    private boolean ssoDisabled;
    private String title;
    private String text;
    private String titleUrl;
    private String url;
    private boolean shown;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        shown = true;
    }
}
