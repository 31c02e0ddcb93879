/*
 * Declares a consent dialog that pairs CcpaConsentViewModel with the fragment_california_consent
 * layout, relying on BaseViewModelDialog for everything else.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import androidx.annotation.LayoutRes
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentCaliforniaConsentBinding
import app.consents.viewmodel.CcpaConsentViewModel

class CaliforniaConsentFragment : BaseViewModelDialog<FragmentCaliforniaConsentBinding, CcpaConsentViewModel>() {

    override lateinit var statusBarColor: StatusBarColor

    override val viewModelClass: Class<CcpaConsentViewModel> = CcpaConsentViewModel::class.java

    /**
     * The annotation sits on the getter so the returned id is checked as a layout resource.
     */
    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_california_consent
}
