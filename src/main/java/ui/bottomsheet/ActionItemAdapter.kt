/*
 * Binds selectable bottom-sheet rows. Each bound row gets a fresh ItemViewModel that follows the
 * shared selected-item LiveData, and the previous view model's observer is removed first. Without
 * this step a rebound view would leave an observer attached to the old item.
 */
package ui.bottomsheet

import app.ui.DelegatingAdapter
import app.ui.GenericAdapter
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import com.jalnenor.scoutingapp.databinding.BottomSheetItemBinding

class ActionItemAdapter(selectedItemLiveData: LiveData<SelectedItem>) : DelegatingAdapter<ItemViewModel, SelectedItem, BottomSheetItemBinding>({ binding, item -> binding.viewModel?.stopObserving(); binding.viewModel = ItemViewModel(selectedItemLiveData, item) }, { parent -> BottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) }) {

    override fun onViewRecycled(holder: GenericAdapter.BindingHolder) {
        super.onViewRecycled(holder)
        // Stops the item's view model from following the shared selection
        (holder.binding as? BottomSheetItemBinding)?.viewModel?.stopObserving()
    }
}
