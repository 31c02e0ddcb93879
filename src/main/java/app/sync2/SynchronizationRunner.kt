/*
 * Runs one synchronization pass over the injected tasks in a fixed order and publishes one
 * combined outcome. The POI task runs first. Results are then gathered from the preparation task
 * and the trip queue executor, and publishResult reduces them to at most one error. The status
 * task runs last. An exception from any step propagates out of execute, so the steps after it do
 * not run.
 */
package app.sync2

import app.errors.AppException
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import app.sync3.SyncExecutor
import app.sync3.SyncItemTask
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.SynchronizationStatusSyncItem
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncProcessResult
import java.io.IOException
import javax.inject.Inject
import sync.contract.SyncJob
import sync.contract.SyncResultSource
import sync.contract.SyncTask

/**
 * Runs the synchronization tasks and publishes the combined result.
 */
class SynchronizationRunner : SyncTask {

    @Inject
    lateinit var syncQueueTask: SyncExecutor<TripSyncQueueEvent>

    @Inject
    lateinit var synchronizationStatusSyncTask: SyncItemTask<SynchronizationStatusSyncItem>

    @Inject
    lateinit var synchronizationPreparationTask: TripSyncPreparationTask

    @Inject
    lateinit var poiGpsDataSyncTask: PhotoBucketPoiSyncTask

    @Inject
    lateinit var synchronizationStatusPublisherService: SyncCoordinator

    @Inject
    lateinit var userSettingsRepository: UserSettings


    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * The kept error is the one with the lowest priority value. For example, priorities 3 then 1
     * keep the second, and a tie keeps the later error. Scanning stops once the kept error is
     * OUT_OF_SPACE, so later results are never compared.
     */
    private fun publishResult(results: MutableList<SyncEventResult>) {
        var syncError: SyncEventResult.ERROR? = null

        for (result in results) {
            if (result is SyncEventResult.ERROR) {
                if (syncError == null) {
                    syncError = result
                } else {
                    syncError = pickHigherPriorityError(syncError, result)
                }
                if (syncError.type == SyncEventErrorType.OUT_OF_SPACE)
                    break // it is blocking all others
            }
        }

        // While isUploading is true, a pass with an error publishes nothing. An error-free pass
        // publishes only when isBetaFeatures is false.
        if (synchronizationStatusPublisherService.isUploading() && shouldStop(syncError)) {
            return
        }

        if (syncError != null) {
            synchronizationStatusPublisherService.publishSyncResult(SyncProcessResult.FAILURE(syncError))
        } else if (results.isNotEmpty()) {
            synchronizationStatusPublisherService.publishSyncResult(SyncProcessResult.SUCCESS())
        }
    }

    @Throws(IOException::class, AppException::class)
    override fun execute() {
        runTask(poiGpsDataSyncTask)

        val syncResults: MutableList<SyncEventResult> = ArrayList()

        // Preparation results are added before queue results. This order decides which error wins
        // a priority tie in publishResult.
        syncResults.addAll(collectResults(synchronizationPreparationTask))
        syncResults.addAll(collectResults(syncQueueTask))

        publishResult(syncResults)

        runTask(synchronizationStatusSyncTask)
    }

    private fun pickHigherPriorityError(
        oldErrorResult: SyncEventResult.ERROR,
        newErrorResult: SyncEventResult.ERROR
    ): SyncEventResult.ERROR {
        // The lower number wins. Because the test is <=, the newer error wins a tie.
        return if (newErrorResult.type.priority <= oldErrorResult.type.priority)
            newErrorResult
        else
            oldErrorResult
    }

    private fun shouldStop(syncError: SyncEventResult.ERROR?): Boolean {
        return userSettingsRepository.isBetaFeatures || syncError != null
    }

    @Throws(IOException::class, AppException::class)
    private fun runTask(task: SyncJob) = task.execute()

    private fun collectResults(task: SyncResultSource): MutableList<SyncEventResult> =
        task.getResults().toMutableList()
}
