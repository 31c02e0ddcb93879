/*
 * Runs every injected sync job in a fixed order, with high-res photos first and consents last.
 * Each job goes through runSafely, so an AppException from one job is logged and the remaining
 * jobs still run. The app component fills the injected fields in init, so they are set as soon as
 * construction finishes.
 */
package app.sync2

import app.errors.AppException
import app.support.Logger
import app.sync3.SyncItemTask
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.DeviceToken
import java.io.IOException
import javax.inject.Inject
import sync.contract.SyncJob
import sync.contract.SyncTask

class SyncRunner : SyncTask {

    @Inject lateinit var deviceTokenSyncTask: SyncItemTask<DeviceToken>

    @Inject lateinit var physicalLocationSyncTask: PhysicalLocationSyncTask

    @Inject lateinit var countryAndCropsSyncTask: CountryAndCropsSyncTask

    @Inject lateinit var professionSyncTask: ProfessionSyncTask
    @Inject internal lateinit var highResPhotoSyncTask: HighResPhotoSyncTask

    @Inject internal lateinit var fetchUserPersonalInformationSyncTask: FetchUserPersonalInformationSyncTask

    @Inject internal lateinit var fetchUserConsentsSyncTask: FetchUserConsentsSyncTask

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    @Throws(IOException::class)
    override fun execute() {

        val taskList = listOf(
            highResPhotoSyncTask,
            deviceTokenSyncTask,
            physicalLocationSyncTask,
            countryAndCropsSyncTask,
            professionSyncTask,
            fetchUserPersonalInformationSyncTask,
            fetchUserConsentsSyncTask
        )

        taskList.forEach {
            runSafely(it)
        }
    }

    private fun runSafely(syncTask: SyncJob) {
        // Only AppException is caught. Any other exception, such as the IOException that
        // HighResPhotoSyncTask declares, leaves execute and skips every later task.
        try {
            syncTask.execute()
        }
        catch (e: AppException) {
            Logger.error(1, "Sync failed.", e)
        }
    }

}
