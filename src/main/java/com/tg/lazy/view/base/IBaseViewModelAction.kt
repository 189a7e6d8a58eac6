/*
 * Base action contract extended with access to the UI change events.
 */
package com.tg.lazy.view.base

interface IBaseViewModelAction:IBaseAction {
    fun uiChangeAction(): BaseUIChangeAction
}
