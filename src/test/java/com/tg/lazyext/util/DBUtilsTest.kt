/*
 * Runs the annotation-driven DBUtils against a named database. It creates the table for Row,
 * inserts two rows, replaces one by its primary key, finds rows through a probe object, deletes by
 * key and lists what is left.
 */
package com.tg.lazyext.util

import com.tg.lazy.LazyTestApp
import com.tg.lazy.annotation.DBHelper
import com.tg.lazy.manager.DBManager
import com.tg.lazyext.util.bean.DBOperatorState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class DBUtilsTest {

    /**
     * tableName names the table, columnIndex orders the columns, and key is the primary key that
     * the replace and delete calls match on.
     */
    @DBHelper(tableName = "row")
    data class Row(
        @DBHelper(columnIndex = 0, primaryKey = true) var key: String = "",
        @DBHelper(columnIndex = 1) var dir: String = "",
        @DBHelper(columnIndex = 2) var size: Int = -1
    )

    @Test
    fun rowsAreReplacedByKeyFoundByProbeAndDeleted() {
        val db = DBManager.dbByName("test.db")
        DBUtils.createTable(db, Row::class.java)
        DBUtils.insertOrReplaces(db, listOf(Row("a", "d1", 1), Row("b", "d1", 2)))
        /**
         * Key "a" exists, so this replaces it and moves it to d2, and a probe with dir d1 then
         * finds b alone.
         */
        DBUtils.insertOrReplace(db, Row("a", "d2", 3))

        assertEquals(listOf(Row("b", "d1", 2)), DBUtils.searchByObject(db, Row(dir = "d1"), Row::class.java))
        assertEquals(DBOperatorState.OPERATOR_SUCCESS, DBUtils.del(db, Row("a")))
        /**
         * Deleting the same key again reports OPERATOR_FAIL, since no row is left to match.
         */
        assertEquals(DBOperatorState.OPERATOR_FAIL, DBUtils.del(db, Row("a")))
        assertEquals(listOf(Row("b", "d1", 2)), DBUtils.getAll(db, Row::class.java))
    }
}
