package app.scouting

import androidx.lifecycle.d0_2
import app.repository.ScreenState
import ui.bottomsheet.BottomSheetAction
import ui.bottomsheet.SelectedItem
import wv.b_2
import wv.d_2

class PhotoPickerViewModel(
        private val bottomSheetVisibility: d0_2<Boolean>,
        private val selectedItem: d0_2<SelectedItem?>,
        private val selectedItemSubject: d_2<SelectedItem>
) : ScreenState {
    private val message = d0_2<String>()
    private val items = d0_2<List<SelectedItem>?>()

    fun getSelectedItem() = selectedItem

    fun getSelectedItemSubject() = selectedItemSubject

    private val selectionEvents: b_2<BottomSheetAction> = b_2.e1()

    override fun getSelectedItems() = items

    override fun isLoading() = bottomSheetVisibility

    override fun getErrorMessage() = message

    override fun refresh() {
        // Refresh emits action code 0, while a selection emits code 1 together with the chosen
        // item.
        selectionEvents.e(BottomSheetAction(0))
    }

    override fun setSelectedIndex(position: Int) {
        // An out-of-range position throws from get. A null list gives a null selection, which is
        // still stored but emits no events.
        val selected = getSelectedItems().f()?.get(position)
        getSelectedItem().m(selected)
        selected?.apply {
            getSelectedItemSubject().e(this)
            selectionEvents.e(BottomSheetAction(1, this))
        }
    }
}
