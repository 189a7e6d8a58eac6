/*
 * Exposes an adapter's current BaseFragment, which may be null.
 */
package com.tg.lazy.view

import com.tg.lazy.view.fragment.BaseFragment

interface FragmentAdapterExt {
    fun getCurrentFragment(): BaseFragment<*, *>?

}
