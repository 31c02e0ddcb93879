/*
 * Shows the shared threat-search screen as a full-screen, frameless dialog backed by
 * SearchNewPlantViewModel. Both cancelling the dialog and pressing back end in onSearchRequested()
 * on the view model.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.searchthreat.view.SearchThreatBaseFragment
import app.factory.searchthreat.SearchNewPlantViewModel

@Suppress("LeakingThis")
open class NewPlantSearchWeedFragment : SearchThreatBaseFragment<SearchNewPlantViewModel>() {

    override val viewModelClass = SearchNewPlantViewModel::class.java

    /**
     * Runs the base cancel handling first, then notifies the view model.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onSearchRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Scouting_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // Skipping super keeps the dialog from being cancelled here, so onCancel does not also
            // call onSearchRequested for the same back press.
            override fun onBackPressed() {
                viewModel.onSearchRequested()
            }
        }
}
