/*
 * Keeps offline map packages in CartoPackageManager in step with the stored map areas of trips.
 * The class registers itself for activity lifecycle callbacks when built, and the first started
 * activity calls start(). start() ties package manager start and stop to MainActivity resume and
 * pause through a BehaviorSubject, and runs a one-shot io job that requests packages for stored
 * areas within the size limit. The BoundingBoxRepository methods change map area rows and start
 * package downloads or removals. A package is removed only when one area uses it, and
 * PackageListener marks an area available when its package updates.
 */
package app.scouting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.tasks.BoundingBoxCalculator
import app.repository.BoundingBoxRepository
import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.TripRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import com.rallevia.packagemanager.CartoPackageManager
import com.rallevia.packagemanager.PackageAction
import com.rallevia.packagemanager.PackageErrorType
import com.rallevia.packagemanager.PackageManagerListener
import com.rallevia.packagemanager.PackageStatus
import java.io.File
import java.lang.ref.WeakReference
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable

class OfflineMapManager(
    private val application: Application,
    private val photoBucketsRepository: PhotoRepository,
    private val tripsRepository: TripRepository,
    val mapRepository: MapAreaRepository
) : BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>,
    Application.ActivityLifecycleCallbacks {

    /**
     * Built on first use, which is when the package folder is created and the listener attached.
     * At the latest, this happens when start() delivers its first state.
     */
    private val manager: CartoPackageManager by lazy {
        CartoPackageManager("carto.streets", ensurePackageFolder().absolutePath)
            .also {
                it.setPackageManagerListener(PackageListener(this))
            }
    }

    /**
     * A BehaviorSubject replays its latest value, so the subscriber added in start() gets the
     * false pushed just before it.
     */
    private val activityStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Held weakly so a paused or destroyed MainActivity is not kept alive. It only lets
     * onActivityPaused match the instance that resumed last.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(null)
    private var cleanupJob: Disposable? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun isPackageReadyOrDownloading(boundingBox: String): Boolean {
        // A null status means there is no local package. Only READY and DOWNLOADING count, so any
        // other action lets callers start a new download.
        val status = manager.getLocalPackageStatus(boundingBox, -1) ?: return false
        return when (status.currentAction) {
            PackageAction.PACKAGE_ACTION_READY,
            PackageAction.PACKAGE_ACTION_DOWNLOADING -> true
            else -> false
        }
    }

    private fun observeMapAreas() {
        // Stored so onActivityDestroyed can reach it; only a finishing MainActivity's destruction
        // cancels it, and the next started activity runs it again.
        cleanupJob = Observable.just(0)
            .observeOn(Schedulers.io())
            .map(this::loadAllMapAreas)
            .subscribe(this::downloadMatchingAreas, this::logSyncError)
    }

    /**
     * Each area's bbox must be non-null. removeBoundingBoxByName is the call that starts a
     * download here, and it skips boxes that are already ready or downloading.
     */
    private fun downloadMatchingAreas(list: List<MapArea>) {
        list.forEach {
            val bbox = it.bbox!!
            if (BoundingBoxCalculator.isBboxStringWithinLimit(bbox)) {
                removeBoundingBoxByName(it.bbox!!)
            }
        }
    }

    private fun ensurePackageFolder(): File {
        // mkdir creates only this last folder, under the app's external files directory.
        return File(application.getExternalFilesDir(null), "examplefarm").apply {
            if (!exists()) {
                mkdir()
            }
        }
    }

    /**
     * Fed by activityStateSubject, so the flag is MainActivity's foreground state: true starts
     * package processing and false stops it.
     */
    private fun onConnectivityChanged(connected: Boolean) {
        if (connected) {
            manager.start()
        } else {
            manager.stop(false)
        }

    }

    override fun deleteBoundingBox(photoBucketId: Long) {
        val area = mapRepository.getMapAreaForTrip(photoBucketId)
        area?.let {
            // A package is removed only when this area is its sole user. With two trips on bbox
            // "X", deleting one finds a count of 2 and keeps the package; deleting the second
            // finds 1 and removes it.
            if (mapRepository.countMapAreasInBoundingBox(area.bbox!!) == 1) {
                manager.startPackageRemove(area.bbox)
            }
        }
        // This runs whether or not an area was found for the trip.
        mapRepository.deleteMapArea(photoBucketId)
    }

    override fun removeBoundingBoxByName(boundingBox: String) {
        // Starts a package download only when no ready or downloading package exists, so repeated
        // calls do not restart one.
        if (!isPackageReadyOrDownloading(boundingBox)) {
            manager.startPackageDownload(boundingBox)
        }
    }

    override fun hasBoundingBox(boundingBox: String): Boolean {
        val status = manager.getLocalPackageStatus(boundingBox, -1)
        // A package that is still downloading counts as absent.
        return status != null && status.currentAction == PackageAction.PACKAGE_ACTION_READY
    }

    override fun deleteMapAreasExcept(vararg exclusion: MapArea?) {
        mapRepository.getAvailableMapAreas().forEach {
            // An area is kept if it equals an exclusion or shares its bbox. Only packages are
            // removed; the area rows stay.
            if (!exclusion.contains(it) && exclusion.none { kept -> kept?.bbox == it?.bbox }) {
                manager.startPackageRemove(it?.bbox)
            }
        }
    }

    override fun getBoundingBoxCache(): CartoPackageManager {
        return manager
    }

    override fun refreshBoundingBoxes() {
        // Removal is requested for every package before the rows that name them are deleted.
        mapRepository.getAllMapAreas().forEach {
            manager.startPackageRemove(it?.bbox)
        }
        mapRepository.deleteAll()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only a finishing MainActivity with a live job cancels it. Setting the field to null lets
        // onActivityStarted launch a new job.
        if (activity is MainActivity && activity.isFinishing && cleanupJob?.isDisposed == false) {
            cleanupJob?.dispose()
            cleanupJob = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is MainActivity) {
            return
        }
        // Only a pause of the last resumed instance stops packages, so a stale instance pausing
        // after a newer one resumed has no effect.
        if (activity == activityRef.get()) {
            Logger.logDebug(256, "activity stopped")
            activityRef = WeakReference(null)

            activityStateSubject.onNext(false)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is MainActivity) {
            return
        }
        Logger.logMessage("activity started")
        activityRef = WeakReference(activity)
        // Every MainActivity resume emits true, which starts the package manager.
        activityStateSubject.onNext(true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Guards start() so its subscription to activityStateSubject is made once per manager.
     */
    private var initialized = false

    override fun onActivityStarted(activity: Activity) {
        // Later starts rerun the map area job only when no job is stored.
        if (!initialized) {
            start()
            initialized = true
        } else if (cleanupJob == null) {
            observeMapAreas()
        }
    }

    override fun saveBoundingBox(photoBucketId: Long, boundingBox: CartoBoundingBox) {
        val area = mapRepository.getMapAreaForTrip(photoBucketId)
        // With no area yet, the trip gets the new bbox. A changed bbox drops the old package when
        // this trip was its sole user. For example, trip 7 moving from "A" to "B" removes package
        // A when no other area has A, then stores B.
        if (area == null) {
            mapRepository.updateMapAreaForTrip(
                photoBucketId,
                boundingBox.toString()
            )
        } else {
            if (!area.bbox!!.contentEquals(boundingBox.toString())) {
                if (mapRepository.countMapAreasInBoundingBox(area.bbox!!) == 1) {
                    manager.startPackageRemove(area.bbox)
                }
                mapRepository.updateMapAreaPath(photoBucketId, boundingBox.toString())
            }
        }
        // A download runs for any box not yet READY and within BoundingBoxCalculator's area limit,
        // even when the bbox did not change.
        if (!isDownloaded(boundingBox) && BoundingBoxCalculator.isWithinAreaLimit(boundingBox)) {
            downloadBox(boundingBox)
        }
    }

    fun start() {
        // Pushing false first means the subscriber below starts with the manager stopped until
        // MainActivity resumes.
        activityStateSubject.onNext(false)
        activityStateSubject
            .subscribeOn(Schedulers.single())
            .subscribe(this::onConnectivityChanged, this::logStartupError)

        observeMapAreas()
    }

    private fun logStartupError(e: Throwable) {
        e.printStackTrace()
    }

    private fun loadAllMapAreas(integer: Int): List<MapArea> {
        // The Int from Observable.just is ignored. Null entries are dropped so
        // downloadMatchingAreas sees only real areas.
        return mapRepository.getAllMapAreas().filterNotNull()
    }

    private fun logSyncError(e: Throwable) {
        e.printStackTrace()
    }


    fun isDownloaded(boundingBox: CartoBoundingBox): Boolean {
       return  hasBoundingBox(boundingBox.toString())
    }

    fun downloadBox(boundingBox: CartoBoundingBox) {
        removeBoundingBoxByName(boundingBox.toString())
    }

    private class PackageListener(private val offlineMapManager: OfflineMapManager) :
        PackageManagerListener() {
        override fun onPackageUpdated(packageName: String?, version: Int) {
            super.onPackageUpdated(packageName, version)
            // Packages that are no longer local are skipped; otherwise the area matching the
            // package id is marked available.
            val packageInfo = offlineMapManager.manager.getLocalPackage(packageName) ?: return
            val asset = packageInfo.packageId
            offlineMapManager.mapRepository.setMapAreaAsAvailable(asset)
            Logger.logVerbose("onPackageUpdated $packageName version: $version info: $asset")
        }

        override fun onPackageStatusChanged(
            packageName: String?,
            version: Int,
            status: PackageStatus?
        ) {
            // The status and failure callbacks only log and change no area rows.
            super.onPackageStatusChanged(packageName, version, status)
            Logger.logVerbose("Carto status: ${status?.currentAction}")
        }

        override fun onPackageFailed(
            packageName: String?,
            version: Int,
            errorType: PackageErrorType?
        ) {
            super.onPackageFailed(packageName, version, errorType)
            Logger.logVerbose("onPackageFailed $packageName error: ${errorType?.name}")
        }
    }
}
