/*
 * Keeps per-screen request counts, in memory for APP_SESSION and in user preferences for
 * USER_SESSION, with every method synchronized on the instance.
 */
package app.permissions

import app.preferences.UserPreferences
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionScope
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType

class PermissionRequestStoreImpl(private val userPreferences: UserPreferences) : PermissionRequestStore {

    /**
     * Keyed by screen, then by permission type; lost when the process ends.
     */
    private val appSessionCounts = mutableMapOf<String, MutableMap<PermissionType, Int>>()

    @Synchronized
    override fun recordRequest(permissionRequest: PermissionRequest, screenDefinition: String) {
        when (permissionRequest.scope) {
            PermissionScope.APP_SESSION -> appSessionCounts.getOrPut(screenDefinition, { mutableMapOf() }).let {
                val current = it[permissionRequest.permission] ?: 0
                it[permissionRequest.permission] = current + 1
            }
            // Reads the stored count and writes it back plus one. The lock stops two calls on this
            // instance from writing the same value, and commit writes synchronously.
            PermissionScope.USER_SESSION -> with(userPreferences.edit()) {
                putInt(getKey(permissionRequest, screenDefinition), getRequestCount(permissionRequest, screenDefinition) + 1)
                commit()
            }
        }
    }

    @Synchronized
    override fun getRequestCount(permissionRequest: PermissionRequest, screenDefinition: String): Int =
            when (permissionRequest.scope) {
                PermissionScope.APP_SESSION -> appSessionCounts[screenDefinition]?.let {
                    it[permissionRequest.permission] ?: 0
                } ?: 0
                PermissionScope.USER_SESSION -> userPreferences.getInt(getKey(permissionRequest, screenDefinition), 0)
            }

    /**
     * Resets only the in-memory APP_SESSION counts; USER_SESSION counts in preferences remain.
     */
    @Synchronized
    override fun clear() = appSessionCounts.clear()

    /**
     * The key is the permission's value, an underscore, then the screen definition, so each screen
     * keeps its own count.
     */
    private fun getKey(permissionRequest: PermissionRequest, screenDefinition: String)
            = permissionRequest.permission.value + "_" + screenDefinition
}
