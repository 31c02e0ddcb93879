/*
 * Context menu bottom sheet whose only own code picks ElbeTixViewModel as its view model type;
 * everything else is inherited.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.factory.contextmenu.ElbeTixViewModel

class PheromoneTrapContextMenuFragment : ContextMenuBottomSheetFragment<ElbeTixViewModel>() {

    override val viewModelClass = ElbeTixViewModel::class.java

}
