package com.tg.lazy.util

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object RuntimeUtils {
    /**
     * 执行命令
     * @param cmd 命令文本
     * @return 返回值
     */
    fun exec(cmd: String?): String {
        // Returns stdout as text, or "" on IOException or interruption, dropping output already
        // read. The exit code is not checked.
        try {
            val p = Runtime.getRuntime().exec(cmd)
            // The error stream is drained aside, so a command that writes much there never blocks.
            Thread { p.errorStream.use { it.readBytes() } }.start()
            val br = BufferedReader(InputStreamReader(p.inputStream))
            val buffer = CharArray(4096)
            var read: Int
            //StringBuffer 线程安全
            val outputSB = StringBuffer()
            // read returns -1 at end of stream, which ends the loop.
            while (br.read(buffer).also { read = it } > 0) {
                outputSB.append(buffer, 0, read)
            }
            br.close()
            p.waitFor()
            return outputSB.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return ""
    }
}
