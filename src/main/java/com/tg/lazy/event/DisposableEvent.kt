/*
 * Base RxJava observer that keeps its subscription's Disposable so subclasses can cancel
 * themselves, passing each non-null item to onEvent with that Disposable and only logging errors.
 */
package com.tg.lazy.event

import com.orhanobut.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class DisposableEvent<T>:Observer<T> {

    var disposable: Disposable?=null
        private set

    private var mT:T?=null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: T) {
        mT = t
        // Null items never reach onEvent.
        t?.also {
            onEvent(t,disposable)
        }
    }

    override fun onError(e: Throwable) {
        Logger.d("RxBus DisposableEvent:${e.message}")
    }

    override fun onComplete() {
    }

    abstract fun onEvent(t:T,disposable: Disposable?)

    fun dispose(){
        disposable?.also {
            if (!it.isDisposed){
                it.dispose()
            }
        }
    }

}
