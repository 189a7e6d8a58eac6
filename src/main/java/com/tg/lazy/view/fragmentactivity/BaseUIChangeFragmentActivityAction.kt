/*
 * Open subclass of BaseUIChangeActivityAction that adds no members of its own.
 */
package com.tg.lazy.view.fragmentactivity

import com.tg.lazy.view.activity.BaseUIChangeActivityAction

open class BaseUIChangeFragmentActivityAction : BaseUIChangeActivityAction()
