/*
 * Consents list dialog that binds ConsentsSelectionViewModel to the
 * fragment_consents_menu_permissions layout, relying on ConsentsBaseFragment for the adapter,
 * divider decoration and status bar colour.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentConsentsMenuPermissionsBinding
import app.consents.viewmodel.ConsentsSelectionViewModel

class ConsentsMenuPermissionsFragment :
    ConsentsBaseFragment<FragmentConsentsMenuPermissionsBinding, ConsentsSelectionViewModel>() {

    override val viewModelClass: Class<ConsentsSelectionViewModel> =
        ConsentsSelectionViewModel::class.java

    override val layoutId: Int = R.layout.fragment_consents_menu_permissions
}
