/*
 * Binding adapters that pass a page-change listener and a target page on to
 * IntroCompoundViewPager's own methods for adding listeners and setting the page.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.jalnenor.scoutingapp.widgets.IntroCompoundViewPager

@BindingAdapter("android:onPageChangeListener")
fun addListener(view: IntroCompoundViewPager, listener: ViewPager.OnPageChangeListener) {
    view.addOnPageChangeListener(listener)
}

@BindingAdapter("page")
fun setPage(view: IntroCompoundViewPager, page: Int) {
    view.setPage(page)
}
