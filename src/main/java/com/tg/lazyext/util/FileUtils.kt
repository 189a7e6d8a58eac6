package com.tg.lazyext.util

import java.io.File

object FileUtils {
    /**
     * Paths of every file below path, at any depth; empty when path is no folder.
     */
    @JvmStatic
    fun scanAllChildFile(path: String): Collection<String> =
        File(path).walkTopDown().filter { it.isFile }.map { it.path }.toList()

    /**
     * Deletes the files; returns how many of them could not be deleted, so 0 means all are gone.
     */
    @JvmStatic
    fun delFiles(paths: List<String>): Int = paths.count { File(it).exists() && !File(it).delete() }
}
