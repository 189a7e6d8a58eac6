/*
 * True for a null collection or one with no elements.
 */
package com.tg.lazy.util

object CollectionUtils {
    @JvmStatic
    fun isEmpty(c: Collection<*>?): Boolean = c == null || c.isEmpty()
}
