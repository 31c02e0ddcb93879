/*
 * Drives the trap-selection screen shown after a high-resolution photo has been processed. It
 * takes the processing result from the argument registry and lists the user's selected
 * pest-monitoring components as cells under a header. The bitmap, title, subtitle, cells and
 * recognition flag are published as LiveData. With a recognized trap, taps only move the
 * selection, and confirming or closing sends the selected component and the result to the camera
 * assistance service. With none recognized, a tap processes the photo at once, and closing opens a
 * confirmation dialog whose Confirm result recycles the bitmap and reports a failed capture. Each
 * path that ends the screen emits closeEvents.
 */
package camera

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.camera.components.ComponentDisplayNameProvider
import app.core.resources.ResourceProvider
import app.core.tasks.ComponentImageSource
import app.navigation4.ConfirmationDialogContextMenuItem
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.SelectTrapDialogDestination
import app.preferences.ArgumentRegistry
import app.repository.UserSettings
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import com.jalnenor.scoutingapp.models.navigation.SelectTrapContextModel
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CellHeader
import com.jalnenor.scoutingapp.usecase.selecttrap.view.TrapCell
import component.util.flattenComponents
import app.livedata.SingleLiveEvent
import java.lang.ref.WeakReference
import navigation.Navigator
import navigation.NavigatorProvider
import io.reactivex.disposables.CompositeDisposable

