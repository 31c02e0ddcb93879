/*
 * Full-screen, frameless dialog for editing a personalised suggestion search, driven by
 * WeedSearchResultViewModel. In onCreate it observes the view model's uiActions with the fragment
 * as lifecycle owner. Each emitted action first dismisses the dialog and then goes to
 * FragmentResultSender's sendResultToFragment.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.editpersonalisedsuggestion

import android.app.Dialog
import android.os.Bundle
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.searchthreat.view.SearchThreatBaseFragment
import app.fragmentresult.FragmentResultSender
import app.lorlera.WeedSearchResultViewModel

class SytelixSearchPersonalisedSuggestionFragment :
    SearchThreatBaseFragment<WeedSearchResultViewModel>() {

    override val viewModelClass = WeedSearchResultViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is created in onCreateDialog,
        // for the frame style and theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Scouting_Dialog_FullScreen)
        viewModel.uiActions.observe(this) {
            dismiss()
            with(FragmentResultSender) { sendResultToFragment(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(
        requireContext(),
        theme
    ) {
        // Back press is handed to the view model instead of closing the dialog.
        override fun onBackPressed() {
            viewModel.retry()
        }
    }
}
