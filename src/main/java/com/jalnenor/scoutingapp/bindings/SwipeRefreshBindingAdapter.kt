/*
 * Binding adapters that stop the refresh indicator and set its color scheme.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter(value = ["disableRefresh"], requireAll = false)
fun disableSwipeRefreshRefreshingBasedOnState(layout: SwipeRefreshLayout, isRefreshing: Boolean?) {
    // Only false is applied, so binding can stop the spinner but never start it; null is ignored.
    if (isRefreshing == false) { layout.isRefreshing = isRefreshing }
}

@BindingAdapter("android:colorSchemeResources")
fun SwipeRefreshLayout.setProgressColor(@ColorRes color: Int?) {
    color?.let { setColorSchemeResources(it) }
}
