/*
 * Sign-in-with-phone screen built on BaseViewModelDialog with SignInWithPhoneViewModel: back
 * presses go to its onNextClicked, each start calls openSocialMedia, and the keyboard is hidden
 * whenever the fragment stops.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signin.view

import android.os.Bundle
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSignInWithPhoneBinding
import keyboard.KeyboardManager
import app.onboarding2.SignInWithPhoneViewModel
import javax.inject.Inject

class SignInWithPhoneFragment : BaseViewModelDialog<FragmentSignInWithPhoneBinding, SignInWithPhoneViewModel>() {
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    
    @Inject
    lateinit var keyboardManager: KeyboardManager
    
    override val viewModelClass: Class<SignInWithPhoneViewModel>
        get() = SignInWithPhoneViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_sign_in_with_phone
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onNextClicked()
        }
    }
    
    /**
     * Runs on every start, including a return from the background, not only the first display.
     */
    override fun onStart() {
        super.onStart()
        viewModel.openSocialMedia()
    }

    /**
     * Hiding on stop keeps the soft keyboard from staying open after this screen leaves the
     * foreground; the activity is still attached here, so requireActivity does not throw.
     */
    override fun onStop() {
        super.onStop()
        keyboardManager.hideKeyboard(requireActivity())
    }
}
