/*
 * Abstract view model that also acts as a lifecycle observer, an event bus endpoint and the source
 * of UI actions. Each action method posts to the matching event of one private BaseUIChangeAction.
 * A view reaches those events through uiChangeAction() and observes them. The lifecycle hooks,
 * initAction, send and observer have empty bodies here, and removeObserver only disposes the event
 * it is given.
 */
package com.tg.lazy.view.base

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tg.lazy.event.DisposableEvent
import com.tg.lazy.event.IRxBus
import com.tg.lazy.view.AI

abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
    , LifecycleObserver, IBaseViewModelAction, IRxBus {

    companion object {
        const val TAG = "BaseViewModel"
    }

    /**
     * This single instance backs every action method and uiChangeAction(), so posts and observers
     * meet on the same events.
     */
    private val uiChangeAction = BaseUIChangeAction()

    override fun initAction() {
    }

    /**
     * Receives every lifecycle event once this model is added as an observer of a lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Disposes the event directly; no bus registration is touched here.
     */
    override fun removeObserver(disposableEvent: DisposableEvent<Any>) {
        disposableEvent.dispose()
    }

    override fun <T> send(t: T) {

    }

    override fun <T> observer(
        eventType: Class<T>,
        disposableEvent: DisposableEvent<T>
    ) {
    }

    override fun uiChangeAction() : BaseUIChangeAction{
        return uiChangeAction
    }

    override fun backPressedAction() {
        // call() is used for the String-typed events, which carry no value from this side.
        uiChangeAction().backPressAction().call()
    }

    override fun finishAction() {
        uiChangeAction().finishAction().call()
    }

    override fun startActivityAction(info: AI) {
        uiChangeAction().startActivityAction().value = info
    }

    override fun startActivityIntent(intent: Intent) {
        uiChangeAction().startActivityIntent().value = intent
    }

    override fun startOtherFragmentAction(info: AI) {
        // This reads the field directly instead of going through uiChangeAction(), and both return
        // the same object.
        uiChangeAction.startOtherFragment().value = info
    }

    override fun startSubFragmentAction(info: AI) {
        uiChangeAction.startSubFragment().value = info
    }

    override fun showExtLayoutAction(adapter: IExtLayout?) {
        // A null adapter is posted as is, because the interface gives this parameter a null
        // default.
        uiChangeAction().showExtLayoutAction().value = adapter
    }

    override fun closeExtLayoutAction() {
        uiChangeAction().closeExtLayoutAction().call()
    }
}
