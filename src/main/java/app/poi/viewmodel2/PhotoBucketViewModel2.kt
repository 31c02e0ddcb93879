/*
 * Drives a details screen for one photo bucket, loaded either from the local database by poi id or
 * from the server by public uuid, depending on the context model. Loading fills the observable
 * note, time, trip name and share fields, sets photoBucket, and starts recognition tracking.
 * analysisStatus combines the upload status with the recognition outcome. The items list comes
 * from the subclass's createItems and is rebuilt whenever a UI-relevant stream emits and the lock
 * counter is zero. Dialog results observed in init trigger deletion or leaving the screen, and
 * every subscription goes into disposables, which onCleared disposes before shutting down both
 * executors.
 */
package app.poi.viewmodel2

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.toLiveData
import analytics.events.PoiDetailsAddNoteTapPopupAppearEvent
import analytics.events.PoiDetailsDeleteResultTapPopupAppearEvent
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import analytics.events.PoiDetailsMapTapScreenAppearEvent
import analytics.events.PoiDetailsShareTapToastAppearEvent
import analytics.events.TakeNewPictureTapEvent
import app.component.nameResId
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull as safeLet
import app.core.tasks.AsyncTaskRunner
import app.core.tasks.BoundingBoxCalculator
import app.errors.IdentifiedRuntimeException as EntityNotFoundException
import app.livedata.SingleLiveEvent
import navigation.NavAction as NavigationCommand
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.ConfirmationDialogContextMenuItem as ConfirmationDialogNode
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2 as InfoDialogNode
import app.di.json.AppConstants
import app.poi.analysis.AnalysisStatus
import app.poi.cell.PoiCellModel
import app.radar.actions.RadarAction
import app.radar.actions.RadarStore
import recognition.RecognitionOutcome
import recognition.RecognitionOutcome.EmptyOutcome
import recognition.RecognitionOutcome.RecognitionError
import recognition.RecognitionOutcome.SuccessOutcome
import app.search.PoiScene
import app.statemodel.ScoutingStatusSource
import app.support.Logger
import component.util.emptyString as empty
import app.util.disposeSafe
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.bindings.ObservableString
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType as SubjectType
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding as asLiveData
import com.jalnenor.scoutingapp.extensions.toRxStringObservable as observeChanges
import com.jalnenor.scoutingapp.extensions.toRxObservable as toObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.toRecognitionWithResultModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.common.model.PhotoWithSpacialMetadata
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatus
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply createItems, toRecognitionStatus and observeRecognitionStatus. Calls such as
 * resources(), navigation() and the repositories are delegated to dependencies through the
 * PoiDependencies delegation.
 */
