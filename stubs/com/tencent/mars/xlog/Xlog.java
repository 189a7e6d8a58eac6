/**
 * Stand-in for Tencent Mars xlog (native, cannot run on a JVM): appends plain-text lines at or above the
 * opened level to logDir/namePrefix_yyyyMMdd.log (namePrefix_yyyyMMdd_N.log once a file reaches maxFileSize).
 * cacheDir, mode, cacheDays and pubKey are ignored. Write failures are dropped, as a logger must not throw.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final String LEVELS = "VDIWEF";
    private static int level = 6; // nothing until appenderOpen
    private static File logDir;
    private static String prefix;
    private static boolean console;
    private static long maxFileSize;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String namePrefix, int cacheDays, String pubKey) {
        Xlog.level = level;
        Xlog.logDir = new File(logDir);
        Xlog.logDir.mkdirs();
        prefix = namePrefix;
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (level < Xlog.level) return;
        if (console) android.util.Log.println(level + 2, tag, msg); // xlog DEBUG(1) = android DEBUG(3)
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " "
                + LEVELS.charAt(level) + "/" + tag + " [" + Thread.currentThread().getName() + "] " + msg + "\n";
        synchronized (Xlog.class) {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            File file = new File(logDir, prefix + "_" + day + ".log");
            for (int part = 1; maxFileSize > 0 && file.length() >= maxFileSize; part++) {
                file = new File(logDir, prefix + "_" + day + "_" + part + ".log");
            }
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line);
            } catch (IOException ignored) {
            }
        }
    }
}
