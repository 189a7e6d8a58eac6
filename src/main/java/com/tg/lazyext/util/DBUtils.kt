package com.tg.lazyext.util

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.orhanobut.logger.Logger
import com.tg.lazy.annotation.DBHelper
import com.tg.lazyext.util.bean.DBOperatorState
import java.lang.reflect.Field

/**
 * Stores beans in SQLite by reflection. The class's @DBHelper names the table (the simple class name
 * when empty); each field with @DBHelper is a column (named by columnName, else the field name), in
 * columnIndex order, and primaryKey marks the key. A bean class needs a no-argument constructor.
 * Reads and writes that fail give null or OPERATOR_FAIL.
 */
object DBUtils {
    private const val TAG = "DBUtils::"

    private class Column(val field: Field, val name: String, val primaryKey: Boolean)

    private fun tableName(clz: Class<*>): String =
        clz.getAnnotation(DBHelper::class.java)?.tableName?.takeIf { it.isNotEmpty() } ?: clz.simpleName

    private fun columns(clz: Class<*>): List<Column> = clz.declaredFields
        .mapNotNull { field -> field.getAnnotation(DBHelper::class.java)?.let { it to field } }
        .sortedBy { it.first.columnIndex }
        .map { (helper, field) ->
            field.isAccessible = true
            Column(field, helper.columnName.ifEmpty { field.name }, helper.primaryKey)
        }

    private fun sqlType(type: Class<*>): String = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
        Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType,
        Double::class.javaObjectType -> "REAL"
        else -> "TEXT"
    }

    /**
     * The value as SQLite compares it: booleans as 1 and 0.
     */
    private fun arg(value: Any?): String = if (value is Boolean) (if (value) "1" else "0") else value.toString()

    private fun toValues(bean: Any): ContentValues {
        val values = ContentValues()
        for (c in columns(bean.javaClass)) {
            when (val v = c.field.get(bean)) {
                null -> values.putNull(c.name)
                is Int -> values.put(c.name, v)
                is Long -> values.put(c.name, v)
                is Boolean -> values.put(c.name, v)
                is Float -> values.put(c.name, v)
                is Double -> values.put(c.name, v)
                else -> values.put(c.name, v.toString())
            }
        }
        return values
    }

    private fun <T> read(cursor: Cursor, clz: Class<T>): T {
        val bean = clz.getDeclaredConstructor().newInstance()
        for (c in columns(clz)) {
            val i = cursor.getColumnIndex(c.name)
            if (i < 0 || cursor.isNull(i)) continue
            val value: Any = when (c.field.type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(i)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(i)
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(i) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(i)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> cursor.getDouble(i)
                else -> cursor.getString(i)
            }
            c.field.set(bean, value)
        }
        return bean
    }

    private fun <T> query(db: SQLiteDatabase?, clz: Class<T>, where: String?, args: Array<String>?, limit: String?): List<T>? {
        db ?: return null
        return try {
            db.query(tableName(clz), null, where, args, null, null, null, limit).use { cursor ->
                val list = ArrayList<T>()
                while (cursor.moveToNext()) list.add(read(cursor, clz))
                list
            }
        } catch (e: Exception) {
            Logger.e(TAG + "query ${tableName(clz)}: " + e.message)
            null
        }
    }

    private fun state(ok: Boolean) = if (ok) DBOperatorState.OPERATOR_SUCCESS else DBOperatorState.OPERATOR_FAIL

    @JvmStatic
    fun createTable(db: SQLiteDatabase?, clz: Class<*>): DBOperatorState {
        db ?: return DBOperatorState.OPERATOR_FAIL
        val cols = columns(clz).joinToString(", ") {
            "${it.name} ${sqlType(it.field.type)}" + if (it.primaryKey) " PRIMARY KEY" else ""
        }
        return try {
            db.execSQL("CREATE TABLE IF NOT EXISTS ${tableName(clz)} ($cols)")
            DBOperatorState.OPERATOR_SUCCESS
        } catch (e: Exception) {
            Logger.e(TAG + "createTable ${tableName(clz)}: " + e.message)
            DBOperatorState.OPERATOR_FAIL
        }
    }

    @JvmStatic
    fun <T> getAll(db: SQLiteDatabase?, clz: Class<T>): List<T>? = query(db, clz, null, null, null)

    /**
     * The first row, or null.
     */
    @JvmStatic
    fun <T> get(db: SQLiteDatabase?, clz: Class<T>): T? = query(db, clz, null, null, "1")?.firstOrNull()

    /**
     * The rows equal to the probe in every column where the probe differs from a new bean of clz.
     */
    @JvmStatic
    fun <T : Any> searchByObject(db: SQLiteDatabase?, probe: T, clz: Class<T>): List<T>? {
        val defaults = clz.getDeclaredConstructor().newInstance()
        val set = columns(clz).filter { it.field.get(probe) != it.field.get(defaults) }
        return query(db, clz, set.joinToString(" AND ") { "${it.name} = ?" }.ifEmpty { null },
            set.map { arg(it.field.get(probe)) }.toTypedArray(), null)
    }

    /**
     * Inserts the bean, replacing the row with the same primary key.
     */
    @JvmStatic
    fun insertOrReplace(db: SQLiteDatabase?, bean: Any): DBOperatorState {
        db ?: return DBOperatorState.OPERATOR_FAIL
        return state(db.insertWithOnConflict(tableName(bean.javaClass), null, toValues(bean),
            SQLiteDatabase.CONFLICT_REPLACE) != -1L)
    }

    /**
     * All beans in one transaction: either every row is written or none.
     */
    @JvmStatic
    fun <T : Any> insertOrReplaces(db: SQLiteDatabase?, list: List<T>): DBOperatorState {
        db ?: return DBOperatorState.OPERATOR_FAIL
        db.beginTransaction()
        try {
            for (bean in list) {
                if (insertOrReplace(db, bean) != DBOperatorState.OPERATOR_SUCCESS) return DBOperatorState.OPERATOR_FAIL
            }
            db.setTransactionSuccessful()
            return DBOperatorState.OPERATOR_SUCCESS
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes the bean's row, found by its primary key (by all its columns when it has none);
     * OPERATOR_FAIL when no row matched.
     */
    @JvmStatic
    fun del(db: SQLiteDatabase?, bean: Any): DBOperatorState {
        db ?: return DBOperatorState.OPERATOR_FAIL
        val cols = columns(bean.javaClass)
        val keys = cols.filter { it.primaryKey }.ifEmpty { cols }
        return state(db.delete(tableName(bean.javaClass), keys.joinToString(" AND ") { "${it.name} = ?" },
            keys.map { arg(it.field.get(bean)) }.toTypedArray()) > 0)
    }
}
