/*
 * Runs as a sync job: when onboarding is done but the personal info is not verified, the cached
 * personal info is saved through the repository. Any failure is logged and rethrown wrapped in
 * AppException.
 */
package app.sync2

import app.errors.AppException
import app.personalinfo.PersonalInfoCheck
import app.personalinfo.UserPersonalInfoRepository
import app.repository.UserSettings
import app.support.Logger
import sync.contract.SyncJob

/**
 * Background task that syncs the personal information of the user.
 */
internal class FetchUserPersonalInformationSyncTask(
    private val userSettingsRepository: UserSettings,
    private val checkUserPersonalInfoInteractor: PersonalInfoCheck,
    private val userPersonalInfoRepository: UserPersonalInfoRepository
) : SyncJob {

    @Throws(AppException::class)
    override fun execute() {
        try {
            if (!checkUserPersonalInfoInteractor.hasVerifiedPersonalInfo() &&
                userSettingsRepository.isOnboardingDone
            ) {
                val personalInfoDomainModel = userPersonalInfoRepository.getCachedInfo()
                // If there is no cached info, the null value means nothing is saved.
                personalInfoDomainModel?.let(userPersonalInfoRepository::save)
            }
        } catch (throwable: Throwable) {
            Logger.error(1, "FetchUserPersonalInformationSyncTask failed", throwable)
            // Wrapping the error in AppException lets SyncRunner log it and go on to the next
            // task.
            throw AppException(throwable)
        }
    }
}
