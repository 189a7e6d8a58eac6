package com.tg.lazy.view.base

interface IFragmentsShareVM {
    /**
     * Returns the view model of that class shared by the host's fragments, created on first use.
     */
    fun <T : BaseFragmentSharedVM?> getShareVM(tClass: Class<T>): T
}
