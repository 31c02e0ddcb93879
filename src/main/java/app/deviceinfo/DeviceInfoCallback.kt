package app.deviceinfo

import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import io.reactivex.disposables.CompositeDisposable

/**
 * Callback allowing notifications about changes in the device info state.
 */
interface DeviceInfoCallback {

    /**
     * Called once the account response has been loaded.
     */
    fun onDeviceInfoUpdated(disposables: CompositeDisposable)

    fun onDeviceInfoCleared()

    fun onAccountLoaded(accountResponse: AccountResponseDto)

}
