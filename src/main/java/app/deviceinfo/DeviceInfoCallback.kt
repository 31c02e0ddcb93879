package app.deviceinfo

import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import xu.b_2

/**
 * Callback allowing notifications about changes in the device info state.
 */
interface DeviceInfoCallback {

    /**
     * Called once the account response has been loaded.
     */
    fun onDeviceInfoUpdated(disposables: b_2)

    fun onDeviceInfoCleared()

    fun onAccountLoaded(accountResponse: AccountResponseDto)

}
