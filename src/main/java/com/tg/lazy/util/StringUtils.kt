package com.tg.lazy.util

object StringUtils {
    /**
     * True for null and for "".
     */
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
}
