/*
 * Feeds a ViewPager six fixed introduction pages, inflating each page's layout on demand and
 * removing it when the pager drops it; the inflated view itself serves as the page key.
 */
package com.galnozo.soullink.ui.fragments.introduction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.galnozo.soullink.R

class IntroductionAdapter : PagerAdapter() {
    private val layouts = arrayOf(
        R.layout.introductory_screen_1,
        R.layout.introductory_screen_2,
        R.layout.introductory_screen_3,
        R.layout.introductory_screen_4,
        R.layout.introductory_screen_5,
        R.layout.introductory_screen_6
    )


    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`


    override fun getCount(): Int {
        return layouts.size
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        // The key is the view that instantiateItem returned, so this cast holds.
        parent.removeView(`object` as View)

    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(viewGroup.context)
        // The layout is inflated unattached and then added by hand; position must lie in 0 to 5 or
        // the array lookup throws.
        val layout = inflater.inflate(layouts[position], viewGroup, false)
        viewGroup.addView(layout)
        return layout
    }
}
