/*
 * Backs the screen for placing a new plant on a photo. Its state comes from a NewPlantStore,
 * looked up in StoreManager by the plant uid taken from saved state. LiveData selectors project
 * that state into the name, busy flag, photo path and bounding boxes. User gestures become store
 * actions, and the store is created lazily on first access.
 */
package app.factory.searchthreat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState
import app.context.ContextViewModel
import app.factory.poi2.SytelixAddPlantHeader
import app.markers.BoundingBoxView
import app.poi.sytelix.WeedBoundingBox
import app.state.createContextModelState
import app.statemodel.BaseStateViewModel
import app.ui.touch.TouchTargetConfig
import app.ui.touch.TouchTargetSizes
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.boundingbox.NewPlantBoundingBoxesProvider
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.NewPlantContextModel
import mvi.store.StoreManager
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import app.di.poi2.NewPlantStore

class NewPlantViewModel(
    storeManager: StoreManager,
    newPlantBoundingBoxesProvider: NewPlantBoundingBoxesProvider,
    private val newPlantPositionResourcesProvider: SytelixAddPlantHeader,
    savedState: SavedStateHandle,
) : BaseStateViewModel<NewPlantState>(),
    TouchTargetSizes,
    TouchTargetConfig,
    BoundingBoxView {

    private val contextState: ContextViewModel<NewPlantContextModel> =
        createContextModelState(savedState, NewPlantContextModel(""))

    private val newPlantUid = contextState.contextModel.newPlantUid

    /**
     * Lookup and creation run under one lock on storeManager, so two callers with the same uid
     * cannot both create and attach a store. The inner synchronized blocks re-enter the same
     * monitor. If the created store is not a NewPlantStore, a RuntimeException is thrown.
     */
    private val store: NewPlantStore by lazy {
        val storeType = NewPlantStore.storeType
        // Reuse the store registered under this plant's uid, otherwise create and register a new one
        synchronized(storeManager) {
            val existingStore = synchronized(storeManager) {
                storeManager.store.stores[newPlantUid] as? NewPlantStore
            }
            existingStore ?: synchronized(storeManager) {
                val createdStore = storeManager.createStore(storeType) as? NewPlantStore
                    ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
                storeManager.attachChildStore(storeType, createdStore, newPlantUid)
                createdStore
            }
        }
    }

    /**
     * Being lazy, this first touches the store when the state stream is first read.
     */
    override val stateObservable by lazy { store.stateFlowable }

    /**
     * Empty string unless the selected weed state is ResultSelected and has a non-null local name.
     */
    private val nameLiveData: LiveData<String> by liveSelectorProperty(selector = { (it.selectedWeedState as? SearchSelectionState.ResultSelected)?.searchResult?.localName.orEmpty() })
    /**
     * A shape that is an outer outline becomes Shape.NONE; any other shape passes through
     * unchanged.
     */
    private val shapeLiveData: LiveData<Shape> by liveSelectorProperty(selector = {
        val outlineOriginalShape = it.configurationState.photoArShape
        if (outlineOriginalShape.shapeIsAnOuterOutline()) {
            Shape.NONE
        } else {
            outlineOriginalShape
        }
    })
    /**
     * True once plantPositionState is a Position, meaning a plant position has been chosen.
     */
    private val isBusyLiveData: LiveData<Boolean> by liveSelectorProperty(selector = {
        it.plantPositionState is PositionState.Position
    })
    /**
     * Starts as an empty list and is recomputed from the altered clusters state.
     */
    override val boxesLiveData: LiveData<List<WeedBoundingBox>> by liveProperty(
        { newPlantBoundingBoxesProvider.getWeedBoundingBoxesFromState(it.alteredClustersState) },
        emptyList()
    )

    private val cleanupCallbacks = mutableListOf<() -> Unit>()

    override fun onCleared() {
        super.onCleared()
        // Runs each registered cleanup after the base class has cleared.
        cleanupCallbacks.forEach { it.invoke() }
    }

    /**
     * Read from the provider on every access rather than cached.
     */
    override val minTouchSize: Int get() = newPlantPositionResourcesProvider.minTouchSize

    override val maxTouchSize: Int get() = newPlantPositionResourcesProvider.maxTouchSize

    fun isBusy(): LiveData<Boolean> = isBusyLiveData

    /**
     * Returns the same LiveData as isBusy.
     */
    val plantPositionHasBeenChosen: LiveData<Boolean> get() = isBusyLiveData

    val photoPath: LiveData<String> by liveSelectorProperty(selector = { it.configurationState.photoPath })

    val weedBoundingBoxes: LiveData<List<WeedBoundingBox>> get() = boxesLiveData

    /**
     * clearSelection does nothing, so image clicks have no effect.
     */
    fun onImageClicked() = clearSelection()

    fun onMarkerPlacementChosen(x: Float, y: Float, imageWidth: Int, imageHeight: Int) = onMapTapped(x, y, imageWidth, imageHeight)

    /**
     * Cancelling goes through apply, which dispatches CancelPositionSelection.
     */
    fun cancel() = apply()

    override val title3: LiveData<String> get() = nameLiveData

    fun onAddWeedRequested() {
        store.dispatch(NewPlantAction.SaveNewPlant())
    }

    fun onMapTapped(x: Float, y: Float, imageWidth: Int, imageHeight: Int) {
        store.dispatch(NewPlantAction.NewPlantPositionChosen(x, y, imageWidth, imageHeight))
    }

    override fun apply() {
        store.dispatch(NewPlantAction.CancelPositionSelection())
    }

    override fun clearSelection() {
        // No action is needed here
    }
}
