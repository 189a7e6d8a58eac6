/*
 * Delivers Handler messages to an IHandler held only through a weak reference, so pending messages
 * do not keep the receiver reachable.
 */
package com.tg.lazy.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class AHandler : Handler {
    private val mRef: WeakReference<IHandler>

    constructor(handler: IHandler) {
        mRef = WeakReference(handler)
    }
    constructor(looper: Looper, handler: IHandler) : super(looper) {
        mRef = WeakReference(handler)
    }

    override fun handleMessage(msg: Message) {
        val handler = mRef.get()
        // If the receiver has been collected, the message is dropped.
        handler?.handleMsg(msg)
    }

    interface IHandler {
        /**
         * description 具体的消息处理方法
         */
        fun handleMsg(msg: Message?)
    }
}
