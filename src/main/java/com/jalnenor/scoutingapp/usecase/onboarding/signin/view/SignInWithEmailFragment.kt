/*
 * Sign-in-with-email screen built on BaseViewModelDialog with SignInViewModel: back presses go to
 * the view model, each start calls onSocialMediaOpened, and the keyboard is hidden on stop and on
 * any view model event.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signin.view

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSignInWithEmailBinding
import keyboard.KeyboardManager
import app.onboarding2.SignInViewModel
import javax.inject.Inject

class SignInWithEmailFragment : BaseViewModelDialog<FragmentSignInWithEmailBinding, SignInViewModel>() {
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    
    @Inject
    lateinit var keyboardManager: KeyboardManager
    
    override val viewModelClass: Class<SignInViewModel>
        get() = SignInViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_sign_in_with_email
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, the callback is active only while the fragment is
        // started and is removed on destroy; while active it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClick()
        }
    }
    
    override fun onStart() {
        super.onStart()
        viewModel.onSocialMediaOpened()
    }

    override fun onStop() {
        super.onStop()
        keyboardManager.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle drops the observer when the view is destroyed; the
        // event value is ignored, and any emission just hides the keyboard.
        viewModel.events.observe(viewLifecycleOwner) {
            keyboardManager.hideKeyboard(requireActivity())
        }
    }
}
