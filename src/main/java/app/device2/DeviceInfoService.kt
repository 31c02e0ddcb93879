/*
 * Turns refresh triggers into uploads of the current device description to the account endpoint. A
 * trigger comes from onDeviceInfoCleared, either called directly or after a location permission
 * change. The upload happens only while connected and only when the description differs from the
 * stored one. The refresh subject has no replay, so onDeviceInfoUpdated must subscribe before any
 * trigger is sent. A successful response is written through the DAO, and that stored data is what
 * later change checks read back. Both subscriptions go into the caller's CompositeDisposable,
 * which controls how long they live.
 */
package app.device2

import app.connectivity.ConnectivityMonitor
import app.deviceinfo.DeviceInfoCallback
import app.di.holder.TimeSource
import app.factory.holder.AccountApi
import app.support.Logger
import app.scouting.DeviceInfoProvider
import com.jalnenor.scoutingapp.core.permissions.model.Permission
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import com.jalnenor.scoutingapp.core.service.deviceinfo.DeviceDto
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao
import com.jalnenor.scoutingapp.db.entities.DeviceInfoEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

internal class DeviceInfoService(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val connectionDetectionService: ConnectivityMonitor,
    private val permissions: Observable<Permission>,
    private val dateTimeProvider: TimeSource,
    private val deviceInfoDao: DeviceInfoDao,
    private val restAuthClient: AccountApi
) : DeviceInfoCallback {
    /**
     * Each value is the current time in millis, but loadDeviceDto ignores it. The value only
     * signals that a fresh DTO must be built.
     */
    private val refreshSubject = PublishSubject.create<Long>()

    /**
     * combineLatest waits for both a refresh and a connection state. It re-emits on every
     * connectivity change with the last built DTO, so regaining connectivity re-checks pending
     * info. A failed upload is logged and skipped, so later refreshes are still uploaded; any
     * other error ends the whole chain until this method subscribes again.
     */
    override fun onDeviceInfoUpdated(compositeDisposable: CompositeDisposable) {
        // Permission events are handled on the io scheduler. Each one may push a refresh trigger
        // into the upload chain below.
        permissions
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(Schedulers.io())
            .subscribe { permission ->
                onPermissionChanged(permission)
            }.addTo(compositeDisposable)

        // start the device info upload
        Observable.combineLatest(
            refreshSubject.map { loadDeviceDto(it) },
            connectionDetectionService.observeConnectionState(),
            BiFunction { deviceDto: DeviceDto, online: Boolean ->
                Pair(deviceDto, online)
            }
        )
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(Schedulers.io())
            .filter { (deviceDto, online) ->
                online && hasDeviceInfoChanged(deviceDto)
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapMaybe { (deviceDto, _) ->
                restAuthClient.updateAccount(
                    deviceDto
                )
                    .doOnError { throwable ->
                        if (throwable is HttpException && throwable.code() == 401) {
                            // A 401 is logged only at debug level because the log itself treats it
                            // as a likely sign-in gap. Every other error is logged as a warning.
                            Logger.debug("[DefaultDeviceInfoService] Failed to upload the deviceDto: UNAUTHORIZED (user not yet logged in?)")
                        } else {
                            Logger.warn("[DefaultDeviceInfoService] Failed to upload the deviceDto: $throwable")
                        }
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .share()
            .subscribe(
                { accountResponseDto ->
                    Logger.debug("Uploaded deviceDto: $accountResponseDto")

                    // The server's response is stored rather than the DTO that was sent, so the
                    // next change check compares against what the server returned.
                    onAccountLoaded(accountResponseDto)
                },
                { error ->
                    Logger.error("[DefaultDeviceInfoService] Failed to upload the deviceDto: $error")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Copies every response field into an entity with the fixed id 1, so each successful upload
     * writes the same single row.
     */
    override fun onAccountLoaded(accountResponseDto: AccountResponseDto) {
        val deviceInfoEntity = DeviceInfoEntity(
            id = 1,
            countryCode = accountResponseDto.countryCode,
            subdivisionCode = accountResponseDto.subdivisionCode,
            deviceAppVersion = accountResponseDto.deviceAppVersion,
            deviceLangKey = accountResponseDto.deviceLangKey,
            deviceOsVersion = accountResponseDto.deviceOsVersion,
            deviceGpsPermission = accountResponseDto.deviceGpsPermission,
            deviceNotificationsPermission = accountResponseDto.deviceNotificationsPermission,
            deviceTimeZone = accountResponseDto.deviceTimeZone
        )
        deviceInfoDao.insert(
            deviceInfoEntity
        )
    }

    /**
     * Builds a fresh DTO from the provider on every trigger, whatever the timestamp.
     */
    private fun loadDeviceDto(it: Long) = deviceInfoProvider.buildCurrentDeviceDto()

    /**
     * Only a LOCATION permission change forces a refresh. All other types reach the empty branch
     * and change nothing.
     */
    private fun onPermissionChanged(it: Permission) {
        when (it.permissionType) {
            PermissionType.LOCATION ->
                // force the refresh of the device info
                onDeviceInfoCleared()

            else -> {}
        }
    }

    override fun onDeviceInfoCleared() {
        // Once a connection state has also arrived, this emission rebuilds the DTO and runs the
        // change check and possible upload.
        refreshSubject.onNext(dateTimeProvider.currentMillis())
    }

    /**
     * Returns true if nothing is stored, if the DAO read throws, or if any of the eight compared
     * fields differs. A throw is logged and treated like an empty store. For example, a stored
     * deviceAppVersion of "1.2.0" against a current "1.3.0" returns true.
     */
    private fun hasDeviceInfoChanged(currentDeviceInfo: DeviceDto): Boolean {
        var mostRecentDeviceInfo: DeviceInfoEntity? = null
        try {
            mostRecentDeviceInfo = deviceInfoDao.getMostRecentDeviceInfo()
        } catch (e: Exception) {
            Logger.debug(e.toString())
        }

        return mostRecentDeviceInfo == null || (
                    currentDeviceInfo.countryCode != mostRecentDeviceInfo.countryCode ||
                            currentDeviceInfo.subdivisionCode != mostRecentDeviceInfo.subdivisionCode ||
                            currentDeviceInfo.deviceNotificationsPermission != mostRecentDeviceInfo.deviceNotificationsPermission ||
                            currentDeviceInfo.deviceGpsPermission != mostRecentDeviceInfo.deviceGpsPermission ||
                            currentDeviceInfo.deviceAppVersion != mostRecentDeviceInfo.deviceAppVersion ||
                            currentDeviceInfo.deviceLangKey != mostRecentDeviceInfo.deviceLangKey ||
                            currentDeviceInfo.deviceOsVersion != mostRecentDeviceInfo.deviceOsVersion ||
                            currentDeviceInfo.deviceTimeZone != mostRecentDeviceInfo.deviceTimeZone
                )
    }
}
