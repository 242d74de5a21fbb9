// Stands in for ShareSDK (cn.sharesdk.framework): a share target. No share service is reachable, so share()
// only keeps the platform's last share.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * share here calls no listener, while ShareSDK reports the outcome of each share to the platform's
 * PlatformActionListener.
 */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public void share(ShareParams params) {
        lastShare = params;
    }

    public static class ShareParams {
        private int shareType;
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
