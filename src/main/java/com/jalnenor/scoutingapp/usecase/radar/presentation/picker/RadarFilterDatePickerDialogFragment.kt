/*
 * Hosts the date picker view model in a full-screen, untitled dialog and passes on its outcome.
 * Each view model event first dismisses the dialog and then sends the event payload as a fragment
 * result. Back presses go to the view model's cancel handler.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.picker

import android.app.Dialog
import android.os.Bundle
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.RadarFiltersDatePickerBinding
import app.ui.datepicker.DatePickerViewModel
import app.fragmentresult.FragmentResultSender

class RadarFilterDatePickerDialogFragment :
    BaseViewModelScreen<RadarFiltersDatePickerBinding, DatePickerViewModel>() {

    override val layoutId = R.layout.fragment_radar_filters_date_picker
    override val viewModelClass: Class<DatePickerViewModel> = DatePickerViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, because the theme passed to the Dialog there is the
        // style set here.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenTransparentDialog)
        // The observer is bound to this fragment's lifecycle.
        viewModel.events.observe(this) { result ->
            dismiss()
            with(FragmentResultSender) { sendResultToFragment(result) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // super.onBackPressed is not called, so the back key does not close the dialog
                // itself.
                viewModel.onCancel()
            }
        }
    }
}
