/*
 * Binds three optional commands to a ViewPager's page-change events through one listener,
 * forwarding scroll progress, the selected page and the scroll state as they happen.
 */
package com.tg.lazyext.binding.viewadapter.viewpager

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.tg.lazyext.binding.command.BindingCommand

public object ViewPagerViewAdapter {
    @BindingAdapter(value = ["onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"], requireAll = false)
    public fun onScrollChangeCommand(viewPager: ViewPager, onPageScrolledCommand: BindingCommand<ViewPagerDataWrapper>?, onPageSelectedCommand: BindingCommand<Int>?, onPageScrollStateChangedCommand: BindingCommand<Int>?) {
        // A new listener is added on every binding call. Because requireAll is false, a command
        // whose attribute is absent arrives as null and is skipped.
        viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                this.state=state
                onPageScrollStateChangedCommand?.execute(state)
            }
            // Last reported scroll state, starting at 0, so onPageScrolled can attach it to each
            // wrapper it sends.
            private var state=0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Position is widened to Float, so page 2 becomes 2.0f. Offset and pixels pass
                // through unchanged.
                onPageScrolledCommand?.execute(ViewPagerDataWrapper(position.toFloat()
                    ,positionOffset
                    ,positionOffsetPixels,state))
            }

            override fun onPageSelected(position: Int) {
                onPageSelectedCommand?.execute(position)
            }

        })
    }

    class ViewPagerDataWrapper(var position: Float,
                               var positionOffset: Float,
                               var positionOffsetPixels: Int,
                               var state: Int){

    }
}
