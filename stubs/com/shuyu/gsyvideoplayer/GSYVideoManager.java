/** Stand-in for GSYVideoPlayer (not served; a native video renderer): no player decodes anything, so there is nothing to release. */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
