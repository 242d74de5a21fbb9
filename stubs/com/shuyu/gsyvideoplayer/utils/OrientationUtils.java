// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils): the rotate-with-device helper of a player
// (only declared by the app, never made).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {

    public void releaseListener() {
    }
}
