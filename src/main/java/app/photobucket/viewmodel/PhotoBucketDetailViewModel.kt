/*
 * Drives the photo bucket detail screen on top of the shared photo bucket screen model, adding
 * recognition status, advertisement status and ad display tracking. Each bucket emission is
 * switched into an advertisement status lookup exposed as LiveData. POI ids pushed through
 * loadAdForPoi set the ad-displayed flag and save a display record on the io2 scheduler. A
 * recognition status service is seeded from a local context model and kept in step with photo
 * selections and the bucket's photo paths.
 */
package app.photobucket.viewmodel

import analytics.events.PoiDetailsAdsBannerTapEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.toLiveData
import app.ad.data.AdvertisementRepository
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.SchedulerProvider
import app.poi.advertisement.PoiAdvertisementStatus
import app.poi.advertisement.PoiAdvertisementViewModel
import app.poi.cell.PoiCellModel
import app.poi.details.PoiRecognitionDetailsLoader
import app.poi.photo.PhotoSelectionWithValues
import app.poi.viewmodel2.PhotoBucketScreenViewModel
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.poidetails.PoiDetailsCellFactory
import app.scouting.PhotoMetadataResolver
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxBooleanObservable
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.addTo

class PhotoBucketDetailViewModel(
	dependencies : PoiDependencies,
	private val cellFactory : PoiDetailsCellFactory,
	private val recognitionStatusService : PoiRecognitionDetailsLoader,
	spacialMetadataProvider : PhotoMetadataResolver,
	private val advertisementDisplayRecordRepository : AdvertisementRepository,
	private val schedulerProvider : SchedulerProvider,
	savedState : SavedStateHandle
)
	: PhotoBucketScreenViewModel(ContextViewModel(savedState), dependencies, spacialMetadataProvider), PoiItemsProvider, PoiAdvertisementViewModel
{

	// Read once at construction and returned as the ad placeholder text.
	private val nitrogenStatusTitle : String = resources().getString(R.string.photobucketdetail_nitrogen_status_header_label_title)

	// Built once: the inherited streams first, then four published streams, each labeled with what
	// changed.
	private val sections : List<PhotoBucketViewModel2.UiRelevantStream> = listOf(
		*super.uiRelevantStreams.toTypedArray(),
		PhotoBucketViewModel2.UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
		PhotoBucketViewModel2.UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
		PhotoBucketViewModel2.UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),
		PhotoBucketViewModel2.UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish))
	)

	// Backs adDisplayed: false at start, true once a POI id arrives, false again on refresh.
	private val loading = MutableLiveData<Boolean>()

	private val bucketData : LiveData<PoiAdvertisementStatus>

	private val poiIdSubject : BehaviorSubject<String>

	init
	{
		loading.value = false

		// Only a local context seeds the service with a POI id and last photo; other kinds leave
		// it unchanged.
		val contextModel = this.contextModel.contextModel
		if(contextModel is PhotoBucketScreenContextModel.Local)
		{
			recognitionStatusService.poiId = contextModel.poiId
			recognitionStatusService.selectedPhoto = contextModel.lastSelectedPhoto
		}

		observePhotoSelection()

		// A new bucket emission drops the lookup for the previous bucket; the LiveData subscribes
		// only while status is observed.
		bucketData = photoBucketStream
			.observeOn(schedulerProvider.io2())
			.switchMap { poiBucketEntity ->
				val bucketId = poiBucketEntity.id

				// A bucket without an id yields PoiAdvertisementStatus.EMPTY instead of a lookup.
				return@switchMap (bucketId?.let {
					advertisementDisplayRecordRepository.observeAdStatus(it.toString())
				} ?: Single.just(PoiAdvertisementStatus.EMPTY)).toFlowable()
			}
			.toLiveData()

		// Each id sets the flag from io2 and starts its own save; flatMap lets saves overlap, and
		// a failed save is logged and replaced by an empty stream, so later ids are still handled.
		poiIdSubject = BehaviorSubject.create()

		(
			poiIdSubject.observeOn(schedulerProvider.io2())
				.doOnNext { adDisplayed.postValue(true) }
				.flatMap { poiId ->
					advertisementDisplayRecordRepository.addDisplayRecord(poiId).toObservable()
						.doOnError { timber.log.Timber.e(it, "Failed to save advertisement display record for POI id = $poiId") }
						.onErrorResumeNext(io.reactivex.Observable.empty())
				}
				.subscribe { timber.log.Timber.i("Saved info about advertisement being displayed for POI id = $it") }).addTo(disposables)
	}

	// Forwards the photo of each published photo-selection payload to onPhotoSelected on the
	// recognition scheduler; errors go to ErrorRethrower.
	private fun observePhotoSelection()
	{
		val subscription = recognitionStatusSubject
			.toRxObservable(ActivityType.Publish)
			.observeOn(recognitionScheduler)
			.subscribe(
				{
					// Other payload types, or a selection without a photo, are ignored.
					val photoSelection = it.payload as? PhotoSelectionWithValues
					photoSelection?.selectedPhoto?.let(this::onPhotoSelected)
				},
				{ th1 -> ErrorRethrower.invoke(th1) }
			)

		disposables.add(subscription)
	}

	override val status : LiveData<PoiAdvertisementStatus> get() = bucketData

	//region PoiAdvertisementViewModel implementation
	override fun loadAdForPoi(poiId : String)
	{
		// Blank ids change neither the flag nor the records.
		if(poiId.isNotBlank())
		{
			// marks the ad as displayed and records the display for this POI
			poiIdSubject.onNext(poiId)
		}
	}

	override val adDisplayed : MutableLiveData<Boolean> get() = loading

	override val placeholderText : String get() = nitrogenStatusTitle

	// Only tracks the banner tap event.
	override fun dismissAd()
	{
		tracker().track(PoiDetailsAdsBannerTapEvent)
	}
	//endregion

	override fun onPhotoSelected(photo : Photo)
	{
		super.onPhotoSelected(photo)
		// Keeps the service on the photo the base model now shows.
		recognitionStatusService.selectedPhoto = photo
	}

	override fun toRecognitionStatus(recognitionWithResultsModel : RecognitionWithResultsModel) : RecognitionOutcome<*>
	{
		// Refreshed before every conversion: pathless photos are skipped, and it is null with no
		// bucket loaded.
		val photoPaths = photoBucket?.photos?.mapNotNull{it.path}
		recognitionStatusService.photoPaths = photoPaths
		return recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)
	}

	override fun observeRecognitionStatus(bucketId : Long) : Flowable<RecognitionOutcome<*>> = recognitionStatusService.observeRecognitions(bucketId)

	override fun createItems() : List<PoiCellModel> = cellFactory.getItems(this)

	override val uiRelevantStreams : List<PhotoBucketViewModel2.UiRelevantStream> get() = sections

	override fun refresh()
	{
		// Only resets the flag; postValue permits calls off the main thread.
		adDisplayed.postValue(false)
	}
}
