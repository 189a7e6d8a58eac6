/*
 * Builds shortcut entries for a grid dialog in init from three parallel resource arrays: icons,
 * titles and component names. Each index becomes one GridDialogBean.
 */
package com.evrofen.secretphoto.main.fragment

import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.FragmentVipSettingMainBinding
import com.evrofen.secretphoto.widget.dialog.CommonGridDialog
import com.tg.lazy.view.fragment.BaseFragmentSimple

class VipSettingFragment : BaseFragmentSimple<FragmentVipSettingMainBinding>() {
    /**
     * A typed array, so icons are read as resource ids by index.
     */
    private val iconsArr by lazy { resources.obtainTypedArray(R.array.shortcut_icon) }
    private val iconsTitleArr by lazy { resources.getStringArray(R.array.shortcut_title) }
    private val iconsNameArr by lazy { resources.getStringArray(R.array.shortcut_name) }
    private var shortcuts: MutableList<CommonGridDialog.GridDialogBean> = mutableListOf()
    private val binding: FragmentVipSettingMainBinding by lazy { mBinding }

    override fun init() {

        // The loop is bounded by the name array. The title array must be at least as long, and a
        // missing icon gives resource id 0.
        for (i in iconsNameArr.indices) {
            val bean = CommonGridDialog.GridDialogBean()
            bean.title = iconsTitleArr[i]
            bean.iconRes = iconsArr.getResourceId(i, 0)
            bean.componentName = iconsNameArr[i]
            shortcuts.add(bean)
        }

        setClick()
    }

    override fun getRootViewLayoutId() = R.layout.fragment_vip_setting_main

    fun setClick() {
    }
}
