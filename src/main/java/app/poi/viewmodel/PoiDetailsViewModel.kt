/*
 * Drives the POI details screen for a trap recognition result. It builds the legacy
 * RecognitionResultsViewModel from saved state and passes it, with the shared services and context
 * menu stream, to BasePoiDetailsViewModel. This class adds the screen-specific parts: a fixed
 * context menu, the selected photo, a constant status text and an empty box list. The menu is
 * shown by navigating to a destination.
 */
package app.poi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ad.data.AdvertisementRepository
import analytics.events.AnalyticsEventTracker
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.navigation4.RenmeVexFormDestination
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.extensions.mapValues
import poi.detail.BasePoiDetailsViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import locale.LocalizedDateFormatter
import navigation.Navigator
import navigation.NavigatorProvider
import io.reactivex.subjects.PublishSubject

class PoiDetailsViewModel(
  navigation: NavigatorProvider,
  legacyViewModelFactory: RecognitionResultsViewModel.Factory,
  resourceProvider: ResourceProvider,
  dateFormatter: LocalizedDateFormatter,
  cropCodeResolver: CropCodeResourceNames,
  contextMenuStream: PublishSubject<IBaseElbeTixItem>,
  tracker: AnalyticsEventTracker,
  poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
  savedState: SavedStateHandle,
  advertisementDisplayRecordRepository: AdvertisementRepository,
  schedulerProvider: SchedulerProvider,
) : BasePoiDetailsViewModel<RecognitionResultsViewModel>(
  legacyViewModelFactory.create(savedState),
  dateFormatter,
  cropCodeResolver,
  poiDetailsProgressModelProvider,
  contextMenuStream,
  tracker,
  advertisementDisplayRecordRepository,
  schedulerProvider,
) {
  /**
   * Navigator bound to the RenmeVexFormDestination graph; every context menu request goes through
   * it.
   */
  private val navigator: Navigator<RenmeVexFormDestination> = navigation.createNavigator(RenmeVexFormDestination)
  /**
   * List order is the order handed to showContextMenuItems.
   */
  override val contextMenuItems: List<IBaseElbeTixItem> = listOf(ShareResultItem, NotesItem, DeleteItem, CancelItem)
  /**
   * Reads the selected photo from the legacy model's binding and exposes it as LiveData.
   */
  override val selectedPhoto: LiveData<Photo?> = (legacyViewModel as RecognitionResultsViewModel).getSelectedPhoto().toLiveDataFromBinding()
  override val statusText: LiveData<String> =
    MutableLiveData<String>().apply {
      // Set once at construction; nothing in this class updates it later.
      value = resourceProvider.getString(R.string.assistance_trap_recognition)
    }

  override fun clearSelection() {
    // Passes the current photo back to the legacy model's click handler. With no photo selected,
    // nothing is called.
    selectedPhoto.value?.let { legacyViewModel.onPhotoClicked(it) }
  }

  /**
   * The trap photo's path; a trap result marks no weed boxes on it.
   */
  override val title3: LiveData<String> = selectedPhoto.mapValues { it?.path.orEmpty() }

  /**
   * Always an empty list, so the base screen draws no boxes for trap photos.
   */
  override val boxesLiveData: LiveData<List<WeedBoundingBox>> = MutableLiveData(emptyList())

  override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
    navigator.navigate(RenmeVexFormDestination.ShowContextMenu(items))
  }
}
