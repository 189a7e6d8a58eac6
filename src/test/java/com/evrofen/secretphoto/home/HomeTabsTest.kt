/*
 * Checks Home's bottom tabs. After unlock Home opens on the secret tab, and that tab's title row
 * and ViewPager stay in step both ways. Each tab swaps in its own fragment and its own title bar,
 * hiding the other bars. It also recolours the tab labels so that only the picked one stands out.
 */
package com.evrofen.secretphoto.home

import android.view.View
import android.widget.TextView
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.fragment.MainSecretFragment
import com.evrofen.secretphoto.main.fragment.MineFragment
import com.evrofen.secretphoto.main.fragment.MoneyFragment
import com.evrofen.secretphoto.main.fragment.RecommendFragment
import com.evrofen.secretphoto.main.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : HomeRun() {

    @Test
    fun opensOnSecretTabWhosePagesFollowTitlesAndSwipes() {
        val home = openHome()
        assertTrue(home.getCurrentFragment() is MainSecretFragment)
        val bar = home.getMBinding()!!.drawlayoutContent.titleTab0.root
        assertTrue(bar.isShown)
        val pager = (home.getCurrentFragment() as MainSecretFragment).mBinding.viewPager
        // Tapping the second title moves the pager to page 1.
        d.tap("加密视频")
        assertEquals(1, pager.currentItem)
        // A positive drag of 70% of the pager's width pulls the previous page in, so the pager
        // settles back on page 0.
        pager.beginFakeDrag()
        pager.fakeDragBy(pager.width * 0.7f)
        pager.endFakeDrag()
        d.waitMs(1000)
        assertEquals(0, pager.currentItem)
        val photos = d.find("加密图片") as TextView
        // The first title turns the selected colour after the swipe, so the titles follow the
        // pager and not only taps.
        assertEquals(home.getColor(R.color.text_index_selected), photos.currentTextColor)
    }

    @Test
    fun eachTabShowsItsFragmentTitleBarAndColour() {
        val home = openHome()
        val c = home.getMBinding()!!.drawlayoutContent
        val bars = listOf(c.titleTab0, c.titleTab1, c.titleTab2, c.titleTab3, c.titleTab4).map { it.root }
        val texts = listOf(c.tab0Text, c.tab1Text, c.tab2Text, c.tab3Text, c.tab4Text)
        val fragments = listOf(MainSecretFragment::class, RecommendFragment::class, MoneyFragment::class,
            MineFragment::class, SettingFragment::class)
        // Tab 0 comes last so that every tab, the starting one included, is entered from another
        // tab.
        for (i in listOf(1, 2, 3, 4, 0)) {
            d.tap("tab$i")
            assertTrue(fragments[i].isInstance(home.getCurrentFragment()))
            assertTrue(home.getCurrentFragment()!!.isVisible)
            // Mine and Settings hide the whole title bar; the others show their own one only.
            assertEquals(i < 3, bars[i].isShown)
            for (j in 0..4) {
                // A tab's own bar is skipped here because for Mine and Settings its hiddenness is
                // already covered by the isShown check above.
                if (j != i) assertEquals(View.GONE, bars[j].visibility)
                // Exactly one label, that of tab i, has colorPrimary, and the other four keep
                // tab_unselect.
                assertEquals(home.getColor(if (i == j) R.color.colorPrimary else R.color.tab_unselect), texts[j].currentTextColor)
            }
        }
    }
}
