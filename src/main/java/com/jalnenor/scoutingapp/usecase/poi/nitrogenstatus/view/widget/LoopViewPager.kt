package com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages wrap around: moving before the first page goes to the last one and
 * moving past the last page goes to the first one.
 */
class LoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(wrap(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(wrap(item), smoothScroll)
    }

    private fun wrap(item: Int): Int {
        val count = adapter?.count ?: 0
        return if (count == 0) item else Math.floorMod(item, count)
    }
}
