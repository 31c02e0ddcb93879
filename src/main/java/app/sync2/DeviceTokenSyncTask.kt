/*
 * Supplies the device's messaging token as a sync item and uploads it through the account API. The
 * injected fields are filled by the app component in init, so they are set as soon as the object
 * is constructed. loadPendingItems yields zero or one token. sendItem posts that token together
 * with the value from getSessionToken, and updateItemState reacts only to SENT.
 */
package app.sync2

import app.factory.holder.AccountApi
import app.repository.AuthRepository
import app.repository.UserSettings
import app.support.Logger
import app.sync3.SyncItemTask
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService
import com.jalnenor.scoutingapp.models.DeviceToken
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.RegisterDeviceRequestDTO
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Registers the device token with the backend for the current account UUID,
 * or deletes the token when the corresponding setting asks for it.
 */
open class DeviceTokenSyncTask : SyncItemTask<DeviceToken>() {

    @Inject
    lateinit var accountClient: AccountApi

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userSettingsRepository: UserSettings

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * Throws NullPointerException when getSessionToken returns null, so no request is built
     * without it.
     */
    private fun registerDeviceToken(deviceTokenEntity: DeviceToken) {
        val accountUuid = authRepository.getSessionToken()
            ?: throw NullPointerException(
                "Failed to register device token because Account UUID is missing. " +
                        "Has anonymous account been created?"
            )
        val requestDTO = RegisterDeviceRequestDTO(deviceTokenEntity.token, accountUuid)
        accountClient.registerDevice(requestDTO).execute()
    }

    /**
     * The settings are checked in order. When isVoiceEnabled is true, the tokens are deleted,
     * setLocationEnabled(false) is applied and the list stays empty, even for a logged-in user.
     * Only when isVoiceEnabled is false does a logged-in user get a refreshed token.
     */
    override fun loadPendingItems(): MutableList<DeviceToken> {
        val deviceTokenEntities: MutableList<DeviceToken> = ArrayList(0)
        if (userSettingsRepository.isVoiceEnabled) {
            runBlocking { ScoutingFirebaseMessagingService.deleteFcmTokens() }
            userSettingsRepository.setLocationEnabled(false)
        } else if (userSettingsRepository.isLoggedIn) {
            try {
                // runBlocking holds this thread until the suspending refresh returns. A blank
                // token adds no item. An InterruptedException returns the list unchanged, which is
                // still empty at that point.
                val token = runBlocking { ScoutingFirebaseMessagingService.requestTokenRefresh() }
                if (!token.isBlank()) {
                    deviceTokenEntities.add(DeviceToken(token))
                }
            } catch (e: InterruptedException) {
                return deviceTokenEntities
            }
        }
        return deviceTokenEntities
    }

    /**
     * Only an item marked SENT changes anything; in that case isTutorialShown is reset to false.
     */
    override fun updateItemState(item: DeviceToken) {
        if (item.syncState == SyncState.SENT) {
            Logger.e(32, "Device token uploaded successfully")
            userSettingsRepository.isTutorialShown = false
        }
    }

    override fun sendItem(itemToSync: DeviceToken): DeviceToken {
        registerDeviceToken(itemToSync)
        return itemToSync
    }
}
