/*
 * Non-cancelable info dialog that waits for InfoDialogViewModel to emit a destination, then
 * dismisses itself and passes that destination on as a fragment result.
 */
package com.jalnenor.scoutingapp.views

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.fragmentresult.FragmentResultSender
import app.navigation4.InfoDialogDestination2
import app.camera2.InfoDialogViewModel
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.DialogInfoBinding

class InfoDialogFragment : BaseViewModelScreen<DialogInfoBinding, InfoDialogViewModel>() {

    override val viewModelClass = InfoDialogViewModel::class.java

    override val layoutId: Int
        get() = R.layout.dialog_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme 0 keeps the default dialog theme; this must happen in onCreate, before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        // Back and outside taps cannot close it, so in this class only the result event closes it.
        setCancelable(false)

        // Observed with the fragment itself because no view lifecycle exists yet in onCreate.
        viewModel.getResultEvent().observe(this) { destination ->
            onResultReceived(destination)
        }
    }

    private fun onResultReceived(destination: InfoDialogDestination2.InfoDialogBaseDestination) {
        dismiss()
        with(FragmentResultSender) { sendResultToFragment(destination) }
    }
}
