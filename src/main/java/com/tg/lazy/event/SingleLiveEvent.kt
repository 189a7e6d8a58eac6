/*
 * LiveData that delivers each set value once: setValue raises a pending flag, and each observer is
 * wrapped so that the first wrapper to see the change clears the flag and forwards the value,
 * while the others skip it.
 */
package com.tg.lazy.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {

        private const val TAG = "SingleLiveEvent"

    }


    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, Observer<T> {
            if (hasActiveObservers()) {
                Logger.i("SingleLiveEvent   Multiple observers registered but only one will be notified of changes.")
            }
            // If no observer was active when the value was set, the flag stays raised, and the
            // next observer to become active gets the value once.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }

        })

    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     * 在相同泛型中， T为空时的一种方式
     */
    @MainThread
    fun call() {
        // This raises the pending flag, so observers receive null as a one-off signal.
        value = null
    }

}
