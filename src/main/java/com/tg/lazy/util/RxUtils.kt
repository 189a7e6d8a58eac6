/*
 * Wraps RxJava timers for countdowns and one-shot delays, and delivers results on the Android main
 * thread through io2main. The countdown overloads count from time down to 0 with interval ticks
 * and report each value to a CountDownCallBack, calling onStop at 0. The owner variants also tie
 * disposal to a LifecycleOwner through AutoDispose. The other variants return a Disposable that
 * the caller can dispose.
 */
package com.tg.lazy.util

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 多线程工具封装
 */
object RxUtils {

    fun countdown(owner: LifecycleOwner?, time: Int, callBack: CountDownCallBack?): Disposable? {
        return countdown(owner, time, 1, callBack)
    }

    @JvmStatic
    fun countdown(time: Int, callBack: CountDownCallBack?): Disposable? {
        return countdown(time, 1, callBack)
    }

    /**
     * 倒计时
     *
     * @param time      多少秒
     * @param frequency 执行间隔 s
     */
    fun countdown(time: Int, frequency: Int, callBack: CountDownCallBack?): Disposable? {
        if (time <= 0) return null
        // Without an owner, the stream ends only through the returned Disposable or by completing
        // after time+1 ticks. frequency is the gap in seconds between ticks, so time=3 with
        // frequency=2 still gives four ticks spread over 6 seconds.
        return Observable.interval(0, frequency.toLong(), TimeUnit.SECONDS)
            .compose(io2main())
            .map { aLong -> time - aLong.toInt() }
            .take((time + 1).toLong())
            .doOnSubscribe {
                callBack?.onStart()
                // Reports time+1 before the first tick, whereas the owner overload reports time at
                // this point.
                callBack?.onProcess(time + 1)
            }.subscribe { aInt ->
                callBack?.run {
                    // At 0 the value is reported before onStop, so the last onProcess call
                    // receives 0.
                    if (aInt == 0) {
                        onProcess(aInt)
                        onStop()
                    } else {
                        onProcess(aInt)
                    }
                }
            }
    }

    /**
     * 倒计时
     *
     * @param time      多少秒
     * @param frequency 执行间隔 s
     */
    fun countdown(owner: LifecycleOwner?, time: Int, frequency: Int, callBack: CountDownCallBack?): Disposable? {
        if (time <= 0) return null
        // take(time+1) yields time down to 0, e.g. time=3 gives 3, 2, 1, 0, and 0 calls onStop.
        // AutoDispose disposes the stream at the owner's matching lifecycle end event.
        return Observable.interval(0, frequency.toLong(), TimeUnit.SECONDS)
            .compose(io2main())
            .map { aLong -> time - aLong.toInt() }
            .take((time + 1).toLong())
            .doOnSubscribe {
                callBack?.onStart()
                callBack?.onProcess(time)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe { aInt ->
                callBack?.onProcess(aInt)
                if (aInt == 0 && callBack != null) {
                    callBack.onStop()
                }
            }
    }

    interface CountDownCallBack {
        fun onStart()
        fun onProcess(second: Int)
        fun onStop()
    }

    /**
     * Empty default methods let callers override only the events they need.
     */
    abstract class CountDownCallBackAdapter : CountDownCallBack {
        override fun onStart() {

        }

        override fun onProcess(second: Int) {

        }

        override fun onStop() {

        }

    }


    fun delay(mil: Long, callBack: DelayCallBack?): Disposable {
        // The emitted value is ignored; only its arrival after mil milliseconds matters, and done
        // runs on the main thread.
        return Observable.just("aaron")
            .delay(mil, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callBack?.done() }
    }

    interface DelayCallBack {
        fun done()
    }

    /**
     * 用法：
     * Observable.... // 设定此段在IO线程执行
     * .compose(io2main()) // 此段在UI线程执行
     * .subscribe(...)
     */
    @JvmStatic
    fun <T> io2main(): ObservableTransformer<T, T> {
        // Everything downstream of this transformer runs on the main thread, while subscribeOn
        // moves upstream subscription work to the io scheduler.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
