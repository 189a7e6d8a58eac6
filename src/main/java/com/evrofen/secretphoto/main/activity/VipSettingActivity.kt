/*
 * Hosts a fragment container screen that shows the "/main/setting_vip_main" route by default in
 * R.id.container, with layout activity_vip_setting and an initContainer override that does
 * nothing.
 */
package com.evrofen.secretphoto.main.activity

import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.ActivityVipSettingBinding
import com.tg.lazy.view.fragmentactivity.BaseFragmentsActivitySimple

class VipSettingActivity : BaseFragmentsActivitySimple<ActivityVipSettingBinding>() {
    override fun getRootViewLayoutId(): Int {
        return R.layout.activity_vip_setting
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun defFragmentPath(): String {
        return "/main/setting_vip_main"
    }

     override fun initContainer() {
    }
}
