/*
 * Tracks days since first app use and a daily sign-in streak in KVUtils storage. LAST_SIGN_IN and
 * FIRST_SIGN_IN hold local-midnight timestamps written by signIn. canSignIn and isResetSignIn
 * compare the time elapsed since the last sign-in with ONE_DAY. getSignInCount clears a broken
 * streak before deriving its length. getBubbleMoneyArray draws random amounts from a range chosen
 * by days of use.
 */
package com.evrofen.secretphoto.main.utils

import com.evrofen.secretphoto.main.extension.ONE_DAY
import com.evrofen.secretphoto.main.extension.USE_APP_TIME
import com.orhanobut.logger.Logger
import com.tg.lazy.util.KVUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object SignUtils {

    val LAST_SIGN_IN = "last_sign_in"
    val FIRST_SIGN_IN = "first_sign_in"

    /**
     * The first call stores the current time. Later calls return whole ONE_DAY units elapsed, with
     * zero reported as 1; for example, 2.5 units elapsed gives 2.
     */
    fun useAppTime(): Int {
        var value = KVUtils.get().getLong(USE_APP_TIME, -1L)
        if (value <= -1L) {
            KVUtils.get().putLong(USE_APP_TIME, System.currentTimeMillis())
            value = System.currentTimeMillis()
        }
        val time = ((System.currentTimeMillis() - value) / ONE_DAY).toInt()

        return if (time == 0) 1 else time
    }

    fun getBubbleMoneyArray(): MutableList<Float> {
        val useTime = useAppTime()
        // Days 1–10 draw from 0.20–0.60, days 11–19 from 0.10–0.50 and days 20–90 from 0.01–0.10;
        // any other value yields all zeros.
        return if (useTime in 0..10) {
            makeMoney(20, 60)
        } else if (useTime in 11..19) {
            makeMoney(10, 50)
        } else if (useTime in 20..90) {
            makeMoney(1, 10)
        } else makeMoney(0, 0)
    }

    private fun makeMoney(start: Int, end: Int, length: Int = 6): MutableList<Float> {
        val list: MutableList<Float> = java.util.ArrayList()
        // The range 0..length is inclusive, so the default length of 6 yields seven values. Each
        // value is a random integer in start..end divided by 100.
        for (i in 0..length) {
            list.add((start..end).random().toFloat() / 100)
        }
        return list
    }

    /**
     * 将上次签到时间和现在时间差两天以上为中断签到
     */
    fun isResetSignIn(): Boolean {
        // With no stored sign-in, the default of today's midnight keeps the difference under two
        // days, so the streak is not reset.
        val lastSignInValue = KVUtils.get().getLong(LAST_SIGN_IN, getToday00())
        if (System.currentTimeMillis() - lastSignInValue >= ONE_DAY * 2) {
            return true
        }
        return false
    }

    /**
     * 是否可以签到了
     */
    fun canSignIn(): Boolean {
        val lastSignInValue = KVUtils.get().getLong(LAST_SIGN_IN, -1L)
        if (lastSignInValue == -1L) {
            return true
        }
        val dis = System.currentTimeMillis() - lastSignInValue
        // The result is true only from one up to two ONE_DAY after the stored midnight. This
        // refuses a second sign-in on the same day and leaves a lapsed streak to the reset check.
        return dis >= ONE_DAY && dis < ONE_DAY * 2
    }

    fun signIn() {
        Logger.e("morgan   签到")
        // The lookup equals today's midnight when nothing is stored or when the user already
        // signed in today. In both cases the streak start is set to today.
        if (KVUtils.get().getLong(LAST_SIGN_IN, getToday00()) == getToday00()) {
            KVUtils.get().putLong(FIRST_SIGN_IN, getToday00())
        }
        KVUtils.get().putLong(LAST_SIGN_IN, getToday00())
    }

    fun getSignInCount(): Int {
        // A broken streak forgets the last sign-in: the count is 0, today's sign-in is open and
        // restarts the first day.
        if (isResetSignIn()) {
            KVUtils.get().remove(LAST_SIGN_IN)
        }

        val firstSignInValue = KVUtils.get().getLong(FIRST_SIGN_IN, getToday00())
        val lastSignInValue = KVUtils.get().getLong(LAST_SIGN_IN, -1L)
        if (lastSignInValue == -1L) {
            return 0
        }
        // For example, a first sign-in at midnight of day D and a last at midnight of D+2 gives 2
        // + 1 = 3 days.
        return ((lastSignInValue - firstSignInValue) / ONE_DAY).toInt() + 1
    }

    /**
     * Today in the default time zone with hour, minute, second and millisecond set to zero.
     */
    fun getToday00(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        // 2.设置分钟到0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }


}
