package app.permissions

import com.jalnenor.scoutingapp.core.permissions.model.Permission
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import io.reactivex.Observable

/**
 * Entry point for checking, observing, requesting and recording Android runtime permissions.
 */
interface PermissionManager {

    var isEnabled: Boolean

    /**
     * Notified only for permissions whose dialog was shown from a not-granted state.
     */
    interface PermissionListener {

        fun onPermissionGranted(permissionType: PermissionType)

        fun onPermissionDenied(permissionType: PermissionType)

    }

    fun isGranted(permission: PermissionType): Boolean

    /**
     * Emits the grant state every time a result for one of the given types is broadcast.
     */
    fun observePermissionGranted(vararg permissions: PermissionType): Observable<Boolean>

    /**
     * Starts the entire process of requesting for permissions.
     * Only permissions which have maxRequestsCount > total request count will be requested,
     * the others are reported with their current grant state without being requested.
     *
     * @param screenDefinition screen identification
     * @param permissions requests you want to ask for
     * @return Observable on which you will get permission results
     */
    fun requestPermissions2(screenDefinition: String, vararg permissions: PermissionRequest): Observable<Permission>

    /**
     * Record asks for permission requests
     */
    fun recordRequests(screenDefinition: String, vararg permissionRequests: PermissionRequest)
}
