/*
 * Consents list dialog that binds ConsentsContextViewModel to the fragment_consents_onboarding
 * layout, adding no behaviour beyond the base class.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import androidx.annotation.LayoutRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ConsentsOnboardingFragmentBinding
import app.consents.viewmodel.ConsentsContextViewModel

class ConsentsOnboardingFragment :
    ConsentsBaseFragment<ConsentsOnboardingFragmentBinding, ConsentsContextViewModel>() {

    override val viewModelClass: Class<ConsentsContextViewModel> =
        ConsentsContextViewModel::class.java

    /**
     * The type is inferred as Int from the resource constant.
     */
    @get:LayoutRes
    override val layoutId = R.layout.fragment_consents_onboarding

}
