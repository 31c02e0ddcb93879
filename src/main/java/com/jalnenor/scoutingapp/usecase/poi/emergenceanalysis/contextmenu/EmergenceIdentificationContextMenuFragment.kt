/*
 * Bottom-sheet context menu whose only customization is telling the base fragment to use
 * ContextMenuStreamViewModel as its view model.
 */
package com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import contextmenu.provider.ContextMenuStreamViewModel

class EmergenceIdentificationContextMenuFragment: ContextMenuBottomSheetFragment<ContextMenuStreamViewModel>() {
    override val viewModelClass: Class<ContextMenuStreamViewModel> = ContextMenuStreamViewModel::class.java
}
