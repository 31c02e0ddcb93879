/*
 * Sign-up-with-email screen built on BaseViewModelDialog with SignUpViewModel: back presses go to
 * onBackClicked, each start calls onSocialMediaClicked, and the keyboard is hidden when the
 * fragment stops and on every view model event.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signup.view

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSignUpWithEmailBinding
import keyboard.KeyboardManager
import app.di.viewmodels.SignUpViewModel
import javax.inject.Inject

class SignUpWithEmailFragment : BaseViewModelDialog<FragmentSignUpWithEmailBinding, SignUpViewModel>() {
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    @Inject
    lateinit var keyboardManager: KeyboardManager
    
    override val viewModelClass: Class<SignUpViewModel>
        get() = SignUpViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_sign_up_with_email
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }
    
    override fun onStart() {
        super.onStart()
        // Called on every start, so returning to this screen from the background repeats the call.
        viewModel.onSocialMediaClicked()
    }

    override fun onStop() {
        super.onStop()
        keyboardManager.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so a recreated view does not stack a second observer;
        // whatever the event carries, the only response is to hide the keyboard.
        viewModel.events.observe(viewLifecycleOwner) {
                keyboardManager.hideKeyboard(requireActivity())
        }
    }
}
