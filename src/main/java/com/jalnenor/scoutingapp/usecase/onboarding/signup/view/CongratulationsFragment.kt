/*
 * Congratulations screen built on BaseViewModelDialog with OnboardingViewModel on the
 * fragment_congratulations layout; its only own behaviour is routing back presses to the view
 * model.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signup.view

import android.os.Bundle
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentCongratulationsBinding
import app.di.viewmodels.OnboardingViewModel
import javax.inject.Inject

class CongratulationsFragment : BaseViewModelDialog<FragmentCongratulationsBinding, OnboardingViewModel>() {
    
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    
    override val viewModelClass: Class<OnboardingViewModel>
        get() = OnboardingViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_congratulations
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback follows this fragment's lifecycle and, while it is enabled, stops the
        // system back press from simply popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }
}
