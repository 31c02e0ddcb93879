/*
 * Base bottom sheet for a context menu, bound to the POI context menu layout through
 * ElbeTixBinding and a view model of type VM. The dialog opens fully expanded each time it is
 * shown, and it closes whenever the view model's refreshTrigger emits.
 */
package contextmenu

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseBottomSheetFragment
import com.jalnenor.scoutingapp.databinding.ElbeTixBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.core.viewmodel.ElbeTixViewModel

abstract class ContextMenuBottomSheetFragment<VM : ElbeTixViewModel> : BaseBottomSheetFragment<ElbeTixBinding, VM>() {

    override val layoutId get() = R.layout.layout_poi_context_menu
    // data binding variable id of the view model
    override val viewModelLayoutId get() = 45
    override fun getTheme() = R.style.BottomSheetDialogTheme

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The sheet is looked up by the Material design_bottom_sheet id; if that view is missing,
        // the state is left unchanged.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from<FrameLayout>(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss raises
        // after the fragment's state has been saved.
        viewModel.refreshTrigger.observe(this) { dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { expandBottomSheet(dialog) }
        return dialog
    }
}
