package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.di.contextmenu.ElbeTixViewModel

class RenmeVexContextMenuFragment : ContextMenuBottomSheetFragment<ElbeTixViewModel>() {

    /**
     * Only selects the renmevex view model; all menu behaviour is inherited.
     */
    override val viewModelClass = ElbeTixViewModel::class.java

}
