/*
 * Creates fragments by reflection through their public no-argument constructor and, if a Bundle is
 * given, sets it as mArgs; any failure is printed and returns null.
 */
package com.tg.lazy.view.fragment

import android.os.Bundle
import kotlin.jvm.JvmStatic

object FragmentFactory {
    fun <F : BaseFragment<*, *>> getInstance(cls: Class<F>): F? {
        return getInstance(cls, null)
    }

    @JvmStatic
    fun <F : BaseFragment<*, *>> getInstance(cls: Class<F>, bundle: Bundle?): F? {
        var fragment: F? = null
        try {
            val constructor = cls.getConstructor()
            fragment = constructor.newInstance()
            if (bundle != null) {
                // The fragment is non-null here because newInstance has returned.
                fragment!!.mArgs = bundle
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment
    }
}
