/*
 * Reports how a confirmation dialog closes to the view model: OK and the back key call onConfirm,
 * the cancel button calls onCancel, and a cancel raised by the dialog calls onDismiss. The button
 * and back-key paths dismiss the dialog right after notifying.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.camera2.ConfirmationDialogViewModel
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ConfirmationDialog2020Binding

class ConfirmationDialogFragment2 :
    BaseViewModelScreen<ConfirmationDialog2020Binding, ConfirmationDialogViewModel>() {
    override val layoutId: Int =
        R.layout.confirmation_dialog_2020
    override val viewModelClass: Class<ConfirmationDialogViewModel> =
        ConfirmationDialogViewModel::class.java

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Not calling super skips the default back handling that would cancel the dialog, so
             * back confirms and onDismiss is not reached.
             */
            override fun onBackPressed() {
                viewModel.onConfirm()
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding may be null, and then no click listeners are attached.
        binding?.confirmationDialogOkButton?.setOnClickListener { onConfirmClick(it) }
        binding?.confirmationDialogCancelButton?.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        viewModel.onConfirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        viewModel.onCancel()
        dismiss()
    }
}
