/*
 * Bottom-sheet context menu that differs from the generic base only by using ContextMenuViewModel
 * as its view model.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.elbetix.viewmodel.ContextMenuViewModel

class SyteLixIdentificationContextMenuFragment : ContextMenuBottomSheetFragment<ContextMenuViewModel>() {

    override val viewModelClass: Class<ContextMenuViewModel>
        get() = ContextMenuViewModel::class.java
}
