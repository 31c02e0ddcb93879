/*
 * Backs a photo bucket result screen for pheromone traps. It extends PhotoBucketViewModel, adds
 * extra UI streams, builds its cells through the cell factory, and takes recognition status from
 * SuggestionBucketMapper. Retaking a photo navigates to a global node with a component group that
 * contains the pheromone trap.
 */
package app.poi.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.buckets.SuggestionBucketMapper
import app.context.ContextViewModel
import app.navigation4.GlobalNode
import app.poi.cell.PoiCellModel
import app.factory2.PoiItemsProvider as PoiCellFactory
import app.poi.viewmodel2.PhotoBucketViewModel
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.poi.viewmodel2.PhotoBucketViewModel2.UiRelevantStream
import app.scouting.PhotoMetadataResolver
import viewmodel2.SavedStateViewModelFactory
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxBooleanObservable
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import recognition.RecognitionOutcome
import io.reactivex.Flowable

class RecognitionResultsViewModel(
  private val cellFactory: PoiCellFactory<RecognitionResultsViewModel>,
  private var recognitionStatusService: SuggestionBucketMapper,
  baseDependencies: PoiDependencies,
  spacialMetadataProvider: PhotoMetadataResolver,
  savedState: SavedStateHandle,
) : PhotoBucketViewModel(ContextViewModel(savedState), baseDependencies, spacialMetadataProvider),
  PoiItemsProvider {
  /**
   * Must read super.uiRelevantStreams: the override below returns this field, which is still null
   * while the initializer runs. The base class has already set up shareEnabled,
   * recognitionStatusSubject, syncFlag and note by then. The strings label each stream.
   */
  private val summaryItems =
    listOf(
      *super.uiRelevantStreams.toTypedArray(),
      UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish)),
      UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
      UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
      UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),
    )

  override fun onOpenTrip() {
    // Nothing happens when no bucket is loaded.
    val bucket = photoBucket ?: return

    // Takes the first available component in the pest monitoring group. None found gives null,
    // which sends the code to the trap-only group below.
    val pestMonitoringComponentGroup =
      getComponentProvider().availableComponents
        .firstOrNull { it.group == ComponentGroup.PestMonitoringGroup } as Component.GroupComponent?
    // Without a pest monitoring group holding the pheromone trap, retake with one that holds only the trap
    val retakeSourceComponent =
      if (pestMonitoringComponentGroup?.subcomponents?.contains(Component.PHEROMONE_TRAP) == true) {
        pestMonitoringComponentGroup
      } else {
        Component.GroupComponent(listOf(Component.PHEROMONE_TRAP), ComponentGroup.PestMonitoringGroup)
      }

    // The retake is tied to the loaded bucket's trip id.
    navigation().createNavigator(GlobalNode).navigate(GlobalNode.RetakePhotoNode(bucket.tripId, retakeSourceComponent))
  }

  /**
   * PoiDetailsViewModel calls create with its SavedStateHandle to get the legacy model it wraps.
   */
  interface Factory : SavedStateViewModelFactory<RecognitionResultsViewModel> {
    override fun create(savedStateHandle: SavedStateHandle): RecognitionResultsViewModel
  }

  /**
   * The cell factory builds the cells from this model's own state.
   */
  override fun createItems(): List<PoiCellModel> = cellFactory.getItems(this)

  /**
   * Returns the list built once at construction.
   */
  override val uiRelevantStreams: List<UiRelevantStream> get() = summaryItems

  /**
   * Both status methods delegate to the injected SuggestionBucketMapper.
   */
  override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> =
    recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)

  override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> =
    recognitionStatusService.observeRecognitions(bucketId)
}
