/*
 * Writes a boolean, an int, a long and a string, then re-initialises the key-value store under the
 * package name and reads them back. Each default passed to the getters differs from the stored
 * value, so a value lost on re-initialisation fails the check.
 */
package com.tg.lazy.util

import com.tg.lazy.LazyTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class KVUtilsTest {

    @Test
    fun settingsSurviveANewStore() {
        KVUtils.get().putBoolean("b", true)
        KVUtils.get().putInt("i", 7)
        KVUtils.get().putLong("l", 8L)
        KVUtils.get().putString("s", "x")

        val app = RuntimeEnvironment.getApplication()
        KVUtils.init(app, app.packageName)
        val kv = KVUtils.get()
        assertEquals(listOf(true, 7, 8L, "x"),
            listOf(kv.getBoolean("b", false), kv.getInt("i", 0), kv.getLong("l", 0), kv.getString("s", "")))
    }
}
