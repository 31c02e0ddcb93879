package com.jalnenor.scoutingapp.core.permissions.model

/**
 * The private constructor limits subclasses to LIMITED and FULL, declared here.
 */
sealed class ApplicationMode private constructor(
    override val grantedPermissions: List<PermissionType>?
) : IApplicationMode {

    data class LIMITED(override val grantedPermissions: List<PermissionType>) : ApplicationMode(grantedPermissions)

    // Full mode carries no explicit list of granted permissions
    object FULL : ApplicationMode(null)
}
