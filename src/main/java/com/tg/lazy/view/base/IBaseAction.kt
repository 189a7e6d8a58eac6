/*
 * Contract for UI actions: initialisation, back press, finish, starting activities or fragments,
 * and showing or closing an extra layout.
 */
package com.tg.lazy.view.base

import android.content.Intent

import com.tg.lazy.view.AI

interface IBaseAction:IInit {

    fun initAction()

    fun backPressedAction()

    fun finishAction()

    fun startActivityAction(info: AI)

    fun startActivityIntent(intent: Intent)

    fun startOtherFragmentAction(info: AI)

    fun startSubFragmentAction(info: AI)

    fun showExtLayoutAction(adapter: IExtLayout? = null)

    fun closeExtLayoutAction()

}
