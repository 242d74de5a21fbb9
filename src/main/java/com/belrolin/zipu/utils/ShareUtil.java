/*
 * Sends content to WeChat chat, WeChat Moments or QQ through ShareSDK. Each method fills a fresh
 * ShareParams with a share type and the fields that type uses, looks up the platform by its NAME
 * and calls share. No listener is attached here, so callers get no result back. shareH5 instead
 * opens the OnekeyShare picker so the user chooses the target.
 */
package com.belrolin.zipu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtil {

    /**
     * Webpage share to a WeChat chat: the type is SHARE_WEBPAGE, shareUrl is the page, and title
     * and content are set as the title and text.
     */
    public static void shareWxWeb(String title, String content, String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(content);
        sp.setUrl(shareUrl);
        sp.setTitle(title);
        cn.sharesdk.framework.Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
    }

    /**
     * Uses the same webpage fields as shareWxWeb but sends them to Moments instead of to a single
     * chat.
     */
    public static void shareWxfriendWeb(String title, String content, String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(content);
        sp.setUrl(shareUrl);
        sp.setTitle(title);
        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatmoments.share(sp);
    }

    public static void shareWxText(String title,String content,String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setText(content);
        sp.setTitle(title);
        cn.sharesdk.framework.Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);;
    }

    /**
     * Image shares pass the Bitmap itself through setImageData, so no file path or URL is needed;
     * the three image methods differ only in the target platform.
     */
    public static void shareWxImage(String title,Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(title);
        sp.setImageData(bitmap);
        cn.sharesdk.framework.Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);;
    }

    public static void shareWxfriendImage(String title,Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(title);
        sp.setImageData(bitmap);
        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatmoments.share(sp);
    }

    public static void shareQQImage(String title,Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(title);
        sp.setImageData(bitmap);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
    }

    /**
     * QQ gets the link twice: setTitleUrl and setUrl are both given shareUrl.
     */
    public static void shareQQWeb(String title, String content, String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(content);
        sp.setUrl(shareUrl);
        sp.setTitleUrl(shareUrl);
        sp.setTitle(title);
        Platform qq = ShareSDK.getPlatform(QQ.NAME) ;
        qq.share(sp);
    }

    /**
     * Unlike the WeChat text share, the QQ text share sets shareUrl as the title link.
     */
    public static void shareQQText(String title, String content, String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setText(content);
        sp.setTitleUrl(shareUrl);
        sp.setTitle(title);
        Platform qq = ShareSDK.getPlatform(QQ.NAME) ;
        qq.share(sp);
    }

    /**
     * The caller's text is not used; a fixed message is shown instead, and content is treated as
     * the page address, set as both the title link and the URL. disableSSOWhenAuthorize makes any
     * needed authorization skip single sign-on through an installed client app.
     */
    public static void shareH5(Context context, String title, String content) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText("这是个好帖，与你分享");
        oks.setTitleUrl(content);
        oks.setUrl(content);
        oks.show(context);
    }
}
