/*
 * Drives the settings tab of HomeActivity. init hides the title bar and tab and builds the
 * shortcut-icon choices from three parallel resource arrays. It then restores two delete switches
 * from KVUtils, wires every click in setClick and shows the feed ad. The icon dialog switches
 * launcher components so that only the chosen one stays enabled, and it stores the picked index.
 * The switch listeners write under the same KVUtils keys that init reads.
 */
package com.evrofen.secretphoto.main.fragment

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentSettingMainBinding
import com.evrofen.secretphoto.resource.FlavorConstants
import com.evrofen.secretphoto.widget.dialog.CommonGridDialog
import com.evrofen.secretphoto.widget.dialog.CommonGridDialog.GridDialogBean
import com.evrofen.secretphoto.widget.dialog.CommonGridDialog.GridDialogClick
import com.tg.adcollector.AdCollector
import com.tg.lazy.extension.singleClick
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.ToastUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.fragment.BaseFragmentSimple

class SettingFragment : BaseFragmentSimple<FragmentSettingMainBinding>() {

    private var titleTab: View? = null
    private var titleTabTitle: TextView? = null

    /**
     * Read by index alongside iconsTitleArr and iconsNameArr, so the three resource arrays must
     * line up entry for entry.
     */
    private val iconsArr: TypedArray by lazy {
        resources.obtainTypedArray(R.array.shortcut_icon)
    }

    private val iconsTitleArr: Array<String> by lazy {
        resources.getStringArray(R.array.shortcut_title)
    }


    private val iconsNameArr: Array<String> by lazy {
        resources.getStringArray(R.array.shortcut_name)
    }

    /**
     * Position of the chosen icon in shortcuts. setClick loads it from "select_icon_index" with a
     * default of 0, and it is passed to the dialog as the preselected item.
     */
    private var mIconIndex = 0
    var shortcuts: MutableList<GridDialogBean> = ArrayList<GridDialogBean>()

    override fun init() {
        (activity as HomeActivity).hiddenTitleBar()
        titleTab = (activity as HomeActivity).getTitleTab("/main/setting_main")
        titleTabTitle = titleTab?.findViewById<TextView?>(R.id.title_tab_title)
        titleTab?.visibility = View.GONE

        // The loop runs over the size of the name array, so the title and icon arrays must be at
        // least as long or indexing throws. For example, three names give beans for indices 0, 1
        // and 2, and an icon entry that is not a resource yields iconRes 0.
        for (i in 0..iconsNameArr.size - 1) {
            val bean = GridDialogBean()
            bean.title = iconsTitleArr[i]
            bean.iconRes = iconsArr.getResourceId(i, 0)
            bean.componentName = iconsNameArr[i]
            shortcuts.add(bean)
        }


        // The switches are restored before setClick attaches their listeners, so setting them here
        // does not write the values back.
        mBinding.delSource.setChecked(KVUtils.get().getBoolean("setting_del_source", false))
        mBinding.delSecret.setChecked(KVUtils.get().getBoolean("setting_del_secret", false))

        setClick()
        AdCollector.showCommAd(getMBinding()!!.adContainer, "ad_feed_template_setting")

    }

    /**
     * On each resume the tab and title bar are hidden again and the ad is requested again.
     */
    override fun resume() {
        titleTab?.visibility = View.GONE
        (activity as HomeActivity).hiddenTitleBar()
        AdCollector.showCommAd(getMBinding()!!.adContainer, "ad_feed_template_setting")
    }

    fun setClick() {
        mIconIndex = KVUtils.get().getInt("select_icon_index", 0)
        mBinding.update.singleClick {
            startOtherFragmentAction(AI().fp("/main/udpate_main"))
        }

        mBinding.ruleUser.singleClick {
            val bundle = Bundle()
            // The current time in milliseconds is appended as a query parameter, so each open
            // loads a distinct URL.
            bundle.putString(
                "browser_url",
                resources.getString(FlavorConstants.RULE_USER_STR) + "?t=" + System.currentTimeMillis()
            )
            startActivityAction(AI().ap("/browser/browser_activity").ab(bundle))
        }

        mBinding.rulePrivacy.singleClick {
            val bundle = Bundle()
            bundle.putString(
                "browser_url",
                resources.getString(FlavorConstants.RULE_PRIVACY_STR) + "?t=" + System.currentTimeMillis()
            )
            startActivityAction(AI().ap("/browser/browser_activity").ab(bundle))
        }

        mBinding.resetPwd.singleClick {
            startActivityAction(
                AI().ap("/main/passwd")
                    .ab(bundleOf("change_passwd" to true))
            )
        }

        mBinding.vipSetting.singleClick { startActivityAction(AI().ap("/main/main_vip_setting")) }

        // Each toggle is saved immediately under the key that init reads on the next start.
        mBinding.delSource.setOnCheckedChangeListener { buttonView, isChecked ->
            KVUtils.get().putBoolean("setting_del_source", isChecked)
        }

        mBinding.delSecret.setOnCheckedChangeListener { buttonView, isChecked ->
            KVUtils.get().putBoolean("setting_del_secret", isChecked)
        }
        mBinding.changeIcon.visibility = View.VISIBLE
        mBinding.changeIcon.setOnClickListener {
            val commonGridDialog: CommonGridDialog<GridDialogBean> =
                CommonGridDialog<GridDialogBean>(requireContext())
            commonGridDialog.setList(shortcuts, mIconIndex)
                .setHeight(200)
                .setTitleText("设置图标")
                .setOnClickListener(object : GridDialogClick<GridDialogBean> {
                    // Every shortcut component is disabled first and then the chosen one is
                    // enabled, so at most the picked entry stays active. The position is saved so
                    // the dialog preselects it next time, and the toast notes that the change
                    // shows after a restart.
                    override fun onOkClick(content: GridDialogBean, position: Int) {

                        shortcuts.forEach {
                            AppUtils.disableComponent(it.componentName)
                        }
                        AppUtils.enableComponent(content.componentName)
                        mIconIndex = position
                        KVUtils.get().putInt("select_icon_index", mIconIndex)
                        ToastUtils.showLong("更换图标成功,应用重启后生效~~")
                    }

                    override fun onCancelClick() {
                    }
                }).show()
        }


        // Shows the installed app version name.
        mBinding.tvAppVersion.setText(AppUtils.getAppVersionName())
    }

    override fun getRootViewLayoutId(): Int = R.layout.fragment_setting_main
}
