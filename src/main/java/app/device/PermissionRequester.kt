/*
 * Declares a contract for requesting one or more permissions on behalf of a named screen.
 */
package app.device

import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest

interface PermissionRequester {
    fun requestPermissions(screenDefinition: String, vararg permissionRequests: PermissionRequest)
}
