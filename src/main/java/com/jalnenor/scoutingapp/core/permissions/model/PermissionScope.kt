/*
 * Scope values used by PermissionRequest: app session or user session.
 */
package com.jalnenor.scoutingapp.core.permissions.model

enum class PermissionScope {

    APP_SESSION,
    USER_SESSION
}
