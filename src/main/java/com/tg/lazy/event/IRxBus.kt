/*
 * Deprecated bus contract for sending values and adding or removing typed observers.
 */
package com.tg.lazy.event

interface IRxBus {

    @Deprecated("")
    fun <T> send(t:T)

    @Deprecated("")
    fun <T> observer(eventType: Class<T>, disposableEvent: DisposableEvent<T>)

    @Deprecated("")
    fun removeObserver(disposableEvent: DisposableEvent<Any>)

}
