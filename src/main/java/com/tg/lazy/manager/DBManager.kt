package com.tg.lazy.manager

import android.database.sqlite.SQLiteDatabase
import com.orhanobut.logger.Logger
import com.tg.lazy.util.AppUtils
import java.io.File

object DBManager {
    private val mDBs = HashMap<String, SQLiteDatabase>()

    /**
     * Opens (creating it if needed) the database at an absolute path, or the app-private database of
     * that name; a handle stays open and is reused for its file. Null when it cannot be opened.
     */
    @JvmStatic
    @Synchronized
    fun dbByName(nameOrPath: String): SQLiteDatabase? {
        val path = if (nameOrPath.startsWith(File.separator)) nameOrPath
        else AppUtils.getApp().getDatabasePath(nameOrPath).path
        mDBs[path]?.let { if (it.isOpen) return it }
        return try {
            File(path).parentFile?.mkdirs()
            SQLiteDatabase.openOrCreateDatabase(path, null).also { mDBs[path] = it }
        } catch (e: Exception) {
            Logger.e("DBManager::dbByName $nameOrPath " + e.message)
            null
        }
    }
}
