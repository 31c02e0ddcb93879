package com.jalnenor.scoutingapp.usecase.poi.sytelix.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import poi.contextmenu.ElbeTixViewModel

/**
 * A context menu bottom sheet backed by the POI-specific menu view model.
 */
class SyteLixDetailsContextMenuFragment :
    ContextMenuBottomSheetFragment<ElbeTixViewModel>() {
    override val viewModelClass = ElbeTixViewModel::class.java
}
