/*
 * Base view model for fragments that adds IBaseFragmentAction to BaseViewModel.
 */
package com.tg.lazy.view.fragment

import android.app.Application
import com.tg.lazy.view.base.BaseViewModel

abstract class BaseFragmentViewModel(application: Application) : BaseViewModel(application), IBaseFragmentAction {

}
