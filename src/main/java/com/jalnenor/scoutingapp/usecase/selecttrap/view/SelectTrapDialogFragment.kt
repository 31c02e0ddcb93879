/*
 * Bottom sheet dialog that lists traps for the user to pick. onCreate applies a frameless
 * bottom-sheet theme and dismisses the dialog whenever the view model emits a close event.
 * onViewCreated binds the injected adapter to the list, adds spacing between items and locks the
 * sheet fully expanded. Back presses are sent to viewModel.onCloseRequested instead of closing
 * directly, so closing always goes through closeEvents.
 */
package com.jalnenor.scoutingapp.usecase.selecttrap.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.BR
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.SelectTrapDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.decoration.VerticalSpacingItemDecoration
import javax.inject.Inject
import app.core.resources.ResourceProvider
import traplist.TrapsAdapter
import camera.TrapSelectionViewModel

class SelectTrapDialogFragment : BaseViewModelScreen<SelectTrapDialogBinding, TrapSelectionViewModel>() {

    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var trapsAdapter: TrapsAdapter
    @Inject
    override lateinit var statusBarColor: StatusBarColor

    override val viewModelClass: Class<TrapSelectionViewModel> =
        TrapSelectionViewModel::class.java

    override val layoutId: Int = R.layout.dialog_fragment_select_trap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
        // The fragment is the lifecycle owner. The Unit payload is ignored, and any emission
        // closes the dialog.
        viewModel.closeEvents.observe(this) { unit: Unit ->
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Sheet setup is skipped when binding is null.
        binding?.bottomSheet?.let { setupBottomSheet(it) }
    }

    /**
     * The sheet can't be hidden or dragged and opens fully expanded. A half-expanded ratio is
     * still set.
     */
    private fun setupBottomSheet(bottomSheet: View) {
        with(BottomSheetBehavior.from(bottomSheet)) {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            halfExpandedRatio = computePeekHeightRatio()
        }
    }

    /**
     * Returns 75% of the display height divided by the height left after the sheet's top padding.
     * For example, a 2000 px display with 200 px padding gives 1500 / 1800 ≈ 0.833. With no
     * binding the padding counts as 0, giving exactly 0.75.
     */
    private fun computePeekHeightRatio(): Float {
        val displayMetrics = DisplayMetrics().apply {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay
                .getMetrics(this)
        }
        return (displayMetrics.heightPixels * PEEK_HEIGHT_RATIO) / (displayMetrics.heightPixels - (binding?.bottomSheet?.paddingTop ?: 0))
    }

    /**
     * Uses the theme set in setStyle. Overriding onBackPressed replaces the dialog's default
     * cancel with the view model's close request.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                viewModel.onCloseRequested()
            }
        }
    }

    private fun setupRecyclerView() {
        // Passes the adapter to the layout as the data-binding variable trapsAdapter.
        binding?.setVariable(BR.trapsAdapter, trapsAdapter)
        binding?.recyclerViewTraps?.addItemDecoration(
            VerticalSpacingItemDecoration(
                heightPx = resources.getDimensionPixelSize(R.dimen.divider_medium),
            )
        )
    }

    companion object {
        private const val PEEK_HEIGHT_RATIO = 0.75f
    }

}
