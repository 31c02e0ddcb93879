/*
 * Holds the LiveData and subjects behind a bottom-sheet picker. setSelectedIndex looks the item up
 * in items and posts it, even when it is null, to selectedItem. For a non-null item it also pushes
 * the item to selectedItemSubject and emits BottomSheetAction(1, item), while refresh emits
 * BottomSheetAction(0). isLoading exposes the bottom-sheet visibility LiveData.
 */
package app.scouting

import androidx.lifecycle.MutableLiveData
import app.repository.ScreenState
import ui.bottomsheet.BottomSheetAction
import ui.bottomsheet.SelectedItem
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PhotoPickerViewModel(
        private val bottomSheetVisibility: MutableLiveData<Boolean>,
        private val selectedItem: MutableLiveData<SelectedItem?>,
        private val selectedItemSubject: Subject<SelectedItem>
) : ScreenState {
    private val message = MutableLiveData<String>()
    private val items = MutableLiveData<List<SelectedItem>>()

    fun getSelectedItem() = selectedItem

    fun getSelectedItemSubject() = selectedItemSubject

    private val selectionEvents: PublishSubject<BottomSheetAction> = PublishSubject.create()

    override fun getSelectedItems() = items

    override fun isLoading() = bottomSheetVisibility

    override fun getErrorMessage() = message

    override fun refresh() {
        selectionEvents.onNext(BottomSheetAction(0))
    }

    override fun setSelectedIndex(position: Int) {
        // When items is unset the result is null; when the list is set, an out-of-range position
        // throws.
        val selected = getSelectedItems().value?.get(position)
        getSelectedItem().postValue(selected)
        selected?.apply {
            getSelectedItemSubject().onNext(this)
            selectionEvents.onNext(BottomSheetAction(1, this))
        }
    }
}
