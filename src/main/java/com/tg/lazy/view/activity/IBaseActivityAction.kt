package com.tg.lazy.view.activity

import com.tg.lazy.view.base.IBaseViewAction

/**
 * @Description: viewModel关联
 */
interface IBaseActivityAction :IBaseViewAction {
}
