package com.tg.lazy.view.base

interface IFragmentsShareVM {
    /**
     * Returns null when no shared view model of that class exists.
     */
    fun <T : BaseFragmentSharedVM> getShareVM(tClass: Class<T>): T?
}
