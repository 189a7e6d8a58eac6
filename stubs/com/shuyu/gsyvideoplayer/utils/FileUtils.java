/** Stand-in for GSYVideoPlayer (not served; a native video renderer): whether a path names an existing file. */
package com.shuyu.gsyvideoplayer.utils;

import java.io.File;

public class FileUtils {
    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }
}
