/*
 * Interface extending IBaseViewAction that declares no members of its own.
 */
package com.tg.lazy.view.fragmentactivity

import com.tg.lazy.view.base.IBaseViewAction

interface IBaseFragmentsActivityAction : IBaseViewAction
