package com.tg.lazy.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tg.lazy.view.AppValueObserver

/**
 * The app-wide key-value bus behind AppUtils.cacheValues(). putValue stores the last value of a key
 * and tells that key's observers on the main thread.
 *
 * An observer's settings: once - removed after its first call; strong - called on every put, where
 * others are called only when the value differs from the stored one; callLastValue - called with
 * the stored value when it is added; autoRegister - registered and unregistered on its lifecycle
 * owner's events (removed for good on ON_DESTROY).
 */
class AppValueObserverHolder private constructor() {

    private val mValues = HashMap<String, Any?>()
    private val mObservers = HashMap<String, MutableList<AppValueObserver<*>>>()
    private val mLifecycleObservers = HashMap<AppValueObserver<*>, LifecycleEventObserver>()
    private val mHandler = Handler(Looper.getMainLooper())

    fun putValue(key: String, value: Any?) {
        val changed = synchronized(mValues) {
            val changed = !mValues.containsKey(key) || mValues[key] != value
            mValues[key] = value
            changed
        }
        runOnMain {
            mObservers[key]?.toList()?.forEach {
                if (changed || it.strong) call(it, value)
            }
        }
    }

    fun getValue(key: String, default: Any?): Any? = synchronized(mValues) {
        if (mValues.containsKey(key)) mValues[key] else default
    }

    fun addObserver(observer: AppValueObserver<*>) = addObserver(observer, false)

    /**
     * With single = true the observer takes its key over: the key's other observers and its stored
     * value are dropped first. A caller that registers anew for each request (the picker result)
     * so neither stacks observers up nor gets the result of an earlier request.
     */
    fun addObserver(observer: AppValueObserver<*>, single: Boolean) {
        if (single) {
            mObservers[observer.key]?.toList()?.forEach { removeObserver(it) }
            synchronized(mValues) { mValues.remove(observer.key) }
        }
        val autoRegister = observer.autoRegister
        if (autoRegister == null) {
            register(observer)
            return
        }
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            autoRegister.currentEvent = event
            if (event == autoRegister.registerEvent) {
                register(observer)
            } else if (event == autoRegister.unregisterEvent) {
                unregister(observer)
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer)
            }
        }
        mLifecycleObservers[observer] = lifecycleObserver
        autoRegister.lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun removeObserver(observer: AppValueObserver<*>) {
        unregister(observer)
        mLifecycleObservers.remove(observer)?.let {
            observer.autoRegister?.lifecycleOwner?.lifecycle?.removeObserver(it)
        }
    }

    private fun register(observer: AppValueObserver<*>) {
        val list = mObservers.getOrPut(observer.key) { mutableListOf() }
        if (list.contains(observer)) return
        list.add(observer)
        if (observer.callLastValue) {
            val has = synchronized(mValues) { mValues.containsKey(observer.key) }
            if (has) call(observer, getValue(observer.key, null))
        }
    }

    private fun unregister(observer: AppValueObserver<*>) {
        mObservers[observer.key]?.remove(observer)
    }

    private fun call(observer: AppValueObserver<*>, value: Any?) {
        observer.preChange(value)
        if (observer.once) removeObserver(observer)
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mHandler.post(block)
    }

    companion object {
        private val sInstance by lazy { AppValueObserverHolder() }

        @JvmStatic
        fun get(): AppValueObserverHolder = sInstance
    }
}
