/*
 * Serves a fixed list of prebuilt ColorPanel views to a ViewPager: the key for each page is the
 * panel itself, which is added on instantiate and removed on destroy, so a panel can be attached
 * again later.
 */
package com.privenex.drawingtoolsview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the colour popup's pager: page i is panels[i].
 */
class ColorPanelPagerAdapter(private val mPanels: List<ColorPanel>) : PagerAdapter() {

    override fun getCount(): Int = mPanels.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mPanels[position])
        return mPanels[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
