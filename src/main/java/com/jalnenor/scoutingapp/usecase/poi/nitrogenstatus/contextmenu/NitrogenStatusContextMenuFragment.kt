package com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.di.contextmenu2.ElbeTixStore

class NitrogenStatusContextMenuFragment : ContextMenuBottomSheetFragment<ElbeTixStore>() {

    /**
     * The bottom sheet uses the shared ElbeTixStore as its view model.
     */
    override val viewModelClass: Class<ElbeTixStore>
        get() = ElbeTixStore::class.java
}
