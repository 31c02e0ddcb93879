/*
 * Sign-up-with-phone screen built on BaseViewModelDialog with SignUpViewModel2, imported under the
 * alias SignUpWithPhoneViewModel; it routes back presses to onBackClicked, calls
 * onSocialMediaClicked on each start and hides the keyboard on stop.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signup.view

import android.os.Bundle
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSignUpWithPhoneBinding
import keyboard.KeyboardManager
import app.di.viewmodels.SignUpViewModel2 as SignUpWithPhoneViewModel
import javax.inject.Inject

class SignUpWithPhoneFragment : BaseViewModelDialog<FragmentSignUpWithPhoneBinding, SignUpWithPhoneViewModel>() {
    
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    @Inject
    lateinit var keyboardManager: KeyboardManager
    
    /**
     * Resolves through the import alias, so this is the SignUpViewModel2 class.
     */
    override val viewModelClass: Class<SignUpWithPhoneViewModel>
        get() = SignUpWithPhoneViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_sign_up_with_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onSocialMediaClicked()
    }

    /**
     * Unlike the email variant there is no event observer, so stopping is the only point where
     * this screen hides the keyboard.
     */
    override fun onStop() {
        super.onStop()
        keyboardManager.hideKeyboard(requireActivity())
    }

}
