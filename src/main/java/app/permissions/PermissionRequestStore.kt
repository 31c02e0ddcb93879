/*
 * Counts how often each permission request was made per screen, and lets those counts be reset.
 */
package app.permissions

import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest

interface PermissionRequestStore {

    fun recordRequest(permissionRequest: PermissionRequest, screenDefinition: String)

    fun getRequestCount(permissionRequest: PermissionRequest, screenDefinition: String): Int

    fun clear()
}
