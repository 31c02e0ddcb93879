/*
 * Asks for one permission within a scope, allowing one request by default.
 */
package com.jalnenor.scoutingapp.core.permissions.model

data class PermissionRequest(

    val permission: PermissionType,
    val scope: PermissionScope,
    val maxRequestsCount: Int = 1
)
