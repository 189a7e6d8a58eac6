/*
 * Process-wide event bus: every value passed to send goes into one shared serialized PublishRelay,
 * and each addObserver subscribes a DisposableEvent to that relay filtered by class. String and
 * Long keys are wrapped in StringKeyEvent or LongKeyEvent so that keyed observers can match them.
 * Subscribers only see events sent after they subscribe, and they stay attached until their
 * Disposable is disposed.
 */
package com.tg.lazy.event

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.orhanobut.logger.Logger
import com.tg.lazy.util.RxUtils
import io.reactivex.disposables.Disposable

class RxBus private constructor() {

    private fun isExist(disposableEvent: DisposableEvent<*>?): Boolean {
        for (event in registeredEvents) {
            if (event === disposableEvent) {
                return true
            }
        }
        return false
    }

    private fun addDisposableEvent(disposableEvent: DisposableEvent<*>?) {
        registeredEvents.add(disposableEvent)
    }

    private fun removeDisposableEvent(disposableEvent: DisposableEvent<*>?) {
        registeredEvents.remove(disposableEvent)
    }

    class StringKeyEvent(var key: String?)

    class LongKeyEvent(var key: Long)

    companion object {

        /**
         * Serialized so that accept calls from different threads are delivered one at a time; a
         * relay has no terminal events, so observers never get onComplete from it.
         */
        private val mBus: Relay<Any> = PublishRelay.create<Any>().toSerialized()

        private val registeredEvents: MutableList<DisposableEvent<*>?> = ArrayList()

        /**
         * bus是否有订阅者
         */
        fun hasObservers(): Boolean {
            return mBus.hasObservers()
        }


        fun send(key: String?) {
            if (null != key && "" != key) {
                // This resolves to send(Any?), so the wrapper reaches the relay; null or empty
                // keys are dropped without logging.
                send(StringKeyEvent(key))
            }
        }

        fun send(key: Long) {
            send(LongKeyEvent(key))
        }

        fun send(event: Any?) {
            if (event == null) {
                Logger.d("RxBus    send   event == null")
                return
            }
            mBus.accept(event)
        }


        fun addObserver(key: String?, disposableEvent: DisposableEvent<String>) {
            if(null != key && "" != key){
                // Every keyed observer receives every StringKeyEvent and filters it by key. Only
                // the wrapper is subscribed; it hands its Disposable to the caller's
                // disposableEvent, whose dispose() then unsubscribes it.
                addObserver(StringKeyEvent::class.java, object : DisposableEvent<StringKeyEvent>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposableEvent.onSubscribe(d)
                    }

                    // For example, send("login") reaches an observer added with key "login" as
                    // onEvent("login", d), while one added with "logout" ignores it.
                    override fun onEvent(singleStringKeyEvent: StringKeyEvent, disposable: Disposable?) {
                        if (singleStringKeyEvent.key != null
                            && "" != singleStringKeyEvent.key
                            && singleStringKeyEvent.key == key
                        ) {
                            disposableEvent.onEvent(key, disposable)
                        }
                    }
                })
            }
        }

        fun addObserver(key: Long, disposableEvent: DisposableEvent<Long>) {
            addObserver(LongKeyEvent::class.java, object : DisposableEvent<LongKeyEvent>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposableEvent.onSubscribe(d)
                }

                // Matching is by value, so any send(key) with an equal Long reaches this observer.
                override fun onEvent(singleLongKeyEvent: LongKeyEvent, disposable: Disposable?) {
                    if (singleLongKeyEvent.key == key) {
                        disposableEvent.onEvent(key, disposable)
                    }
                }
            })
        }


        /**
         * 注册事件源
         * @param eventType 事件Class
         * @param disposableEvent 观察者
         * @param T         泛型
         */
        @SuppressLint("CheckResult")
        fun <T> addObserver(eventType: Class<T>?, disposableEvent: DisposableEvent<T>?) {
            if (null != eventType && null != disposableEvent) {
                // ofType keeps instances of eventType, subclasses included, and the stream passes
                // through RxUtils.io2main before it reaches disposableEvent, which gets its
                // Disposable through onSubscribe.
                mBus.ofType(eventType)
                        .compose(RxUtils.io2main())
                        .subscribe(disposableEvent)
            } else {
                Logger.d("RxBus    addObserver   || eventType == null || disposableEvent ==null")
            }
        }

        /**
         * 取消订阅
         * @param disposable 观察者
         */
        fun removeObserver(disposable: Disposable?) {
            // A null or already disposed handle is ignored; removing a keyed observer needs the
            // Disposable that was handed to the caller's onSubscribe.
            disposable?.also {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

        }
    }

}
