/*
 * Shows crop selection as a dialog bound to a SelectCropViewModel, whose list is filled by an
 * injected adapter. After the base class builds the binding, the list gets a divider and a change
 * callback, and the adapter is passed to the layout. Whenever the adapter reports old and new
 * items, the scroll strategy may return the list to the top.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ixlerex.view.CropCellAdapter
import app.recycler.DividerDecorationFactory
import app.recycler.ListChangeScroller
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSelectCropBinding
import ixlerex.SelectCropViewModel
import javax.inject.Inject

class SelectCropFragment : BaseViewModelDialog<FragmentSelectCropBinding, SelectCropViewModel>() {

    override val viewModelClass: Class<SelectCropViewModel> =
        SelectCropViewModel::class.java

    override val layoutId = R.layout.fragment_select_crop

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    @Inject
    lateinit var selectItemDividerProvider: DividerDecorationFactory

    @Inject
    lateinit var onItemsChangeScrollToTopOfListStrategy: ListChangeScroller

    @Inject
    lateinit var cropsAdapter: CropCellAdapter

    private fun setupRecyclerView(view: RecyclerView) {
        with(view) {
            addItemDecoration(
                selectItemDividerProvider.createItemDecoration()
            )
            // Tells the RecyclerView its own size does not depend on adapter contents, so content
            // changes skip a full relayout.
            setHasFixedSize(true)
        }
        // Reads the binding each time the callback fires, so nothing happens once the binding is
        // null.
        cropsAdapter.itemsChangedCallback = { old, new ->
            binding?.selectCropsList?.let {
                onItemsChangeScrollToTopOfListStrategy.scrollToTopIfSizeChanged(
                    it,
                    old,
                    new
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run first: the base class creates the binding that the following lines use.
        super.onCreateView(inflater, container, savedInstanceState)
        binding?.selectCropsList?.let { setupRecyclerView(it) }
        // Data binding variable id 1 holds the crops adapter
        binding?.setVariable(1, cropsAdapter)
        return binding?.root
    }
}
