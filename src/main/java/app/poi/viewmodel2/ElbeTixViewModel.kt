package app.poi.viewmodel2

import analytics.events.AnalyticsEventTracker
import analytics.events.PoiDetailsAdsBannerTapEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.resources.DefaultOnErrorHandler
import app.poi.advertisement.PoiAdvertisementViewModel
import app.poi.analysis.AnalysisStatus
import app.poi.analysis.ProgressModel
import app.poi.cell.PoiCellModel
import app.statemodel.ScoutingStatusSource
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.EditInsectsNumberItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ResetInsectsItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ResubmitPictureItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import component.util.emptyString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * Subscribes to the context menu stream at construction and dispatches each selected item.
 * Subclasses supply the items and actions.
 */
abstract class ElbeTixViewModel(private val contextMenuStream: PublishSubject<IBaseElbeTixItem>, private val tracker: AnalyticsEventTracker) : BaseFlowViewModel(), ScoutingStatusSource, PoiAdvertisementViewModel {
    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty string, so hasTitle starts false.
     */
    open val title: LiveData<String> = MutableLiveData<String>().apply { value = String.emptyString() }

    /**
     * Lazy, so the open title is first read on use rather than while the base class is
     * still being constructed.
     */
    private val hasTitle: Lazy<LiveData<Boolean>> = lazy { title.mapValues { !it.isNullOrBlank() } }

    /**
     * This flag is also returned as the ad-displayed state, and refresh() posts false to it.
     */
    private val loading = MutableLiveData<Boolean>().apply { value = false }

    abstract fun clearSelection()
    abstract fun deleteItem()
    abstract val contextMenuItems: List<IBaseElbeTixItem>
    abstract val progressModels: Map<AnalysisStatus, ProgressModel>
    abstract val items: LiveData<List<PoiCellModel>>
    override val adDisplayed: MutableLiveData<Boolean> get() = loading
    open fun getHasTitle(): LiveData<Boolean> = hasTitle.value

    protected fun getDisposables(): CompositeDisposable = disposables

    abstract val progressState: LiveData<AnalysisStatus>
    abstract val selectedPhoto: LiveData<Photo?>
    abstract val shareEnabled: LiveData<Boolean>
    abstract val statusText: LiveData<String>
    abstract val subtitle: LiveData<String>
    override fun refresh() = adDisplayed.postValue(false)

    /**
     * Build the list of menu items, using dynamic state for share option.
     */
    private fun buildMenuItems(): List<IBaseElbeTixItem> {
        // The share item is kept only while getShareEnabled is true, and a null value hides it.
        // Each kept item is resolved, and its items list is flattened into the result.
        val availableItems = contextMenuItems
                .filter(::shouldShowItem)
                .flatMap { resolveItem(it).items.asList() }
        return availableItems
    }

    /**
     * Handle the event when a context menu item is selected.
     *
     * @param contextMenuItem The selected context menu item.
     * @return True if the item was handled, false otherwise.
     */
    protected open fun handleContextMenuItem(contextMenuItem: IBaseElbeTixItem): Boolean {
        // Resubmit, reset, edit and cancel are consumed here without action, and overrides may act
        // on them. The stream subscriber ignores the returned flag.
        return when (contextMenuItem) {
            ResubmitPictureItem -> return true
            ResetInsectsItem -> return true
            EditInsectsNumberItem -> return true
            ShareResultItem -> {
                shareResult()
                return true
            }

            NotesItem -> {
                openNotes()
                return true
            }

            DeleteItem -> {
                deleteItem()
                return true
            }

            CancelItem -> return true
            else -> return false
        }
    }

    /**
     * Determine if the given item should be shown based on current state.
     */
    open fun shouldShowItem(item: IBaseElbeTixItem): Boolean =
        if (item is ShareResultItem) shareEnabled.value ?: false else true

    /**
     * Open the notes screen.
     */
    abstract fun openNotes()

    /**
     * Resolve the item to show; default returns the item itself.
     */
    open fun resolveItem(item: IBaseElbeTixItem): IBaseElbeTixItem = item

    abstract fun updateState()

    /**
     * Show the context menu with dynamic items.
     */
    fun showContextMenu() {
        showContextMenuItems(buildMenuItems())
    }

    /**
     * Show the provided menu items.
     */
    abstract fun showContextMenuItems(menuItems: List<IBaseElbeTixItem>)

    /**
     * Share the recognition result.
     */
    abstract fun shareResult()

    private fun subscribeToContextMenu() {
        contextMenuStream.subscribe({ handleContextMenuItem(it) }, DefaultOnErrorHandler).addTo(disposables)
    }

    /**
     * Runs after the property initializers above, so the disposables already exist when the
     * subscription is added to them.
     */
    init {
        subscribeToContextMenu()
    }

    /**
     * Clearing drops the stream subscription, so a cleared view model never handles further menu
     * selections.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Dismissing the banner is recorded as a banner tap event.
     */
    override fun dismissAd() {
        tracker.track(PoiDetailsAdsBannerTapEvent)
    }
}
