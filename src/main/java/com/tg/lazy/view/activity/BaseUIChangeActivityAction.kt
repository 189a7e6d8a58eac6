package com.tg.lazy.view.activity

import com.tg.lazy.view.base.BaseUIChangeAction

/**
 * @Description: UI 通信
 */
open class BaseUIChangeActivityAction: BaseUIChangeAction(){
}
