/*
 * Shows the account linking dialog, bound to fragment_account_linking and AccountLinkingViewModel.
 * The back press is passed to the view model's onCancel. The password field gets a password input
 * type once the view exists. On start, the password input layout's drawables skip their animation.
 */
package com.jalnenor.scoutingapp.usecase.authentication.linking

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback

import app.di.screen.AccountLinkingViewModel
import app.ui.base.BaseViewModelDialog

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentAccountLinkingBinding

class AccountLinkingFragment : BaseViewModelDialog<FragmentAccountLinkingBinding, AccountLinkingViewModel>() {

    override val viewModelClass: Class<AccountLinkingViewModel> = AccountLinkingViewModel::class.java

    override val layoutId: Int = R.layout.fragment_account_linking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it on destroy. Back does not dismiss the dialog by
        // itself; it calls viewModel.onCancel instead.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onCancel()
        }
    }

    override fun onStart() {
        super.onStart()

        // Show the input layout's drawables in their final state without animating
        binding?.passwordInputLayout?.jumpDrawablesToCurrentState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is nullable, so this call is skipped if no binding exists yet.
        binding?.passwordEditText?.applyPasswordInputType()
    }

}