class TrapSelectionViewModel(
    private val navigation: NavigatorProvider,
    private val componentDisplayNameProvider: ComponentDisplayNameProvider,
    private val componentThumbnailProvider: ComponentImageSource,
    private val settingsRepository: UserSettings,
    private val resourceProvider: ResourceProvider,
    private val cameraAssistanceService: CameraAssistanceService,
    private val navigationArgumentsRepository: ArgumentRegistry,
    savedState: SavedStateHandle
) : BaseFlowViewModel(), ComponentImageSource by componentThumbnailProvider {

    /**
     * Both opens the confirmation dialog and observes its result, so the result key must match in
     * both places.
     */
    private val resultNagivator: Navigator<SelectTrapDialogDestination> = navigation.createNavigator(SelectTrapDialogDestination)
    /**
     * Restored from saved state, and supplies the recognized component and the key under which the
     * processing result was registered.
     */
    private val selectTrapContext = createContextModelState<SelectTrapContextModel>(savedState)
    private val disposables = CompositeDisposable()

    @Suppress("PrivatePropertyName")
    private val _bitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> = _bitmap

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = _subtitle

    /**
     * Holds Any because one CellHeader comes first, followed by TrapCell entries.
     */
    private val _cells = MutableLiveData<List<Any>?>()
    val cells: LiveData<List<Any>?> = _cells

    private val _recognized = MutableLiveData(false)
    val recognized: LiveData<Boolean> = _recognized

    /**
     * Assigned in init before recognizedComponent, because that check tests membership in this
     * list.
     */
    private val pestMonitoringComponents: List<Component>
    /**
     * Non-null only when the context's component is also one of the selected pest-monitoring
     * components.
     */
    private val recognizedComponent: Component?
    private lateinit var imageProcessingResult: HiResProcessingResult

    /**
     * One-shot signal for the view to close, emitted only through closeScreen.
     */
    val closeEvents = SingleLiveEvent<Unit>()

    init {
        pestMonitoringComponents = settingsRepository.selectedComponents.flattenComponents()
            .filter { it.group is ComponentGroup.PestMonitoringGroup }

        // If the recognized component is not among the user's selected traps, this is null and the
        // screen behaves as if nothing was recognized.
        recognizedComponent = selectTrapContext.contextModel.component?.takeIf { it in pestMonitoringComponents }

        // The processing result is stored either directly or behind a weak reference
        val argument = navigationArgumentsRepository.take(selectTrapContext.contextModel.imageProcessingResultUUID)
        // A cleared weak reference yields null, and the direct cast then also fails, so the
        // capture is reported as failed.
        val result = (argument as? WeakReference<*>)?.get() as HiResProcessingResult?
            ?: argument as? HiResProcessingResult
        // When no result is found, imageProcessingResult stays unset and the screen closes
        // straight away.
        if (result != null) {
            imageProcessingResult = result
            showResult(imageProcessingResult)
        } else {
            onPhotoCaptureFailed()
        }

        with(resultNagivator) {
            // Other dialog options are dropped, so only Confirm leads to onCloseConfirmed.
            val subscription = routeState.observeResult("key_dialog_confirmation_result_dismiss", getCurrentNode())
                .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
                .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)
                .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption.Confirm }
                .subscribe { onCloseConfirmed() }
            // Kept so that onCleared can dispose it with the view model.
            disposables.add(subscription)
        }
    }

    /**
     * Only the recognized component starts selected. Sorting by label makes the order independent
     * of the settings order.
     */
    private fun buildCells(recognized: Component?): List<TrapCell> =
        pestMonitoringComponents
            .map { component ->
                TrapCell(
                    componentDisplayNameProvider.getDisplayName(component),
                    component == recognized,
                    componentThumbnailProvider.getLabel(component),
                    component,
                    ::onComponentClick
                )
            }.sortedBy { it.label }

    /**
     * The header always comes first, which is why selectCell and findSelectedCell skip entries
     * that are not TrapCell.
     */
    private fun buildCellList(recognized: Component?) =
        mutableListOf<Any>().apply {
            add(CellHeader(resourceProvider.getString(R.string.trap_selection_modal_supported_traps_title)))
            addAll(buildCells(recognized))
        }

    private fun subtitleFor(recognized: Component?) =
        when (recognized) {
            null -> resourceProvider.getString(R.string.trap_selection_modal_no_trap_recognized_subtitle)
            else -> resourceProvider.getString(R.string.trap_selection_modal_some_trap_recognized_subtitle)
        }

    /**
     * The recognized title is formatted with the component's display name.
     */
    private fun titleFor(recognized: Component?) =
        when (recognized) {
            null -> resourceProvider.getString(R.string.trap_selection_modal_no_trap_recognized_title)
            else -> resourceProvider.getFormattedString(
                R.string.trap_selection_modal_some_trap_recognized_title,
                componentDisplayNameProvider.getDisplayName(recognized)
            )
        }

    /**
     * Needs cells to be published and one cell selected, which buildCells ensures when a component
     * was recognized. Otherwise the !! or first throws.
     */
    private fun findSelectedCell() =
        cells.value!!.filterIsInstance<TrapCell>().first(TrapCell::selected).component

    /**
     * The service is told first, then the screen closes.
     */
    private fun onPhotoCaptureFailed() {
        cameraAssistanceService.photoCaptureFailed()
        closeScreen()
    }

    /**
     * Without recognition a tap commits that trap immediately. With recognition it only changes
     * the highlighted choice, which confirmSelection later commits.
     */
    private fun onComponentClick(cell: TrapCell) =
        if (recognizedComponent == null) {
            processPhoto(cell.component)
            closeScreen()
        } else {
            selectCell(cell)
        }

    /**
     * LiveData.setValue must run on the main thread, and this is called from init.
     */
    private fun showResult(result: HiResProcessingResult) {
        _bitmap.setValue(result.bitmap)
        _cells.setValue(buildCellList(recognizedComponent))
        _title.setValue(titleFor(recognizedComponent))
        _subtitle.setValue(subtitleFor(recognizedComponent))
        _recognized.setValue(recognizedComponent.hasRecognizedComponent())
    }

    private fun selectCell(cell: TrapCell) {
        // A new list is built so observers see a change. For example, [Header, A selected, B]
        // becomes [Header, A, B selected] when B is tapped.
        _cells.setValue(cells.value?.map {
            when (it) {
                is TrapCell -> it.copy(selected = it == cell)
                else -> it
            }
        })
    }

    /**
     * The bitmap cannot be drawn after recycle, so this must only run as the screen is dismissed.
     */
    fun onCloseConfirmed() {
        imageProcessingResult.bitmap.recycle()
        onPhotoCaptureFailed()
    }

    fun confirmSelection() {
        processPhoto(findSelectedCell())
        closeScreen()
    }

    /**
     * Closing discards the photo only after the dialog's Confirm when nothing was recognized.
     * Otherwise closing counts as accepting the current selection.
     */
    fun onCloseRequested() {
        if (recognizedComponent == null) {
            with(resultNagivator) {
                navigateWithKey(
                    ConfirmationDialogDestination(
                        resourceProvider.getString(R.string.trap_selection_confirmation_dialog_title),
                        resourceProvider.getString(R.string.trap_selection_confirmation_dialog_description),
                        resourceProvider.getString(R.string.trap_selection_confirmation_dialog_confirm),
                        resourceProvider.getString(R.string.trap_selection_confirmation_dialog_discard)
                    ),
                    "key_dialog_confirmation_result_dismiss"
                )
            }
        } else {
            confirmSelection()
        }
    }

    private fun Component?.hasRecognizedComponent() = this != null

    private fun closeScreen() {
        closeEvents.setValue(Unit)
    }

    /**
     * The full result is sent together with the chosen component.
     */
    private fun processPhoto(component: Component) {
        cameraAssistanceService.processPhoto(component, imageProcessingResult)
    }

    /**
     * Stops the dialog-result subscription opened in init.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    companion object
}
