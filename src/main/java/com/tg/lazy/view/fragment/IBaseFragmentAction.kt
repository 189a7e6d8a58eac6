/*
 * Fragment-side marker over IBaseViewAction that declares no members of its own.
 */
package com.tg.lazy.view.fragment

import com.tg.lazy.view.base.IBaseViewAction

interface IBaseFragmentAction : IBaseViewAction
