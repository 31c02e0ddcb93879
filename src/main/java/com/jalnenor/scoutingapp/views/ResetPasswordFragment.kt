/*
 * Dialog for resetting a password that refreshes the email field's drawables when shown and hides
 * the soft keyboard when it stops.
 */
package com.jalnenor.scoutingapp.views

import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentResetPasswordBinding
import javax.inject.Inject
import keyboard.KeyboardManager
import app.camera2.ResetPasswordViewModel

class ResetPasswordFragment : BaseViewModelDialog<FragmentResetPasswordBinding, ResetPasswordViewModel>() {
    override val viewModelClass: Class<ResetPasswordViewModel>
        get() = ResetPasswordViewModel::class.java
    override val layoutId: Int
        get() = R.layout.fragment_reset_password
    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun onStart() {
        super.onStart()
        // Drawable state changes finish at once instead of animating when the dialog becomes
        // visible.
        binding?.emailInputLayout?.jumpDrawablesToCurrentState()
    }

    override fun onStop() {
        super.onStop()
        keyboardManager.hideKeyboard(requireActivity())
    }
}