@SuppressLint("Scouting.MissingOnErrorCallback")
abstract class PhotoBucketViewModel2(
  val contextModel: ContextViewModel<out PhotoBucketScreenContextModel>,
  private val dependencies: PoiDependencies
) : BaseFlowViewModel(),
  ScoutingStatusSource,
  PoiDependencies by dependencies {

  /**
   * Holds the current recognition subscription so that loadRecognition can dispose it before
   * subscribing again. The same subscription is also added to disposables.
   */
  private var recognitionDisposable: Disposable? = null
  private var bucketDisposable: Disposable? = null
  /**
   * This is an RxJava 3 handle returned by AsyncTaskRunner.runAsync. loadMapArea disposes the
   * previous one before starting a new run.
   */
  private var mapAreaDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
  /**
   * Every assignment posts to bucketLive, so it may happen on any thread. Only non-null values
   * reach photoBucketStream, so assigning null leaves the upload-status query for the previous
   * bucket running.
   */
  var photoBucket: PhotoBucket? = null
    protected set(value) {
      field = value
      bucketLive.postValue(value)
      value?.let { photoBucketStream.onNext(it) }
    }
  /**
   * This is set only when a local bucket loads and stays null on the public path.
   * deletePhotoBucket reads it.
   */
  var tripId: Long? = null
    private set
  /**
   * Holds the bbox string of the trip's map area, written by the async result of loadMapArea and
   * read by isMapAvailable. It is null until that task finishes, or when the trip has no map area.
   */
  private var mapAreaBbox: String? = null
  /**
   * Lazy, so the stream is built and uiRelevantStreams is read only on first access, after
   * subclass properties exist. The Flowable is subscribed only while the LiveData has active
   * observers.
   */
  val items: LiveData<List<PoiCellModel>> by lazy { buildItemsStream().toLiveData() }
  /**
   * These three texts are empty by default, and subclasses override them.
   */
  open val placeholderText: String = String.empty()
  open val emptyText: String = String.empty()
  open val noDataText: String = String.empty()
  /**
   * This is the fallback message for RecognitionError kinds with no specific branch, and for
   * algorithm failures when the component gives no error codes.
   */
  private val unidentifiedErrorText: String by lazy {
    resources().getString(R.string.photobucketdetail_algorithm_error_code_unable_to_identify)
  }
  /**
   * The first access starts observeDeviceResults on this field. Until then nothing updates it and
   * it stays false.
   */
  val syncFlag: ObservableField<Boolean> by lazy {
    ObservableField(false).also { observeDeviceResults(it) }
  }
  /**
   * Copied from a local bucket only, so it stays UNDEFINED on the public path. errorMessageFor
   * uses it to decide whether algorithm error codes get their own messages.
   */
  private var component: Component = Component.UNDEFINED
  val timeText: ObservableString = ObservableString()
  val tripName: ObservableString = ObservableString()
  val note: ObservableString = ObservableString()
  /**
   * Holds the note value last treated as saved. note differing from it means there is an unsaved
   * edit, and observeNoteChanges watches both fields.
   */
  private val savedNote: ObservableString = ObservableString()
  private val statusText = ObservableField<String>(String.empty())
  private val loadingFlag = MutableLiveData<Boolean>().apply { value = true }
  /**
   * Backs textLiveData and holds the note draft while the edit scene is open. retry copies it back
   * into note.
   */
  private val noteText = MutableLiveData<String>()
  /**
   * Backs messageStream, which shareBucket posts the assembled share text to.
   */
  private val shareMessage = SingleLiveEvent<String>()
  /**
   * Holds the share URL from observePoiPhotoPath. shareEnabled below is true only while that URL
   * is non-empty.
   */
  val shareText: ObservableString = ObservableString()
  val shareEnabled = ObservableBoolean(false)
  /**
   * Starts true. refreshBucketState posts false once the bucket is no longer selected, and
   * analysisStatus then turns Unknown.
   */
  private val photoBucketExistsState = MutableLiveData(true)
  private val photoBucketExistsLive: LiveData<Boolean> = photoBucketExistsState
  /**
   * Holds the current recognition outcome and is written only through updateRecognitionStatus.
   * analysisStatus, observeDeviceResults, getRecognitionMessage and hasRecognitionResults all read
   * it.
   */
  val recognitionStatusSubject = ObservableField<RecognitionOutcome<*>>()
  private val noteEditable = MutableLiveData<Boolean>().apply { value = true }
  protected val disposables = CompositeDisposable()
  private var spacialMetadataMap: Map<String, SpacialMetadata> = emptyMap()
  /**
   * Property initializers run in source order and assigning the initial null does not invoke
   * photoBucket's setter, so this starts as null.
   */
  private val bucketLive = MutableLiveData<PhotoBucket?>().apply { value = photoBucket }
  val photoBucketLive: LiveData<PhotoBucket?>
    get() = bucketLive
  /**
   * A PublishProcessor replays nothing. A bucket set before analysisStatus gains an observer,
   * which is when uploadStatusStream is subscribed, never reaches the upload query.
   */
  val photoBucketStream: PublishProcessor<PhotoBucket> = PublishProcessor.create()
  /**
   * switchMap cancels the query for the previous bucket when a new one arrives. A bucket without
   * an id yields an empty stream, so no status is produced for it.
   */
  private val uploadStatusStream: Flowable<PhotoBucketUploadStatus> = photoBucketStream.switchMap { bucket ->
    bucket.id?.let { photoBucketUploadStatusService().getPhotoBucketUploadStatus(it) }
      ?: Flowable.empty<PhotoBucketUploadStatus>()
  }
  /**
   * The mediator keeps the latest value from each of its three sources in local vars, so a change
   * in any one source recomputes the status from all three. It starts as Unknown.
   */
  val analysisStatus: LiveData<AnalysisStatus> = MediatorLiveData<AnalysisStatus>().apply {
    value = AnalysisStatus.Unknown
    var lastUploadStatus: PhotoBucketUploadStatus? = null
    var lastRecognitionStatus: RecognitionOutcome<*>? = null
    var lastPhotoBucketExists = true
    // Source callbacks run on the main thread, which lets setPhotoBucketUploadState assign value
    // directly.
    addSource(uploadStatusStream.toLiveData()) { uploadStatus ->
      lastUploadStatus = uploadStatus
      setPhotoBucketUploadState(this, uploadStatus, lastRecognitionStatus, lastPhotoBucketExists)
    }
    addSource(recognitionStatusSubject.asLiveData<RecognitionOutcome<*>?>()) { status ->
      lastRecognitionStatus = status
      setPhotoBucketUploadState(this, lastUploadStatus, status, lastPhotoBucketExists)
    }
    addSource(photoBucketExistsLive) { photoBucketExists ->
      lastPhotoBucketExists = photoBucketExists
      setPhotoBucketUploadState(this, lastUploadStatus, lastRecognitionStatus, photoBucketExists)
    }
  }
  /**
   * The setter uses postValue because photoBucketsAndNavigateBack sets this inside a map step that
   * runs off the main thread. The declared default does not go through the setter.
   */
  var sceneAccessMode: POISceneAccessMode = POISceneAccessMode.UNDEFINED
    set(value) {
      field = value
      accessModeLive.postValue(value)
    }
  private val accessModeLive = MutableLiveData<POISceneAccessMode>().apply { value = sceneAccessMode }
  /**
   * accessMode and sceneAccessModeLive expose the same LiveData.
   */
  val accessMode: LiveData<POISceneAccessMode>
    get() = accessModeLive
  val sceneAccessModeLive: LiveData<POISceneAccessMode>
    get() = accessModeLive
  /**
   * Records which scene is showing, main content or note editing. navigateBack branches on it.
   */
  private val sceneTypeSubject = MutableLiveData<PoiScene>().apply { value = PoiScene.SCENE_POI_MAIN_CONTENT }
  private val sceneTypeLive: LiveData<PoiScene> = sceneTypeSubject
  /**
   * The default Unit makes the items stream emit as soon as it is subscribed. Each onNext forces
   * another rebuild.
   */
  private val refreshSubject = BehaviorSubject.createDefault(Unit)
  /**
   * Each entry's emissions are mapped to its description and merged, so subclasses can add more
   * rebuild triggers by overriding this list.
   */
  open val uiRelevantStreams: List<UiRelevantStream> = listOf(UiRelevantStream("Manual update", refreshSubject))
  /**
   * While this counter is above zero, items are not rebuilt. incrementLockCounter and
   * decrementLockCounter bracket work that must not be interrupted by a rebuild.
   */
  private val stateLockCounter = BehaviorSubject.createDefault(0)
  /**
   * Single-thread executors run their work one task at a time. createItems always runs on
   * photoBucketScheduler, and onCleared shuts down both executors.
   */
  private val photoBucketExecutor = Executors.newSingleThreadExecutor()
  private val recognitionExecutor = Executors.newSingleThreadExecutor()
  private val photoBucketScheduler: Scheduler = Schedulers.from(photoBucketExecutor)
  val recognitionScheduler: Scheduler = Schedulers.from(recognitionExecutor)
  /**
   * Gives subclasses the same single thread that item building uses.
   */
  protected val stateManagementScheduler: Scheduler get() = photoBucketScheduler

  // Reuses the store registered under the radar store uid, else creates and attaches a new child store.
  protected val radarStore: RadarStore by lazy {
    val storeManager = storeManager()
    val storeUid = radarStoreUid()
    // A fresh uid is generated on every first access, but it is used only when no store is
    // registered under storeUid.
    val childStoreUid: String = RadarStore.generateUid()
    // The lookup and the creation happen under one lock on storeManager. Another caller locking
    // the same object cannot create or attach a store between the check and the creation.
    synchronized(storeManager) {
      synchronized(storeManager) {
        storeManager.store.stores[storeUid] as? RadarStore
      } ?: synchronized(storeManager) {
        val childStore = storeManager.createStore(childStoreUid) as? RadarStore
          ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
        storeManager.attachChildStore(childStoreUid, childStore, storeUid)
        childStore
      }
    }
  }

  /**
   * initFromContext starts the asynchronous load before the note watcher and the dialog-result
   * subscriptions are set up. Load callbacks are delivered later on the main thread.
   */
  init {
    initFromContext()
    observeNoteChanges()
    (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.let {
      // Only local buckets have a notification keyed by their poi id to cancel.
      poiNotificationManager().cancel(it.poiId)
    }

    // The result key matches the one onDeleteRequested passes. Only a Confirm option gets past the
    // filters, so other dialog outcomes delete nothing.
    val deleteNavigator = navigation().createNavigator(GlobalNode)
    deleteNavigator.nodeResultProvider
      .observeResult(KEY_DIALOG_CONFIRMATION_RESULT_DELETE_PHOTOBUCKET, deleteNavigator.nodeId)
      .filter { it is ConfirmationDialogNode.ConfirmationOption }
      .cast(ConfirmationDialogNode.ConfirmationOption::class.java)
      .filter { it is ConfirmationDialogNode.ConfirmationOption.Confirm }
      .subscribe {
        tracker().track(PoiDetailsDeleteResultTapPopupAppearEvent)
        deletePhotoBucket()
      }
      .addTo(disposables)

    // Any info-dialog result under the data-removed key, which showDeletedAlert uses, leaves the
    // screen through goBackWhenNoData.
    val infoNavigator = navigation().createNavigator(GlobalNode)
    infoNavigator.nodeResultProvider
      .observeResult(KEY_DIALOG_INFO_RESULT_DATA_REMOVED, infoNavigator.nodeId)
      .filter { it is InfoDialogNode.InfoDialogBaseDestination }
      .cast(InfoDialogNode.InfoDialogBaseDestination::class.java)
      .subscribe { goBackWhenNoData() }
      .addTo(disposables)
  }

  /**
   * Kotlin runs initializers in source order, so this flag is created only after the init block
   * above has run. showDeletedAlert reads it and deletePhotoBucket sets it.
   */
  protected val deleteHandled = AtomicBoolean(false)

  /**
   * The callable runs on the thread that subscribes. A null tripId gives an immediate error, and a
   * trip missing from the repository gives EntityNotFoundException, which loadLocalPoi turns into
   * the deleted alert.
   */
  private fun getTripFeed(photoBucket: PhotoBucketWithTripUUID): Observable<ScoutingTrip> {
    return photoBucket.tripId?.let { tripId ->
      Observable.fromCallable {
        tripsRepository().getById(tripId) ?: throw EntityNotFoundException(tripId, "Trip doesn't exist")
      }
    } ?: Observable.error(Throwable("BaseBucketViewModel.getTripFeed() error: PhotoBucketWithTripUUID->tripId is null"))
  }

  /**
   * A missing bucket gives Unknown regardless of the other inputs. Otherwise, upload in progress
   * gives Uploading and upload completed gives a status derived from the recognition outcome. For
   * example, completed with an EmptyOutcome gives Analysing, and completed with a null outcome
   * gives Completed. Any other upload status, or a null one, leaves the value unchanged.
   */
  private fun setPhotoBucketUploadState(
    downloadStatus: MutableLiveData<AnalysisStatus>,
    photoBucketUploadStatus: PhotoBucketUploadStatus?,
    recognitionStatus: RecognitionOutcome<*>?,
    exists: Boolean
  ) {
    when {
      !exists -> downloadStatus.value = AnalysisStatus.Unknown
      photoBucketUploadStatus != null -> {
        when (photoBucketUploadStatus) {
          PhotoBucketUploadStatus.PhotoBucketUploadInProgress -> downloadStatus.value = AnalysisStatus.Uploading
          PhotoBucketUploadStatus.PhotoBucketUploadCompleted -> {
            downloadStatus.value = analysisFromRecognition(recognitionStatus)
          }
          else -> Unit
        }
      }
    }
  }

  /**
   * Each emission pairs the latest trigger description with the lock count. For example, a refresh
   * at lock 1 produces a pair with 1, which is dropped. Decrementing to 0 then re-emits the pair
   * with 0, so the skipped rebuild happens once the lock is released.
   */
  private fun buildItemsStream(): Flowable<List<PoiCellModel>> {
    // defer reads uiRelevantStreams at subscription time, after any subclass override has been
    // initialized.
    val uiStream = Flowable.defer { mergeUiRelevantStreams() }
    val lockStream = stateLockCounter.toFlowable(BackpressureStrategy.LATEST)
    return uiStream.combineLatest(lockStream)
      .subscribeOn(Schedulers.computation())
      .debounce(100, TimeUnit.MILLISECONDS)
      .filter { it.second == 0 }
      .observeOn(photoBucketScheduler)
      .switchMapSingle { Single.fromCallable { createItems() } }
  }

  /**
   * The local id of the matching stored bucket is kept, or null when there is none. Owners get one
   * preview URL per image and spatial metadata wherever the converter returns some. Other viewers
   * get the POI's reference URL for every photo, and a null URL becomes an empty string.
   */
  private fun mapRemotePoi(currentlyDisplayed: PhotoBucket?, remotePoi: GetPOIResponseDTO): PhotoBucket {
    return remotePoi.toPhotoBucket().apply {
      id = currentlyDisplayed?.id
      photos = remotePoi.imageList.orEmpty().map { image ->
        val url = buildPhotoUrl(remotePoi.isOwner, remotePoi.referenceImageUrl, image.baseUrl)
        var photo: Photo = image.toPhoto(currentlyDisplayed?.id, url.orEmpty())
        if (remotePoi.isOwner) {
          spacialMetadataConverter().invoke(image)?.let { metadata ->
            photo = PhotoWithSpacialMetadata(photo, metadata)
          }
        }
        photo
      }
    }
  }

  /**
   * The value a stream emits is discarded and only its description is passed on.
   */
  private fun mergeUiRelevantStreams(): Flowable<String> = uiRelevantStreams.map { uiRelevantStream ->
    uiRelevantStream.stream.map { uiRelevantStream.description }.toFlowable(BackpressureStrategy.LATEST)
  }.let { Flowable.merge(it) }

  /**
   * Only an EmptyOutcome means analysis is still running. A null outcome, an error and a success
   * all count as Completed.
   */
  private fun analysisFromRecognition(recognitionStatus: RecognitionOutcome<*>?): AnalysisStatus {
    return if (recognitionStatus is EmptyOutcome) AnalysisStatus.Analysing else AnalysisStatus.Completed
  }

  /**
   * A null tripId does nothing. The bbox from the async task is stored in mapAreaBbox once the
   * result arrives.
   */
  private fun loadMapArea(tripId: Long?) {
    tripId?.let {
      mapAreaDisposable?.dispose()
      mapAreaDisposable = AsyncTaskRunner.runAsync(
        task = {
          mapAreaRepository().getMapAreaForTrip(tripId)?.bbox
            ?.also { bbox ->
              if (!boundingBoxRepository().hasBoundingBox(bbox) && BoundingBoxCalculator.isBboxStringWithinLimit(bbox)) {
                boundingBoxRepository().removeBoundingBoxByName(bbox)
              }
            }
        },
        onResult = {
          mapAreaBbox = it
        }
      ).also { disposables.add(io.reactivex.disposables.Disposables.fromAction(it::dispose)) }
    }
  }

  /**
   * This is the public path, which fetches a remote POI by uuid. Owners get their results grouped
   * first, and any error anywhere in the chain logs and navigates back.
   */
  private fun photoBucketsAndNavigateBack(photoBucketUuid: String) {
    photoBucketsRepository().getPoiByPublicUuid(photoBucketUuid)
      .map { remotePoi ->
        if (remotePoi.isOwner) remotePoi.groupResultsByEppoCode() else remotePoi
      }
      .map { remotePoi ->
        val photoBucket = mapRemotePoi(remotePoi.uuid?.let { photoBucketsRepository().getPhotoBucketByUuid(it) }, remotePoi)
        var recognition = RecognitionWithResultsModel()
        var suggestionGroups: List<SuggestionGroup> = emptyList()
        // A POI without results keeps an empty recognition model and no suggestion groups.
        remotePoi.results?.let { results ->
          recognition = results.toRecognitionWithResultModel(remotePoi.state)
          suggestionGroups = results.suggestionGroupPositions.map { SuggestionGroup.fromSuggestionGroupDTO(it) }
        }
        // This runs on the thread the repository emits on, which is why the setter posts the
        // value.
        sceneAccessMode = if (remotePoi.isOwner) POISceneAccessMode.PUBLIC_OWNER else POISceneAccessMode.PUBLIC
        Triple(photoBucket, recognition, suggestionGroups)
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { (photoBucket, recognition, suggestionGroups) ->
          this.photoBucket = photoBucket
          note.set(photoBucket.note)
          // A missing timestamp is formatted as 0 ms.
          timeText.set(dateFormatter().formatMillis(photoBucket.timestamp ?: 0L).toString())
          tripName.set(resources().getString(photoBucket.component.nameResId()))
          onBucketFetched(recognition, suggestionGroups)
          refreshSubject.onNext(Unit)
          // A share URL is loaded only when a stored bucket with the same uuid was found.
          photoBucket.id?.let { loadPublicBucket(it) }
        },
        { onRemoteBucketError(it) }
      ).addTo(disposables)
  }

  /**
   * Flags when the device is offline and no recognition result is available yet.
   */
  private fun observeDeviceResults(dataObserver: ObservableField<Boolean>) {
    // combineLatest emits only after both sources have emitted at least once. For example, being
    // offline while the outcome is EmptyOutcome yields true, and coming back online yields false.
    // distinctUntilChanged skips repeated values.
    Observable.combineLatest(
      networkMonitor().observeConnectionState(),
      recognitionStatusSubject.toObservable(SubjectType.Publish).map {
        hasRecognitionResults()
      }
    ) { devIsOnline: Boolean, resultsAreReady: Boolean ->
      !devIsOnline && !resultsAreReady
    }
      .distinctUntilChanged()
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { shouldShowLoading ->
          dataObserver.set(shouldShowLoading)
        },
        ErrorRethrower
      ).also { disposables.add(it) }
  }

  /**
   * When the note-edit scene is showing, navigateBack returns to the main scene instead of leaving
   * the screen.
   */
  private fun onRemoteBucketError(throwable: Throwable) {
    Logger.e(-1, throwable.message)
    navigateBack()
  }

  /**
   * Each false emission marks the bucket as missing and asks for the deleted alert. deleteHandled
   * in showDeletedAlert keeps that alert to a single showing.
   */
  private fun refreshBucketState(bucketId: Long?) {
    bucketId?.let { id ->
      photoBucketsRepository().observePhotoSelected(id)
        .subscribeOn(Schedulers.io())
        .filter { !it }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            photoBucketExistsState.postValue(false)
            showDeletedAlert()
          },
          ErrorRethrower
        ).also { disposables.add(it) }
    }
  }

  /**
   * Applies to local buckets only. The previous subscription is disposed first, so calling this
   * again replaces the existing one.
   */
  private fun loadRecognition() {
    (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.let { model ->
      recognitionDisposable.disposeSafe()
      recognitionDisposable = observeRecognitionStatus(model.poiId)
        .distinctUntilChanged { recognitionFeed1, recognitionFeed2 ->
          isOutcomeChanged(recognitionFeed1, recognitionFeed2)
        }
        .subscribeOn(Schedulers.io())
        .flatMapSingle { markPoiSeen(model.poiId).toSingleDefault(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::updateRecognitionStatus, ErrorRethrower)
        .also { disposables.add(it) }
    }
  }

  /**
   * Logged-in users get a different delete question than anonymous users.
   */
  private fun deleteMessage(): String {
    val messageId = if (userRepository().isLoggedIn) {
      R.string.scene_recognition_results_delete_message_registered_user
    } else {
      R.string.photobucketdetail_dialog_delete_question
    }
    return resources().getString(messageId)
  }

  /**
   * Errors are only logged. An empty URL disables sharing, and any non-empty URL enables it.
   */
  private fun loadPublicBucket(poiId: Long) {
    photoBucketsRepository().observePoiPhotoPath(poiId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onError = { Logger.d(2, "Error during loading the Share Url for poi: $poiId", it) },
        onNext = { url ->
          shareText.set(url)
          val hasShareUrl = url.isNotEmpty()
          if (shareEnabled.get() != hasShareUrl) {
            shareEnabled.set(hasShareUrl)
          }
        }
      ).addTo(disposables)
  }

  /**
   * Failures are logged and turned into completion, so a failed mark still lets the outcome
   * through.
   */
  private fun markPoiSeen(poiId: Long): Completable =
    unseenPoiManager().buildMarkPoisSeen(poiId)
      .doOnError { Timber.e(it) }
      .onErrorComplete()

  /**
   * Loads the bucket together with its trip. savedNote gets the same text as note, so the loaded
   * note is not treated as an unsaved edit.
   */
  private fun loadLocalPoi(local: PhotoBucketScreenContextModel.Local) {
    loadPoiDetails(local)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { (photoBucket, scoutingTrip) ->
          this.photoBucket = photoBucket
          tripId = photoBucket.tripId
          note.set(photoBucket.note)
          savedNote.set(photoBucket.note)
          timeText.set(dateFormatter().formatMillis(photoBucket.timestamp ?: 0L).toString())
          tripName.set(scoutingTrip.name)
          component = photoBucket.component
          onBucketFetched()
          // The map-area lookup needs tripId, which is only known once the bucket has loaded.
          loadMapArea(photoBucket.tripId)
        },
        { error ->
          Logger.e(2, error.message)
          // Only a missing trip or bucket shows the deleted alert, and other errors are just
          // logged.
          if (error is EntityNotFoundException) {
            showDeletedAlert()
          }
        }
      ).also { disposables.add(it) }
  }

  /**
   * Checks that the bucket exists before starting the full load. Any error here, not only a
   * missing bucket, shows the deleted alert.
   */
  private fun fetchBucketById(local: PhotoBucketScreenContextModel.Local) {
    Single.fromCallable {
      photoBucketsRepository().getPhotoBucketWithTripUuid(local.poiId)
        ?: throw EntityNotFoundException(local.poiId, "Poi has been deleted")
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onError = { showDeletedAlert() },
        onSuccess = {
          loadLocalPoi(local)
          refreshBucketState(local.poiId)
        }
      ).addTo(disposables)
  }

  private fun applyRecognition(model: RecognitionWithResultsModel) {
    updateRecognitionStatus(toRecognitionStatus(model))
  }

  /**
   * throttleLast passes at most the latest change per 40 ms window. saveChanges then sets
   * savedNote equal to note, which emits again but finds nothing unsaved, so saving does not loop.
   */
  private fun observeNoteChanges() {
    note.observeChanges()
      .mergeWith(savedNote.observeChanges())
      .throttleLast(40, TimeUnit.MILLISECONDS)
      .subscribe(
        {
          if (hasUnsavedNote()) {
            saveChanges()
          }
        },
        ErrorRethrower
      ).also { disposables.add(it) }
  }

  private fun initLocal(local: PhotoBucketScreenContextModel.Local) {
    sceneAccessMode = POISceneAccessMode.LOCAL
    fetchBucketById(local)
    loadPublicBucket(local.poiId)
  }

  /**
   * Context models other than Local and Public start no loading.
   */
  protected fun initFromContext() {
    when (val model = contextModel.getContextModel()) {
      is PhotoBucketScreenContextModel.Local -> initLocal(model)
      is PhotoBucketScreenContextModel.Public -> loadPublicPoi(model)
      else -> Unit
    }
  }

  /**
   * Writes only for local buckets. A null note, which saveChanges passes when nothing changed,
   * writes nothing.
   */
  open fun updateNote(note: String?) {
    val model = contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local
    if (model != null && note != null) {
      photoBucketsRepository().updatePhotoMetadata(model.poiId, note, true)
    }
  }

  @Synchronized
  fun incrementLockCounter() {
    // @Synchronized keeps the read and the following onNext from interleaving with another call.
    stateLockCounter.onNext((stateLockCounter.value ?: 0) + 1)
  }

  @Synchronized
  fun decrementLockCounter() {
    // Clamps at zero. For example, at 0 the decrement gives -1, which fails takeIf, so 0 is
    // emitted again.
    stateLockCounter.onNext(stateLockCounter.value?.dec()?.takeIf { it >= 0 } ?: 0)
  }

  open fun saveChanges() {
    // The changed note is captured before savedNote is updated. The background task writes it, and
    // a sync is requested only after the write finishes.
    val changedNote = if (isNoteModified()) note.get() else null
    AsyncTaskRunner.runAsync(
      task = { updateNote(changedNote) },
      onResult = { syncCoordinator().requestSync() }
    )
    // savedNote is updated right away rather than after the write, so a second trigger does not
    // save the same text again.
    savedNote.set(note.get())
  }

  /**
   * From the main scene this pops the back stack. From the note editor, retry restores the draft
   * and returns to the main scene. Any other scene, including a null one, is only logged.
   */
  protected open fun navigateBack() {
    when (sceneTypeSubject.value) {
      PoiScene.SCENE_POI_MAIN_CONTENT -> {
        navigation().createNavigator(GlobalNode).navigate(NavigationCommand.PopBackStackAction)
      }

      PoiScene.SCENE_POI_EDIT_NOTE -> retry()
      else -> Timber.e("No action defined for PoiSceneType: ${sceneTypeSubject.value}")
    }
  }

  /**
   * The event is tracked even when navigation is skipped. Opening full screen needs a local
   * bucket, a non-null photo id and path, and a non-empty uri.
   */
  open fun onPhotoSelected(photo: Photo) {
    tracker().track(PoiDetailsFullScreenIconTapScreenAppearEvent)
    (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.let { model ->
      safeLet(photo.id, photo.path) { photoId, photoPath ->
        if (!photo.uri.isNullOrEmpty()) {
          navigation().createNavigator(GlobalNode).navigate(
            GlobalNode.ToImageFullscreen(photoId, photoPath, model.poiId)
          )
        }
      }
    }
  }

  /**
   * Copying the draft back into note makes observeNoteChanges save it when it differs from
   * savedNote.
   */
  override fun retry() {
    note.set(textLiveData.value)
    sceneTypeSubject.value = PoiScene.SCENE_POI_MAIN_CONTENT
  }

  /**
   * Algorithm failures defer to errorMessageFor, and kinds without a branch get the fallback text.
   */
  open fun onSetErrorMessage(failure: RecognitionError<*>): String =
    when (failure) {
      is RecognitionError.UnknownError ->
        resources().getString(R.string.photobucketdetail_middleware_error_wrong_request)
      is RecognitionError.NoDataError ->
        resources().getString(R.string.photobucketdetail_no_suggestion_information)
      is RecognitionError.AlgorithmFailure -> errorMessageFor(failure)
      else -> unidentifiedErrorText
    }

  /**
   * The public path passes the fetched model, which is applied once. The local path passes none,
   * so the recognition status is observed continuously instead.
   */
  open fun onBucketFetched(model: RecognitionWithResultsModel? = null, suggestionGroups: List<SuggestionGroup>? = null) {
    model?.let { applyRecognition(it) } ?: loadRecognition()
  }

  /**
   * The user's answer arrives through the subscription in init under the same result key.
   */
  open fun onDeleteRequested() {
    navigation().createNavigator(GlobalNode).navigateForResult(
      ConfirmationDialogDestination(
        resources().getString(R.string.photobucketdetail_dialog_delete_title),
        deleteMessage(),
        resources().getString(R.string.photobucketdetail_dialog_button_positive),
        resources().getString(R.string.photobucketdetail_dialog_button_negative)
      ),
      KEY_DIALOG_CONFIRMATION_RESULT_DELETE_PHOTOBUCKET
    )
  }

  open fun onOpenMap() {
    tracker().track(PoiDetailsMapTapScreenAppearEvent)

    // Nothing happens unless the bucket has both a location and a component. The radar store is
    // centered there and filtered to that component before navigating.
    safeLet(photoBucket?.location, photoBucket?.component) { location, component ->
      radarStore.dispatch(RadarAction.UpdateRequestedMapCenter(location))
      radarStore.dispatch(
        RadarAction.FilterAction.UpdateFilters(FilterPropertiesDomainModel(listOf(component), null, null))
      )
      navigation().createNavigator(GlobalNode).navigate(GlobalNode.PrivacyNode)
    }
  }

  /**
   * A component that provides error codes yields the code's resource message, or an empty string
   * when none resolves. Every other component gets the fallback text.
   */
  open fun errorMessageFor(failure: RecognitionError.AlgorithmFailure<*>): String {
    if (component.providesErrorCodes()) {
      failure.algorithmError.errorMessage?.let { errorMessage ->
        resources().getString(errorMessage)?.let { return it }
      }
      return String.empty()
    }
    return unidentifiedErrorText
  }

  /**
   * The draft starts from the current note. Editing is enabled only when the note is empty, and
   * the scene then switches to note editing.
   */
  fun onEditNote() {
    tracker().track(PoiDetailsAddNoteTapPopupAppearEvent)
    textLiveData.value = note.get()
    noteEditable.value = note.isEmpty()
    sceneTypeSubject.value = PoiScene.SCENE_POI_EDIT_NOTE
  }

  open fun onOpenTrip() {
    tracker().track(TakeNewPictureTapEvent)

    // Nothing happens unless the bucket has both a trip id and a component.
    safeLet(photoBucket?.tripId, photoBucket?.component) { tripId, component ->
      navigation().createNavigator(GlobalNode).navigate(GlobalNode.RetakePhotoNode(tripId, component))
    }
  }

  /**
   * Sharing needs a non-empty share URL and a local bucket id. The message is assembled on an io
   * thread, which is why it is posted rather than set.
   */
  fun shareBucket() {
    tracker().track(PoiDetailsShareTapToastAppearEvent)

    shareText.get().takeIf { it.isNotEmpty() }?.let { text ->
      photoBucket?.id?.let { photoBucketId ->
        poiShareMessageFactory().fetchDescription(text, photoBucketId)
          .subscribeOn(Schedulers.io())
          .subscribeBy(::logShareError) { messageStream.postValue(it) }
          .addTo(disposables)
      }
    }
  }

  private fun logShareError(error: Throwable) {
    Logger.d(2, "Share message assembly failed", error)
  }

  /**
   * Subscriptions are disposed before the executors shut down, so no new item build is scheduled
   * onto a stopped executor.
   */
  public override fun onCleared() {
    super.onCleared()
    bucketDisposable?.dispose()
    disposables.dispose()
    photoBucketExecutor.shutdown()
    recognitionExecutor.shutdown()
  }

  /**
   * A success and a missing outcome both give no message, and an EmptyOutcome gives the
   * in-progress text.
   */
  fun getRecognitionMessage(): String =
    when (val status = recognitionStatusSubject.get()) {
      is RecognitionError -> onSetErrorMessage(status)
      is EmptyOutcome -> inProgressMessage()
      is SuccessOutcome -> ""
      null -> ""
    }.orEmpty()

  protected fun showDeletedAlert() {
    // Shown once; set before the dialog opens, so the flag is already true when the result arrives. The screen's own
    // delete sets it first (deletePhotoBucket), so that delete is not shown as one made on another device.
    if (deleteHandled.getAndSet(true)) return
    navigation().createNavigator(GlobalNode).navigateForResult(
      InfoDialogDestination(
        resources().getString(R.string.data_deleted_on_another_device_alert_title),
        resources().getString(R.string.data_deleted_on_another_device_alert_message),
        resources().getString(R.string.data_deleted_on_another_device_alert_confirm_button_title)
      ),
      KEY_DIALOG_INFO_RESULT_DATA_REMOVED
    )
  }

  /**
   * Returns true when both outcomes have the same class and, for successes, equal payloads.
   * loadRecognition uses it as its distinctUntilChanged comparer.
   */
  protected open fun isOutcomeChanged(oldValue: RecognitionOutcome<*>, newValue: RecognitionOutcome<*>): Boolean =
    oldValue.javaClass == newValue.javaClass &&
      (oldValue !is SuccessOutcome || oldValue.payload == newValue.payload)

  private fun deletePhotoBucket() {
    // Set before the task starts, so the deselection this delete causes is not shown as a deletion
    // made on another device.
    deleteHandled.set(true)
    AsyncTaskRunner.runAsync(
      task = {
        photoBucket?.id?.let { photoBucketId ->
          val tripEditor = getScoutingStarter().getSessionById(tripId!!) ?: return@let
          tripEditor.setSelectedTripId(photoBucketId)
          // A trip left without buckets is cleared. Navigation back follows
          // the task in both cases.
          if (tripEditor.isEmpty()) {
            tripEditor.clear()
          }
        }
      },
      onResult = {
        navigation().createNavigator(GlobalNode).navigate(NavigationCommand.PopBackStackAction)
      }
    )
  }

  private fun isNoteModified(): Boolean = note.get() != savedNote.get()

  /**
   * Under RxJava 2, a null bucket from the callable becomes a NullPointerException error.
   * loadLocalPoi only logs that. zip pairs the bucket with its trip.
   */
  private fun loadPoiDetails(contextModel: PhotoBucketScreenContextModel.Local): Observable<PoiDetailsData> =
    Observable.fromCallable { photoBucketsRepository().getPhotoBucketWithTripUuid(contextModel.poiId) }
      .flatMap { photoBucket ->
        Observable.zip(Observable.just(photoBucket), getTripFeed(photoBucket)) { bucket, scoutingTrip ->
          PoiDetailsData(bucket, scoutingTrip)
        }
      }

  /**
   * Owners get the preview path appended to the image's base URL. Everyone else gets the POI's
   * reference URL, which may be null.
   */
  private fun buildPhotoUrl(isOwner: Boolean, referenceUrl: String?, baseUrl: String?): String? {
    if (isOwner) {
      return baseUrl + AppConstants.previewImagePath
    }
    return referenceUrl
  }

  private fun loadPublicPoi(model: PhotoBucketScreenContextModel.Public) {
    photoBucketsAndNavigateBack(model.publicUUID)
  }

  /**
   * Called on photoBucketScheduler, one call at a time, whenever the items stream rebuilds.
   */
  abstract fun createItems(): List<PoiCellModel>

  override val messageStream: SingleLiveEvent<String> get() = shareMessage

  open fun goBackWhenNoData() {
    navigation().createNavigator(GlobalNode).navigate(GlobalNode.HomeNode)
  }

  override val textLiveData: MutableLiveData<String> get() = noteText

  override fun clear() {
    navigateBack()
  }

  override val statusLiveData: LiveData<PoiScene> get() = sceneTypeLive

  /**
   * ObservableField notifies observers only when the new value differs from the stored one.
   */
  protected open fun updateRecognitionStatus(status: RecognitionOutcome<*>) {
    recognitionStatusSubject.set(status)
  }

  open fun inProgressMessage(): String =
    resources().getString(R.string.photobucketdetail_recognition_in_progress)

  protected fun hasUnsavedNote(): Boolean = note.get() != savedNote.get()

  open fun onCloseClicked() {
    navigateBack()
  }

  open fun onReturn() = navigateBack()

  open fun isNoteEditable(): LiveData<Boolean> = noteEditable

  // Offline maps need a downloaded package for the trip's map area.
  fun isMapAvailable(): Boolean {
    if (!networkMonitor().isConnected) {
      val bbox = mapAreaBbox
      if (bbox == null || !boundingBoxRepository().hasBoundingBox(bbox)) {
        return false
      }
    }
    return true
  }

  /**
   * A null outcome or an EmptyOutcome means no results. A success or an error counts as a result.
   */
  open fun hasRecognitionResults(): Boolean {
    val status = recognitionStatusSubject.get()
    return if (status != null) status !is EmptyOutcome else false
  }

  abstract fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*>

  abstract fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>>

  /**
   * Pairs a local bucket with its trip so that loadLocalPoi can destructure both.
   */
  private data class PoiDetailsData(
    val photoBucket: PhotoBucketWithTripUUID,
    val scoutingTrip: ScoutingTrip
  )

  /**
   * Only description is used downstream. The values stream emits serve purely as triggers.
   */
  data class UiRelevantStream(val description: String, val stream: Observable<out Any>)

  companion object {
    // These keys pair each navigateForResult call with its subscription in init.
    private const val KEY_DIALOG_CONFIRMATION_RESULT_DELETE_PHOTOBUCKET = "key_dialog_confirmation_result_delete_photobucket"
    private const val KEY_DIALOG_INFO_RESULT_DATA_REMOVED = "key_dialog_info_result_data_removed"

    /**
     * One upload status for an items mediator that follows the bucket's upload (PhotoBucketUploadObserver passes the
     * refs it shares with the mediator's owner). The first status attaches the view model's items to [mediator] and
     * keeps that source in [itemsRef]; [flagRef] holds whether the bucket was uploading at the last status, and each
     * change between uploading and uploaded rebuilds the items, as a manual refresh does. The observer in
     * [uploadStatusRef] stays in place, so a later upload of the same bucket is followed too. A null status changes
     * nothing.
     */
    @JvmStatic
    fun applyUploadStatus(
      uploadStatusRef: Ref.ObjectRef<Observer<PhotoBucketUploadStatus?>?>,
      viewModel: PhotoBucketViewModel2,
      mediator: MediatorLiveData<List<PoiCellModel?>?>,
      itemsRef: Ref.ObjectRef<LiveData<List<PoiCellModel?>?>?>,
      flagRef: Ref.BooleanRef,
      status: PhotoBucketUploadStatus?
    ) {
      status ?: return
      // Only the first non-null status attaches the items source, so later statuses never add it
      // twice.
      if (itemsRef.element == null) {
        val items = viewModel.items
        mediator.addSource(items) { mediator.value = it }
        @Suppress("UNCHECKED_CAST")
        itemsRef.element = items as LiveData<List<PoiCellModel?>?>
      }
      // A BooleanRef starts false. For example, statuses InProgress, InProgress, Completed refresh
      // on the first and third. A first status of Completed refreshes nothing.
      val uploading = status == PhotoBucketUploadStatus.PhotoBucketUploadInProgress
      if (flagRef.element != uploading) {
        flagRef.element = uploading
        // Companion code may access the class's private refreshSubject.
        viewModel.refreshSubject.onNext(Unit)
      }
    }
  }
}
