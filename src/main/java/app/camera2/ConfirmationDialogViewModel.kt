/*
 * Fills a confirmation dialog's title, body and button labels by resolving resource names carried
 * in a context model that is taken from the saved state handle.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.core.resources.ResourceProvider
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.screen.dialog.confirmation.model.ConfirmationDialogContextModel

class ConfirmationDialogViewModel(private val resourceProvider: ResourceProvider, savedState: SavedStateHandle) : BaseFlowViewModel() {

    /**
     * Holds the context model read from savedState; the init block reads its four name fields.
     */
    private val dialogContext = createContextModelState<ConfirmationDialogContextModel>(savedState)

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    private val _okText = MutableLiveData<String>()
    val okText: LiveData<String> = _okText

    private val _cancelText = MutableLiveData<String>()
    val cancelText: LiveData<String> = _cancelText

    /**
     * Each text is resolved once, at construction, by resource name. Later changes to the context
     * model don't reach these LiveData values.
     */
    init {
        _title.value = resourceProvider.getStringByName(dialogContext.contextModel.title)
        _text.value = resourceProvider.getStringByName(dialogContext.contextModel.text)
        _okText.value = resourceProvider.getStringByName(dialogContext.contextModel.okText)
        _cancelText.value = resourceProvider.getStringByName(dialogContext.contextModel.cancelText)
    }

    fun onConfirm() {

    }

    fun onCancel() {

    }

    fun onDismiss() {

    }

}
