/*
 * Context menu bottom sheet that only sets its view model class; everything else is inherited.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.contextmenu

import contextmenu.ContextMenuBottomSheetFragment
import app.contextmenu2.ElbeTixViewModel

class WhiteClothContextMenuFragment : ContextMenuBottomSheetFragment<ElbeTixViewModel>() {

    override val viewModelClass = ElbeTixViewModel::class.java

}
