/*
 * Shows the SMS verification step as a dialog bound to its layout and the shared onboarding
 * verification view model, and passes the system back action to that view model.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.verification.view

import android.os.Bundle
import androidx.activity.addCallback
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSmsVerificationBinding
import services.provider.OnboardingVerificationViewModel
import app.ui.base.BaseViewModelDialog

class SmsVerificationFragment :
    BaseViewModelDialog<FragmentSmsVerificationBinding, OnboardingVerificationViewModel>() {
    override val viewModelClass = OnboardingVerificationViewModel::class.java
    override val layoutId = R.layout.fragment_sms_verification
    override lateinit var statusBarColor: StatusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as the lifecycle owner keeps the callback active only
        // while the fragment is started, so back presses go to onBackClick instead of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClick()
        }
    }
}
