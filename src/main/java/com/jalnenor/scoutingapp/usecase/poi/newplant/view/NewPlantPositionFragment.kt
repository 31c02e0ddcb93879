/*
 * Shows the new plant screen as a full-screen, frameless dialog bound to NewPlantViewModel. A
 * system back press becomes a call to the view model's cancel() instead of the dialog's default
 * back handling.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.view

import android.app.Dialog
import android.os.Bundle
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentNewPlantBinding
import app.factory.searchthreat.NewPlantViewModel

class NewPlantPositionFragment: BaseViewModelScreen<FragmentNewPlantBinding, NewPlantViewModel>() {

    override val layoutId = R.layout.fragment_new_plant
    override val viewModelClass= NewPlantViewModel::class.java
    // data binding variable id of the view model
    override val viewModelLayoutId: Int = 45

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Scouting_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // super.onBackPressed() is not called, so the dialog stays open unless cancel() closes
            // it.
            override fun onBackPressed() {
                viewModel.cancel()
            }
        }

}
