/*
 * Shows the intro pages in a dialog backed by TabPagerViewModel. Once the view exists, it attaches
 * the circle page indicator to the pager inside the included intro view pager.
 */
package com.jalnenor.scoutingapp.screen.intro.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.home.tabs.TabPagerViewModel
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentIntroBinding

/**
 * The intro fragment displays the intro pages with a page indicator.
 */
class IntroFragment : BaseViewModelDialog<FragmentIntroBinding, TabPagerViewModel>() {
    @get:LayoutRes
    override val layoutId = R.layout.fragment_intro

    override val viewModelClass: Class<TabPagerViewModel>
        get() = TabPagerViewModel::class.java

    /**
     * This is never assigned here, so reading it before a value is set throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var statusBarColor: StatusBarColor

    /**
     * If the binding or the indicator is null, nothing is attached.
     */
    private fun bindIndicator(binding: FragmentIntroBinding?) {
        binding?.introCircleIndicator?.let {
            it.setViewPager(binding?.introViewPager?.viewPager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the binding is expected to hold the inflated views.
        bindIndicator(binding)
    }
}
