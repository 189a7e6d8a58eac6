/*
 * Builder that collects navigation arguments: the activity path and request code sit in plain
 * fields, while the fragment path and the activity and fragment bundles go into one container
 * Bundle under Keys constants. Each setter ignores null input and returns the same instance for
 * chaining. The getters fall back to an empty string or a new empty Bundle when a key is absent.
 */
package com.tg.lazy.view

import android.os.Bundle

/**
 * 参数接受者
 *
 */
class AI  {

    val bundleContainer = Bundle()

    var aP: String? = null
        private set

    /**
     * -1 means no request code was set, because rc(null) leaves the field unchanged.
     */
    var rC: Int = -1
        private set

    val fP: String
        get() = bundleContainer.getString(Keys.TARGET_FRAGMENT_KEY) ?: ""

    /**
     * When no bundle is stored, each read returns a new Bundle, so writes made to it are not kept.
     */
    val aB: Bundle
        get() = bundleContainer.getBundle(Keys.ACTIVITY_BUNDLE_KEY) ?: Bundle()

    val fB: Bundle
        get() = bundleContainer.getBundle(Keys.FRAGMENT_BUNDLE_KEY) ?: Bundle()

    fun ap(activityPath: String?): AI = apply {
        activityPath ?: return this
        this.aP = activityPath
    }

    fun rc(requestCode :Int?) = apply {
        requestCode?:return this
        this.rC = requestCode
    }

    fun fp(fragmentPath: String?): AI = apply {
        fragmentPath ?: return this
        bundleContainer.putString(Keys.TARGET_FRAGMENT_KEY, fragmentPath)
    }

    fun ab(bundle: Bundle?) = apply {
        bundle ?: return this
        bundleContainer.putBundle(Keys.ACTIVITY_BUNDLE_KEY, bundle)
    }

    fun fb(bundle: Bundle?) = apply {
        bundle ?: return this
        bundleContainer.putBundle(Keys.FRAGMENT_BUNDLE_KEY, bundle)
    }

    object Keys {
        const val ACTIVITY_BUNDLE_KEY = "activity_bundle_key"

        const val ACTIVITY_BUNDLE_CONTAINER_ID = "activity_bundle_container_id"

        const val ACTIVITY_BUNDLE_CONTAINER_PRIORITY = "activity_bundle_container_priority"

        const val FRAGMENT_BUNDLE_KEY = "fragment_bundle_key"

        const val TARGET_FRAGMENT_KEY = "target_fragment_key"

    }
}
