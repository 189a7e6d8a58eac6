/*
 * Hosts two pages, encrypted photos and encrypted videos, in a ViewPager whose tabs are drawn by a
 * MagicIndicator found in HomeActivity's title bar. init must look up that indicator before
 * setNavigator and setupViewPager run, because both attach to it. The page listener stores the
 * current page in tabIndex, and resume reads it back to refresh the visible child and show its ad.
 * Ads of both children are also requested once, half a second after init, through a main-thread
 * Handler.
 */
package com.evrofen.secretphoto.main.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentSecretMainBinding
import com.tg.lazy.util.UIUtils
import com.tg.lazy.view.fragment.BaseFragmentSimple
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MainSecretFragment :BaseFragmentSimple<FragmentSecretMainBinding>() {

    var titleTab: View? = null
    var addIcon:View? = null
    var magicIndicator: MagicIndicator? = null
    var mPagerAdapter: MainPagerAdapter? = null
    /**
     * Index into list of the last selected page; it starts at 0, the photo page, and
     * setupViewPager applies it to the pager.
     */
    var tabIndex = 0
    var secretVideo: SecretVideoFragment = SecretVideoFragment()
    var secretPhoto: SecretPhotoFragment = SecretPhotoFragment()
    /**
     * Page order shared by the adapter and tabIndex: photo at 0 and video at 1, matching the title
     * order in setNavigator.
     */
    val list = ArrayList<AbsSecretFragment<*>>()

    override fun getRootViewLayoutId(): Int {
        return R.layout.fragment_secret_main
    }

    override fun init() {
        (activity as HomeActivity).showTitleBar()
        this.titleTab = (activity as HomeActivity).getTitleTab("/main/secret")
        magicIndicator = titleTab?.findViewById(R.id.magic_indicator)
        setNavigator()
        setupViewPager()
        // Runs 500 ms later on the main looper; an exception from showAd is printed rather than
        // thrown, though an exception in the photo call also skips the video call.
        mHandler.postDelayed(
                {
                    try {
                        secretPhoto.showAd()
                        secretVideo.showAd()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                },500)
    }

    private fun setNavigator() {
        val titles: ArrayList<String> = ArrayList()
        titles.add("加密图片")
        titles.add("加密视频")
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Builds each tab label; tapping it moves the pager to the same index, and the
            // indicator later calls onEnter and onLeave to resize it.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = activity!!.getColor(R.color.text_index_unselect)
                simplePagerTitleView.selectedColor = activity!!.getColor(R.color.text_index_selected)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.setCurrentItem(index) }
                return simplePagerTitleView
            }

            // Draws a fixed 20 dp by 3 dp rounded line under the selected tab, shifted 2 dp by
            // yOffset, in the primary colour.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtils.dp2px(3f).toFloat()
                indicator.lineWidth = UIUtils.dp2px(20f).toFloat()
                indicator.setColors(activity!!.getColor(R.color.colorPrimary))
                indicator.roundRadius = 50f
                indicator.yOffset = UIUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        magicIndicator?.navigator = commonNavigator
    }

     private fun setupViewPager(){
        list.add(secretPhoto)
        list.add(secretVideo)
        mPagerAdapter = MainPagerAdapter(childFragmentManager, list)
        mBinding.viewPager.adapter = mPagerAdapter
        // With two pages, a limit of 2 keeps both child fragments alive, so neither is destroyed
        // when the user switches tabs.
        mBinding.viewPager.offscreenPageLimit = 2
        // Binding makes the indicator follow the pager's scroll and selection events.
        ViewPagerHelper.bind(magicIndicator, mBinding.viewPager)
         mBinding.viewPager.currentItem = tabIndex
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Stores the new index for resume, and requests the ad only when that page's isInit is
            // true.
            override fun onPageSelected(position: Int) {
                tabIndex = position
               if (list[position].isInit) {
                    list[position].showAd()
                }


            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

     }

    /**
     * Sets the text size to 18 on the tab being entered and 14 on the tab being left. The parent
     * class handles the colour change between the normal and selected colours.
     */
    private class CustomColorTransitionPagerTitleView(context: Context) :
        ColorTransitionPagerTitleView(context) {
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            super.onEnter(index, totalCount, enterPercent, leftToRight)
            textSize = 18f
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            super.onLeave(index, totalCount, leavePercent, leftToRight)
            textSize = 14f
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Serves children straight from the given list, so adapter positions equal list indices.
     */
    inner class MainPagerAdapter(fm: FragmentManager, var list: ArrayList<AbsSecretFragment<*>>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

    }

    /**
     * When the user returns to this fragment, it shows the title bar again. If the visible child
     * has isInit set, it resumes that child and shows its ad.
     */
    override fun resume() {
        super.resume()
        (activity as HomeActivity).showTitleBar()
        if (list[tabIndex].isInit){
            list[tabIndex].resume()
            list[tabIndex].showAd()
        }
    }
    /**
     * Bound to the main looper, so the delayed ad callback in init runs on the UI thread. It is
     * created when the fragment is constructed, before init uses it.
     */
    var mHandler = Handler(Looper.getMainLooper())
}
