/*
 * Sealed contract whose only member is a nullable list of granted permissions.
 */
package com.jalnenor.scoutingapp.core.permissions.model

sealed interface IApplicationMode {

    val grantedPermissions: List<PermissionType>?
}
