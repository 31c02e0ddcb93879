/*
 * Backs a screen where the user picks one crop for a component. The crops for the component in the
 * saved context model are observed from the repository and combined with the currently selected
 * crop code to build a list of header and cell items. Launch arguments are read once in init from
 * the argument registry, and a missing argument set dismisses the screen straight away. Tapping a
 * crop records its last-selected time, then emits CropSelected. Pressing done with no selection
 * opens a confirmation dialog whose Confirm result emits Cancelled, as a direct dismiss does.
 */
package app.camera2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.crop.model.ComponentCrop
import com.jalnenor.scoutingapp.crop.model.Crop
import com.jalnenor.scoutingapp.extensions.sortedByLocaleValue
import com.jalnenor.scoutingapp.models.navigation.SelectCropPerComponentContextModel
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCellHeaderType
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.SelectCropArguments
import app.core.resources.ResourceProvider
import app.norvonix.logic.CellHeaderFactory
import app.core.tasks.CropCodeResourceNames
import app.preferences.ArgumentRegistry
import app.di.holder.TimeSource
import app.events.EventLiveData
import app.navigation4.ConfirmationDialogContextMenuItem
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.SelectCropPerComponentDestination
import app.rx.addTo
import app.viewmodel.base.BaseFlowViewModel
import cropdata.CropRepository
import navigation.NavigatorProvider
import navigation.Navigator
import app.state.createContextModelState
import component.util.emptyString
import java.lang.ref.WeakReference
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("Scouting.MissingOnErrorCallback")
class SelectCropPerComponentViewModel(
    navigation: NavigatorProvider,
    private val cropHeaderProvider: CellHeaderFactory,
    private val cropCodeResolver: CropCodeResourceNames,
    private val navigationArgumentsRepository: ArgumentRegistry,
    private val resourceProvider: ResourceProvider,
    private val cropRepository: CropRepository,
    private val dateTimeProvider: TimeSource,
    savedState: SavedStateHandle
) : BaseFlowViewModel() {

    /**
     * Assigned only in init when stored arguments are found; if none are found it stays
     * uninitialized and reading it throws.
     */
    lateinit var cropArguments: SelectCropArguments

    private val navigator: Navigator<SelectCropPerComponentDestination> =
        navigation.createNavigator(SelectCropPerComponentDestination)
    private val stateHolder = createContextModelState<SelectCropPerComponentContextModel>(savedState)

    /**
     * The recent-crops section is shown only when the component has at least this many crop cells
     * in total.
     */
    private val recentCropsThreshold = 4
    private val disposables = CompositeDisposable()
    /**
     * An empty string means no crop is chosen, which is what onDoneClicked checks.
     */
    private val selectedCropCode = MutableStateFlow(String.emptyString())

    /**
     * flatMapLatest switches to the new component's crops whenever the context changes. shareIn
     * with a replay of 1 lets cropItems and cropCount share one repository subscription, which
     * stops while neither has a subscriber.
     */
    private val cropsFlow = stateHolder
        .contextFlow
        .flatMapLatest { contextModel ->
            cropRepository.observeCropsForComponent(contextModel.component)
        }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    /**
     * Rebuilt whenever the crop set or the selected code changes.
     */
    val cropItems: LiveData<List<Any>> = cropsFlow
        .combine(selectedCropCode, ::handleCrops)
        .asLiveData()

    private val mutablePhoto = MutableLiveData<Bitmap>()
    val photoPreview: LiveData<Bitmap> = mutablePhoto
    val events = EventLiveData<SelectCropPerComponentDestination.SelectCropResult>()
    val cropCount: LiveData<Int> = cropsFlow.map { it.size }.asLiveData()

    init {
        // Arguments are looked up by the parametersUUID held in the saved context model; if
        // neither the weak-reference form nor the direct form yields arguments,
        // dismissWithoutPhoto emits Cancelled at once.
        val storedArguments = navigationArgumentsRepository.take(stateHolder.contextModel.parametersUUID)
        // Arguments may be stored directly or behind a weak reference
        ((storedArguments as? WeakReference<*>)?.get() as SelectCropArguments?
            ?: storedArguments as? SelectCropArguments)
            ?.let {
                cropArguments = it
                // A null crop code becomes the empty string, meaning nothing is selected.
                selectedCropCode.value = it.currentCropCode ?: String.emptyString()
                mutablePhoto.value = it.photoTaken?.bitmap
            } ?: dismissWithoutPhoto()

        // Listens for the dialog result under the same key used in onDoneClicked; only Confirm
        // options lead to a dismiss. The subscription is released in onCleared.
        navigator
            .routeState
            .observeResult(DIALOG_CONFIRMATION_RESULT_DISMISS, navigator.getCurrentNode())
            .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
            .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)
            .filter { isConfirmationResult(it) }
            .subscribe {
                onDismissResult(this@SelectCropPerComponentViewModel, it)
            }.addTo(disposables)
    }

    /**
     * Example: 5 crops, 2 with lastSelected above 0, gives a RECENT_CROPS header, those 2 cells
     * newest first, an ALL_CROPS header and all 5 cells sorted by name, 10 items in all. With only
     * 3 crops the recent section is left out even if some were selected.
     */
    private fun handleCrops(
        crops: Set<ComponentCrop>,
        selectedCropCode: String
    ): List<Any> {
        val mapCellItems = createCropCells(crops, selectedCropCode)
        val recentCrops = mapCellItems
            .filter { it.lastSelected > 0 }
            .sortedByDescending { it.lastSelected }
            .take(3)

        val cropItems = mutableListOf<Any>()
        // Both a non-empty recent list and the threshold are needed, so a short list never repeats
        // its crops under a recent header.
        if (recentCrops.isNotEmpty() && mapCellItems.size >= recentCropsThreshold) {
            cropItems += cropHeaderProvider.createHeader(CropCellHeaderType.RECENT_CROPS)
            // Copies get a distinct cropType, so the same crop can appear in both sections as
            // different items.
            cropItems.addAll(recentCrops.map { it.copy(cropType = HEADER_TYPE_RECENT_CROPS) })
        }
        cropItems += cropHeaderProvider.createHeader(CropCellHeaderType.ALL_CROPS)
        cropItems.addAll(mapCellItems
            .map {
                it.copy(cropType = HEADER_TYPE_ALL_CROPS)
            }
            .sortedByLocaleValue { it.name })
        return cropItems
    }

    fun onDoneClicked() {
        // With no selection the dialog is opened under the result key; otherwise the screen is
        // dismissed directly.
        if (selectedCropCode.value.isEmpty()) {
            navigator.navigateWithKey(
                action = ConfirmationDialogDestination(
                    resourceProvider.getString(R.string.crop_selection_confirmation_dialog_title),
                    resourceProvider.getString(R.string.crop_selection_confirmation_dialog_description),
                    resourceProvider.getString(R.string.crop_selection_confirmation_dialog_confirm),
                    resourceProvider.getString(R.string.crop_selection_confirmation_dialog_discard)
                ),
                DIALOG_CONFIRMATION_RESULT_DISMISS
            )
        } else {
            dismiss()
        }
    }

    /**
     * True only for the Confirm option, not for any other confirmation option.
     */
    private fun isConfirmationResult(it: ConfirmationDialogContextMenuItem.ConfirmationOption) =
        (it is ConfirmationDialogContextMenuItem.ConfirmationOption.Confirm)

    /**
     * The option itself is ignored; it only dismisses the given view model.
     */
    private fun onDismissResult(
        viewModel: SelectCropPerComponentViewModel,
        it: ConfirmationDialogContextMenuItem.ConfirmationOption
    ) = viewModel.dismiss()

    private fun createCropCells(
        crops: Collection<ComponentCrop>,
        selectedCropCode: String
    ) = crops.map {
        // A cell is marked selected when its crop code equals the current selected code; taps go
        // to onCropPerComponentSelected.
        CropCell(
            crop = it.crop,
            name = cropCodeResolver.resolve(it.crop.code),
            selected = it.crop.code == selectedCropCode,
            onClickListener = ::onCropPerComponentSelected,
            lastSelected = it.lastSelected
        )
    }

    /**
     * Emits Cancelled for the component in the context model.
     */
    private fun dismiss() {
        events.emit(
            SelectCropPerComponentDestination.SelectCropResult.Cancelled(
                stateHolder.contextModel.component
            )
        )
    }

    private fun dismissWithoutPhoto() {
        dismiss()
    }

    private fun onCropPerComponentSelected(crop: Crop) {
        // The event is emitted only after setLastSelectedForComponent returns, and the timestamp
        // comes from the injected clock, so the time can be controlled.
        viewModelScope.launch {
            val component = stateHolder.contextModel.component
            val dateTime = Instant.now(dateTimeProvider.getClock())
            cropRepository.setLastSelectedForComponent(
                crop,
                component,
                dateTime
            )
            events.emit(
                SelectCropPerComponentDestination.SelectCropResult.CropSelected(
                    stateHolder.contextModel.component,
                    crop
                )
            )
        }
    }

    /**
     * Only the Rx subscriptions are cleared here; the flows are bound to viewModelScope.
     */
    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /**
         * Shared by the dialog navigation and the result observer, so both must use this same key.
         */
        private const val DIALOG_CONFIRMATION_RESULT_DISMISS = "key_dialog_confirmation_result_dismiss"
        private const val HEADER_TYPE_RECENT_CROPS = "RECENT_CROPS"
        private const val HEADER_TYPE_ALL_CROPS = "ALL_CROPS"
    }
}
