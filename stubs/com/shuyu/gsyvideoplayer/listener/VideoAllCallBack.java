/** Stand-in for GSYVideoPlayer (not served; a native video renderer): the player's event callback (none is ever fired). */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
