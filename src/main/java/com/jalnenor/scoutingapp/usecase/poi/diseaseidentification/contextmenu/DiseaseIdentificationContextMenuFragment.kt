/*
 * Provides a bottom-sheet context menu whose behaviour comes from the base fragment, bound to
 * ContextMenuStreamViewModel.
 */
package com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import contextmenu.provider.ContextMenuStreamViewModel

class DiseaseIdentificationContextMenuFragment : ContextMenuBottomSheetFragment<ContextMenuStreamViewModel>() {

    override val viewModelClass = ContextMenuStreamViewModel::class.java
}
