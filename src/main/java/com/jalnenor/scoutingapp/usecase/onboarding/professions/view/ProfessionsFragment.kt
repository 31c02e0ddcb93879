/*
 * Shows the profession choice as a dialog bound to a ProfessionViewModel, with layout and injected
 * status bar color supplied to the base class. A back press through the activity's dispatcher
 * resets the chosen profession.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.professions.view

import android.os.Bundle
import androidx.activity.addCallback
import app.recommendation.factory.ProfessionViewModel
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentProfessionsBinding
import javax.inject.Inject

class ProfessionsFragment :
    BaseViewModelDialog<FragmentProfessionsBinding, ProfessionViewModel>() {

    override val viewModelClass: Class<ProfessionViewModel> =
        ProfessionViewModel::class.java

    override val layoutId = R.layout.fragment_professions

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.resetProfession()
        }
    }
}
