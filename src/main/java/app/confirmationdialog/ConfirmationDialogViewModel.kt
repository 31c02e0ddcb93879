/*
 * Backs a confirmation dialog by reading its context model from saved state and resolving the
 * title, body and button labels into observable fields once, at construction. The user's choice is
 * reported as a single ConfirmationOption event. Each click handler emits one option and does
 * nothing else, so the observer of events decides what confirm, cancel and dismiss lead to.
 */
package app.confirmationdialog

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.core.resources.ResourceProvider
import app.events.EventLiveData
import app.navigation4.ConfirmationDialogContextMenuItem.ConfirmationOption
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.screen.dialog.confirmation.model.ConfirmationDialogContextModel

class ConfirmationDialogViewModel(
    private val resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseFlowViewModel() {

    private val contextModel = createContextModelState(savedState, ConfirmationDialogContextModel())
    val events = EventLiveData<ConfirmationOption>()
    val title = ObservableField<String>()
    val text = ObservableField<String>()
    val okText = ObservableField<String>()
    val cancelText = ObservableField<String>()

    /**
     * Strings are looked up by resource name, so each model field holds a name rather than display
     * text, and the labels are not refreshed later.
     */
    init {
        title.set(resourceProvider.getStringByName(contextModel.model.title))
        text.set(resourceProvider.getStringByName(contextModel.model.text))
        okText.set(resourceProvider.getStringByName(contextModel.model.okText))
        cancelText.set(resourceProvider.getStringByName(contextModel.model.cancelText))
    }

    fun onConfirm() {
        events.emit(ConfirmationOption.Confirm)
    }

    fun onCancel() {
        events.emit(ConfirmationOption.Cancel)
    }

    fun onDismiss() {
        events.emit(ConfirmationOption.Dismiss)
    }
}
