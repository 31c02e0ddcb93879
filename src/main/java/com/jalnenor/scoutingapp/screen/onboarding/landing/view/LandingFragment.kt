/*
 * A dialog screen bound to the landing layout and OnboardingViewModel, which it notifies of a
 * social-media click every time the dialog starts.
 */
package com.jalnenor.scoutingapp.screen.onboarding.landing.view

import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentLandingBinding
import app.dagger.services.OnboardingViewModel

internal class LandingFragment : BaseViewModelDialog<FragmentLandingBinding, OnboardingViewModel>() {
    override val layoutId: Int = R.layout.fragment_landing
    override val viewModelClass: Class<OnboardingViewModel> = OnboardingViewModel::class.java
    override lateinit var statusBarColor: StatusBarColor

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, including after returning from the background, so the view
        // model gets this call repeatedly and not only on first display.
        viewModel.onSocialMediaClicked()
    }
}
