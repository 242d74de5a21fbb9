// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared player manager. No player is ever made
// from this package, so there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
