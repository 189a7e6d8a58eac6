/*
 * Function object that returns the StatusActivityModel obtained from AppUtils.appVM each time it
 * is invoked.
 */
package com.tg.lazy.view.activity

import com.tg.lazy.util.AppUtils

/**
 * @Description: 单例提供者
 */
internal object StatusActivityModelProvider : () -> StatusActivityModel {
    override fun invoke(): StatusActivityModel =
        AppUtils.appVM(StatusActivityModel::class)
}
