/*
 * Keeps user personal info in the user session and mirrors every save or clear into a
 * BehaviorSubject. Observers receive the latest value, and new subscribers get it replayed.
 * getCachedInfo instead fetches from the account API and maps the result to the domain model.
 */
package app.userpersonal

import app.factory.holder.AccountApi
import app.personalinfo.UserPersonalInfoRepository
import app.repository.UserSession
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.BehaviorSubject

internal class UserPersonalInfoRepositoryImpl(
    private val userPersonalInfoStream: BehaviorSubject<UserPersonalInfoDomainModel>,
    private val safeUserSettingsRepository: UserSession,
    private val accountClient: AccountApi
) : UserPersonalInfoRepository {

    companion object {}

    override fun getPersonalInfo(): UserPersonalInfoDomainModel = safeUserSettingsRepository.personalInfo

    /**
     * Blocks the calling thread for up to 30 seconds. A timeout or an API error is thrown from
     * blockingGet.
     */
    override fun getCachedInfo(): UserPersonalInfoDomainModel = accountClient.getPersonalData()
        .map { it.toUserPersonalInfoDomainModel() }
        .timeout(30L, TimeUnit.SECONDS)
        .blockingGet()

    override fun save(model: UserPersonalInfoDomainModel) {
        safeUserSettingsRepository.setPersonalInfo(model)
        userPersonalInfoStream.onNext(model)
    }

    override fun clear() {
        safeUserSettingsRepository.clearSession()
        // Emits the session's value after clearing, so observers see the cleared state rather than
        // the old one.
        userPersonalInfoStream.onNext(safeUserSettingsRepository.personalInfo)
    }
}
