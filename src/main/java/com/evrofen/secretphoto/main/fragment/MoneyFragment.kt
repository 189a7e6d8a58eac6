package com.evrofen.secretphoto.main.fragment

import android.widget.TextView
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentMoneyBinding
import com.evrofen.secretphoto.main.utils.SignUtils
import com.tg.lazy.util.UnitUtils
import com.tg.lazy.view.fragment.BaseFragmentSimple

/**
 * Tab "money" (/main/money). Its title bar is title_tab2, which HomeActivity shows; the tag cloud
 * shows the bubble amounts of SignUtils.
 */
class MoneyFragment : BaseFragmentSimple<FragmentMoneyBinding>() {

    override fun getRootViewLayoutId(): Int = R.layout.fragment_money

    override fun init() {
        (activity as HomeActivity).showTitleBar()
        SignUtils.getBubbleMoneyArray().forEach {
            val bubble = TextView(context)
            bubble.text = UnitUtils.change2Y(it)
            mBinding.tagCloud.addView(bubble)
        }
    }

    override fun resume() {
        super.resume()
        (activity as HomeActivity).showTitleBar()
    }
}
