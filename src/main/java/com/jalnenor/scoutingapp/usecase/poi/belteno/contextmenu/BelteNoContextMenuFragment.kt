/*
 * Context menu bottom sheet whose only customisation is supplying ContextMenuViewModel as the view
 * model class to its generic base.
 */
package com.jalnenor.scoutingapp.usecase.poi.belteno.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.contextmenu.ContextMenuViewModel

class BelteNoContextMenuFragment :
    ContextMenuBottomSheetFragment<ContextMenuViewModel>() {
    override val viewModelClass = ContextMenuViewModel::class.java
}
