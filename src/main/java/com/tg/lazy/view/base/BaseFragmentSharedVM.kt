/*
 * Abstract Android view model base that holds the application, for view models shared between
 * fragments.
 */
package com.tg.lazy.view.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

abstract class BaseFragmentSharedVM(application: Application) :
    AndroidViewModel(application)
