/*
 * Supplies the bottom-sheet wiring: LiveData holders for sheet visibility and the selected item,
 * an Rx subject for selections, an adapter that reads the selected item, and a view model that
 * takes a visibility holder, a selected-item holder and the subject. Each factory returns a new
 * instance, so parts share state only if the caller passes them the same instances.
 */
package app.di5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.ScreenState
import app.scouting.PhotoPickerViewModel
import ui.bottomsheet.ActionItemAdapter
import ui.bottomsheet.SelectedItem

object BottomSheetModule {
    @JvmStatic
    fun createBottomSheetVisibilityLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only narrows the type, so readers get the same instance but cannot set values through it.
     */
    @JvmStatic
    fun asSelectedItemLiveData(
        liveData: MutableLiveData<SelectedItem>,
    ): LiveData<SelectedItem> = liveData

    @JvmStatic
    fun createSelectedItemProvider(
        selectedItemLiveData: LiveData<SelectedItem>,
    ): ActionItemAdapter = ActionItemAdapter(selectedItemLiveData = selectedItemLiveData)

    @JvmStatic
    fun createBottomSheetPresenter(
        bottomSheetVisibilityLiveData: MutableLiveData<Boolean>,
        selectedItemLiveData: MutableLiveData<SelectedItem?>,
        selectedItemSubject: io.reactivex.subjects.Subject<SelectedItem>,
    ): ScreenState = PhotoPickerViewModel(
        bottomSheetVisibility = bottomSheetVisibilityLiveData,
        selectedItem = selectedItemLiveData,
        selectedItemSubject = selectedItemSubject,
    )

    /**
     * Starts with no value, so observers receive nothing until one is set.
     */
    @JvmStatic
    fun createSelectedItemLiveData(): MutableLiveData<SelectedItem> = MutableLiveData()

    /**
     * A PublishSubject replays nothing, so subscribers see only selections emitted after they
     * subscribe.
     */
    @JvmStatic
    fun createSelectedItemSubject(): io.reactivex.subjects.Subject<SelectedItem> =
        io.reactivex.subjects.PublishSubject.create()
}
