package com.tg.lazy.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.io.File

object SystemUtils {
    /**
     * The main process is the one named after the package; other processes carry a ":name" suffix.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = context.packageName == getProcessName(context)

    @JvmStatic
    fun getProcessId(): Int = Process.myPid()

    /**
     * Reads /proc/<pid>/cmdline; null when it cannot be read.
     */
    @JvmStatic
    fun getProcessNameByPid(pid: Int): String? = try {
        File("/proc/$pid/cmdline").readText().trim { it <= ' ' }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = getProcessId()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
