/*
 * Holds one SingleLiveEvent per kind of UI request a view model can raise: starting an activity
 * from an AI description or an Intent, back press, finish, showing or closing an extra layout, and
 * opening another or a sub fragment. Each accessor passes its field through createLiveData, stores
 * the result back in the field and returns it. Because the field and the accessor hand out the
 * same instance, whatever posts to the accessor's event reaches the observers registered on that
 * field.
 */
package com.tg.lazy.view.base

import android.content.Intent

import com.tg.lazy.event.SingleLiveEvent
import com.tg.lazy.view.AI

open class BaseUIChangeAction {
    /**
     * These fields are vars, so assigning a new event detaches observers that were registered on
     * the earlier instance.
     */
    var startActivityAction: SingleLiveEvent<AI> =
        SingleLiveEvent()
    var startActivityIntent: SingleLiveEvent<Intent> =
        SingleLiveEvent()
    /**
     * Events typed String are used as signals that carry no meaningful payload.
     */
    var backPressAction: SingleLiveEvent<String> =
        SingleLiveEvent()
    var showExtLayoutAction: SingleLiveEvent<IExtLayout> =
        SingleLiveEvent()
    var closeExtLayoutAction: SingleLiveEvent<String> =
        SingleLiveEvent()
    var startOtherFragmentAction: SingleLiveEvent<AI> =
        SingleLiveEvent()
    var startSubFragmentAction: SingleLiveEvent<AI> =
        SingleLiveEvent()
    var finishAction: SingleLiveEvent<String> =
        SingleLiveEvent()

    fun startActivityAction(): SingleLiveEvent<AI> {

        return createLiveData(startActivityAction).apply {
            startActivityAction = this
        }
    }

    fun startActivityIntent(): SingleLiveEvent<Intent> {
        return createLiveData(startActivityIntent).apply {
            startActivityIntent = this
        }
    }

    fun backPressAction(): SingleLiveEvent<String> {
        return createLiveData(backPressAction).apply {
            backPressAction = this
        }
    }

    fun finishAction(): SingleLiveEvent<String> {
        return createLiveData(finishAction).apply {
            finishAction = this
        }
    }

    fun showExtLayoutAction(): SingleLiveEvent<IExtLayout> {
        return createLiveData(showExtLayoutAction).apply {
            showExtLayoutAction = this
        }
    }
    fun closeExtLayoutAction(): SingleLiveEvent<String> {
        return createLiveData(closeExtLayoutAction).apply {
            closeExtLayoutAction = this
        }
    }
    fun startOtherFragment(): SingleLiveEvent<AI> {
        return createLiveData(startOtherFragmentAction).apply {
            startOtherFragmentAction = this

        }
    }
    fun startSubFragment(): SingleLiveEvent<AI> {
        return createLiveData(startSubFragmentAction).apply {
            startSubFragmentAction = this

        }
    }
    /**
     * Returns the given event, or a new empty SingleLiveEvent when the argument is null.
     */
    protected fun <T>createLiveData(event: SingleLiveEvent<T>?): SingleLiveEvent<T> {
        return event ?: SingleLiveEvent()
    }
}
