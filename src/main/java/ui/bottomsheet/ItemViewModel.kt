/*
 * Tracks whether one item is the shared selection. On creation it sets the item's label and
 * registers a forever observer that sets selected when the LiveData value equals the item. Since
 * nothing is tied to a lifecycle, stopObserving must detach it.
 */
package ui.bottomsheet

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalnenor.scoutingapp.bindings.ObservableString

class ItemViewModel(private val selectedItem: LiveData<SelectedItem>, private val item: SelectedItem) {
    private val isSelected = ObservableBoolean()
    val name = ObservableString()
    val selected: ObservableBoolean
        get() = isSelected

    lateinit var observer: Observer<SelectedItem>

    private fun createObserver(): Observer<SelectedItem> {
        observer = Observer { isSelected.set(it == item) }
        return observer
    }

    init {
        name.set(item.getLabel())
        selectedItem.observeForever(createObserver())
    }

    fun stopObserving() {
        selectedItem.removeObserver(observer)
    }
}
