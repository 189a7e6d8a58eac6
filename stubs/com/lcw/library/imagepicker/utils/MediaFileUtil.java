// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// media type of a file by its extension (type numbers as in android.media.MediaFile).
package com.lcw.library.imagepicker.utils;

import java.util.HashMap;
import java.util.Locale;

public class MediaFileUtil {

    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    private static final HashMap<String, MediaFileType> TYPES = new HashMap<>();

    private static void add(String extension, int fileType, String mimeType) {
        TYPES.put(extension, new MediaFileType(fileType, mimeType));
    }

    static {
        add("MP4", 21, "video/mp4");
        add("M4V", 22, "video/mp4");
        add("3GP", 23, "video/3gpp");
        add("3GPP", 23, "video/3gpp");
        add("3G2", 24, "video/3gpp2");
        add("WMV", 25, "video/x-ms-wmv");
        add("MKV", 27, "video/x-matroska");
        add("TS", 28, "video/mp2ts");
        add("AVI", 29, "video/avi");
        add("WEBM", 30, "video/webm");
        add("JPG", 31, "image/jpeg");
        add("JPEG", 31, "image/jpeg");
        add("GIF", 32, "image/gif");
        add("PNG", 33, "image/png");
        add("BMP", 34, "image/x-ms-bmp");
        add("WBMP", 35, "image/vnd.wap.wbmp");
        add("WEBP", 36, "image/webp");
    }

    /** The type of path, or null when its extension is not a known image or video. */
    public static MediaFileType getFileType(String path) {
        return TYPES.get(getExtension(path).toUpperCase(Locale.ROOT));
    }

    /** The text after the last '.' of the file name, "" when there is none. */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
