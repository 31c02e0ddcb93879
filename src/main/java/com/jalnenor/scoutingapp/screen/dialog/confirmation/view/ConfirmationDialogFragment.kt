/*
 * Shows a confirmation dialog screen without a title, laid out from confirmation_dialog and driven
 * by ConfirmationDialogViewModel. In onCreate, back presses go to the view model's cancel
 * handling, and the fragment observes the view model's events. Each emitted option closes the
 * dialog and is then passed to the calling fragment through FragmentResultSender.
 */
package com.jalnenor.scoutingapp.screen.dialog.confirmation.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import app.confirmationdialog.ConfirmationDialogViewModel
import app.fragmentresult.FragmentResultSender
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ConfirmationDialogBinding

class ConfirmationDialogFragment :
    BaseViewModelScreen<ConfirmationDialogBinding, ConfirmationDialogViewModel>() {

    override val viewModelClass: Class<ConfirmationDialogViewModel>
        get() = ConfirmationDialogViewModel::class.java

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.confirmation_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, 0)

        // Back presses are handed to the view model rather than closing the dialog here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onCancel()
        }

        viewModel.events.observe(this) { option ->
            dismiss()
            with(FragmentResultSender) { sendResultToFragment(option) }
        }
    }
}
