/*
 * Base observer that carries a key, delivery flags (once, strong, callLastValue) and an optional
 * AutoRegister tying it to a lifecycle owner. The flags are set through the constructors or
 * through chained setters that return the same instance. preChange casts an untyped value to T and
 * passes it to onChanged. AutoRegister records which lifecycle events register and unregister the
 * observer, with ON_CREATE and ON_DESTROY as defaults.
 */
package com.tg.lazy.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The observer which can receive the key and the value
 * @property key String
 * @property once Boolean
 * @property strong Boolean
 * @property callLastValue Boolean
 * @property autoRegister AutoRegister?
 */
abstract class AppValueObserver<in T> {

    var key: String = ""

    var once: Boolean = false

    var strong: Boolean = false

    var callLastValue: Boolean = false

    var autoRegister: AutoRegister? = null


    /**
     * A non-null owner gets an AutoRegister with the default ON_CREATE/ON_DESTROY events; a null
     * owner leaves autoRegister null.
     */
    constructor(
        key: String,
        lifecycleOwner: LifecycleOwner? = null,
        isOnce: Boolean = false,
        isStrong: Boolean = false,
        callLastValue: Boolean = false
    ) {
        if (lifecycleOwner != null) {
            autoRegister = AutoRegister(lifecycleOwner)
        }
        this.key = key
        once = isOnce
        strong = isStrong
        this.callLastValue = callLastValue
    }

    constructor(
        key: String,
        autoRegister: AutoRegister? = null,
        isOnce: Boolean = false,
        isStrong: Boolean = false,
        callLastValue: Boolean = false
    ) {
        this.key = key
        this.autoRegister = autoRegister
        once = isOnce
        strong = isStrong
        this.callLastValue = callLastValue
    }

    /**
     * The shorthand constructors delegate to the AutoRegister form. The null is cast so the call
     * resolves to that overload and not to the LifecycleOwner one.
     */
    constructor(
        key: String,
        isOnce: Boolean = false,
        isStrong: Boolean = false
    ) : this(key, null as AutoRegister?, isOnce, isStrong, false)

    constructor(
        key: String,
        callLastValue: Boolean = false
    ) : this(key, null as AutoRegister?, false, false, callLastValue)

    constructor(
        key: String
    ) : this(key, null as AutoRegister?, false, false, false)

    fun once(once: Boolean): AppValueObserver<*> {
        this.once = once
        return this
    }

    fun strong(strong: Boolean): AppValueObserver<*> {
        this.strong = strong
        return this
    }

    fun autoRegister(autoRegister: AutoRegister?): AppValueObserver<*> {
        this.autoRegister = autoRegister
        return this
    }


    fun callLastValue(callLastValue: Boolean): AppValueObserver<*> {
        this.callLastValue = callLastValue
        return this
    }


    fun preChange(value_: Any?) {
        // Because T is erased, this cast is unchecked at runtime, so any value reaches onChanged.
        val value = value_ as T
        onChanged(value)
    }

    /**
     * Called when the data is changed.
     * @param value  The new data
     */
    abstract fun onChanged(value: T?)

    class AutoRegister(val lifecycleOwner: LifecycleOwner) {
        var registerEvent: Lifecycle.Event = Lifecycle.Event.ON_CREATE
            private set

        var unregisterEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
            private set

        // Unlike the two events above, currentEvent can be set publicly and starts at ON_CREATE.
        var currentEvent: Lifecycle.Event = Lifecycle.Event.ON_CREATE

        constructor(
            lifecycleOwner: LifecycleOwner,
            register: Lifecycle.Event = Lifecycle.Event.ON_CREATE,
            unregister: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
        ) : this(lifecycleOwner) {
            registerEvent = register
            unregisterEvent = unregister
        }
    }
}
