/*
 * Turns account changes into serialized events, stores them through the sync event DAO and then
 * asks the sync coordinator to run. Each public method builds a Gson payload, typed by the event
 * type's payloadClass, inside Completable.fromAction, so nothing is written until the Completable
 * is subscribed. Every path ends in the private enqueue, which stores the event before it requests
 * a sync.
 */
package app.sync2

import app.core.resources.SchedulerProvider
import app.deviceinfo.DeviceInfoCallback
import app.factory.session.Country
import app.factory.session.CountryCode
import app.preferences.RecommendationRepository
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import com.google.gson.Gson
import cropdata.CropRepository
import javax.inject.Inject
import io.reactivex.Completable

class AccountUpdateQueueImpl @Inject constructor(
    private val userSettingsRepository: UserSettings,
    private val recommendationRepository: RecommendationRepository,
    private val accountSyncEventQueueDao: AccountSyncEventQueueDao,
    private val cropRepository: CropRepository,
    private val synchronizationService: SyncCoordinator,
    private val deviceInfoService: DeviceInfoCallback,
    private val gson: Gson,
    private val schedulerProvider: SchedulerProvider,
) : AccountUpdateQueue {

    /**
     * The insert comes before requestSync so the event is already stored when the sync is asked
     * for. A sync triggered before the insert would not see this event.
     */
    private fun enqueue(type: AccountSyncEventType, data: String) {
        val event = AccountSyncEvent(type, data)
        accountSyncEventQueueDao.insert(event)
        synchronizationService.requestSync()
    }

    /**
     * A null subdivision code or a null crop set is not rejected; it is passed into the request as
     * null.
     */
    fun updateCountryAndCrops(
        country: Country,
        selectedCropCodes: Set<String>?
    ): Completable {
        // Only this method calls subscribeOn with the io scheduler. The two enqueue methods below
        // run the DAO insert on whichever thread subscribes.
        return Completable.fromAction {
            val request = UpdateCountryAndCropsRequestDTO(
                CountryCode.asString(country.code),
                country.subdivisionCode?.toString(),
                selectedCropCodes
            )
            // Serialized with the event type's payloadClass so the sync side can read it back with
            // the same type.
            val payload = gson.toJson(request, AccountSyncEventType.COUNTRY_AND_CROPS.payloadClass.java)
            enqueue(AccountSyncEventType.COUNTRY_AND_CROPS, payload)
        }.subscribeOn(schedulerProvider.io)
    }

    override fun enqueueProfession(profession: Profession): Completable {
        return Completable.fromAction {
            // The profession is stored as its toString text. ProfessionSyncTask expects this
            // payload to decode back to a String and cancels the event otherwise.
            val payload = gson.toJson(profession.toString(), AccountSyncEventType.PROFESSION.payloadClass.java)
            enqueue(AccountSyncEventType.PROFESSION, payload)
        }
    }

    override fun enqueueLocation(geoCoordinate: GeoCoordinate): Completable {
        return Completable.fromAction {
            val payload = gson.toJson(geoCoordinate, AccountSyncEventType.PHYSICAL_LOCATION.payloadClass.java)
            enqueue(AccountSyncEventType.PHYSICAL_LOCATION, payload)
        }
    }
}
