package com.tg.lazy.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UnitUtils {
    /**
     * Date and time down to the millisecond, e.g. 2021年03月05日 14:07:09.123.
     */
    @JvmStatic
    fun formatTimeYearChinese5(millis: Long): String =
        SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss.SSS", Locale.CHINA).format(Date(millis))

    /**
     * An amount in yuan with two decimals, e.g. 0.2 gives "0.20".
     */
    @JvmStatic
    fun change2Y(price: Float): String = String.format(Locale.CHINA, "%.2f", price)
}
