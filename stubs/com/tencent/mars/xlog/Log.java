/** Stand-in for Tencent Mars xlog (native, cannot run on a JVM): the static log calls, passed to the LogImp set. */
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public interface LogImp {
        void log(int level, String tag, String msg);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void d(String tag, String msg) {
        log(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LEVEL_ERROR, tag, msg);
    }

    private static void log(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.log(level, tag, msg);
    }
}
