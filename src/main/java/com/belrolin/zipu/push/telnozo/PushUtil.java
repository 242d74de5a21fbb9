/*
 * Static push helpers: setBadge takes a Context, and sendPushToken gates its body on the token
 * being non-blank according to StringUtils.
 */
package com.belrolin.zipu.push.telnozo;

import android.content.Context;

import me.telnozo.basiclib.utils.StringUtils;

public class PushUtil {


    public static void setBadge(Context context) {

    }

    public static void sendPushToken(String token) {
        if (StringUtils.isNotBlank(token)) {

        }
    }
}
