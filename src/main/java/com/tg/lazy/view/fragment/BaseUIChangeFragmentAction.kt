/*
 * Fragment-side UI change action with no members beyond BaseUIChangeAction.
 */
package com.tg.lazy.view.fragment

import com.tg.lazy.view.base.BaseUIChangeAction

open class BaseUIChangeFragmentAction : BaseUIChangeAction() {
}
