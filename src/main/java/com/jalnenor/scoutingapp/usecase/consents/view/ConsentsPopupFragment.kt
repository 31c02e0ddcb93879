/*
 * Consents list dialog for OnboardingConsentsViewModel on the fragment_consents_popup layout,
 * where the system back press is treated as a close.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import android.os.Bundle
import androidx.activity.addCallback
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentConsentsPopupBinding
import app.consents.viewmodel.OnboardingConsentsViewModel

class ConsentsPopupFragment : ConsentsBaseFragment<FragmentConsentsPopupBinding, OnboardingConsentsViewModel>() {

    override val viewModelClass: Class<OnboardingConsentsViewModel> =
        OnboardingConsentsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press calls onCloseClick while this fragment is started, in place of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onCloseClick()
        }
    }

    override val layoutId = R.layout.fragment_consents_popup

}
