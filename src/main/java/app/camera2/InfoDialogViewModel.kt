/*
 * Backs an info dialog whose title, message and button label come from a context model restored
 * from saved state. Each string is mapped into its own LiveData, so all three follow any update to
 * the context LiveData. Confirming posts a result event that the screen which opened the dialog
 * can act on.
 */
package app.camera2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.livedata.SingleLiveEvent
import app.navigation4.InfoDialogDestination2.InfoDialogBaseDestination
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.models.navigation.InfoDialogContextModel

class InfoDialogViewModel(
    savedState: SavedStateHandle
) : BaseFlowViewModel() {

    private val infoDialogContextModel =
        createContextModelState<InfoDialogContextModel>(
            savedState
        )
    /**
     * Each mapper is a stateless singleton returning one field of the context model.
     */
    private val titleLiveData: LiveData<String> =
        infoDialogContextModel.contextLiveData.map(TitleMapper::apply)
    private val textLiveData: LiveData<String> =
        infoDialogContextModel.contextLiveData.map(TextMapper::apply)
    private val okTextLiveData: LiveData<String> =
        infoDialogContextModel.contextLiveData.map(OkTextMapper::apply)
    /**
     * Carries InfoDialogBaseDestination values, which the dialog's caller filters for.
     */
    private val resultEvent =
        SingleLiveEvent<InfoDialogBaseDestination>()

    fun getTitle(): LiveData<String> = titleLiveData
    fun getText(): LiveData<String> = textLiveData
    fun getOkText(): LiveData<String> = okTextLiveData
    fun getResultEvent() = resultEvent

    fun onConfirm() {
        // postValue can be called from any thread; each confirm posts the default destination
        // again.
        resultEvent.postValue(InfoDialogBaseDestination.InfoDialogDefaultDestination)
    }

    private object TitleMapper : Function<InfoDialogContextModel, String> {
        override fun apply(input: InfoDialogContextModel): String = input.title
    }

    private object TextMapper : Function<InfoDialogContextModel, String> {
        override fun apply(input: InfoDialogContextModel): String = input.text
    }

    private object OkTextMapper : Function<InfoDialogContextModel, String> {
        override fun apply(input: InfoDialogContextModel): String = input.okText
    }
}
