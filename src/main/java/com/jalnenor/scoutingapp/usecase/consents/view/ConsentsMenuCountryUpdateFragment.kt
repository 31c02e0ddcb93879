/*
 * Consents list dialog on the fragment_consents_menu_country_update layout that intercepts the
 * system back press and sends it to ConsentsMenuCountryUpdateViewModel.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ConsentsMenuCountryBinding
import app.consents.viewmodel.ConsentsMenuCountryUpdateViewModel

class ConsentsMenuCountryUpdateFragment :
    ConsentsBaseFragment<ConsentsMenuCountryBinding, ConsentsMenuCountryUpdateViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it handles back only while the fragment is
        // started, and the default back behaviour does not run while it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClick()
        }
    }

    override val viewModelClass: Class<ConsentsMenuCountryUpdateViewModel> =
        ConsentsMenuCountryUpdateViewModel::class.java

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_consents_menu_country_update
}
