/*
 * Dialog screen bound to the start layout and ConsentsViewModel, declaring only its layout and
 * view-model class and leaving all behavior to the base dialog.
 */
package com.jalnenor.scoutingapp.screen.start.view

import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.StartFragmentBinding
import app.factory.scouting.ConsentsViewModel

internal class StartFragment : BaseViewModelDialog<StartFragmentBinding, ConsentsViewModel>() {
    override val layoutId: Int = R.layout.fragment_start
    override val viewModelClass: Class<ConsentsViewModel> = ConsentsViewModel::class.java
}
