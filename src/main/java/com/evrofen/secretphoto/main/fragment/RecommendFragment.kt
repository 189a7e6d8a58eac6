/*
 * Recommend tab with a fixed layout; its only behaviour is asking the hosting HomeActivity to show
 * the title bar, on init and again on every resume.
 */
package com.evrofen.secretphoto.main.fragment

import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentRecommendBinding
import com.tg.lazy.view.fragment.BaseFragmentSimple

/**
 * Tab "recommend" (/main/recommend). Its title bar is title_tab1, which HomeActivity shows.
 */
class RecommendFragment : BaseFragmentSimple<FragmentRecommendBinding>() {

    override fun getRootViewLayoutId(): Int = R.layout.fragment_recommend

    /**
     * The unchecked cast throws ClassCastException unless the host is HomeActivity.
     */
    override fun init() {
        (activity as HomeActivity).showTitleBar()
    }

    override fun resume() {
        super.resume()
        (activity as HomeActivity).showTitleBar()
    }
}
