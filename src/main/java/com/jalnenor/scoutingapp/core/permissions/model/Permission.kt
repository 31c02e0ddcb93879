/*
 * Holds one permission's grant and rationale state, built either from explicit values or from an
 * RxPermissions result. Every secondary constructor runs the empty one first, so all three flags
 * start false.
 */
package com.jalnenor.scoutingapp.core.permissions.model

import com.tbruyelle.rxpermissions2.Permission as PermissionResult

class Permission() {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var permissionType: PermissionType
    var granted = false
    var shouldShowRationale = false
    var requestedFromNotGrantedState = false

    constructor(
        permissionType: PermissionType,
        granted: Boolean,
        shouldShowRationale: Boolean = false
    ) : this() {

        this.permissionType = permissionType
        this.granted = granted
        this.shouldShowRationale = shouldShowRationale
    }

    constructor(
        permission: PermissionResult,
        requestedFromNotGrantedState: Boolean
    ) : this() {

        this.requestedFromNotGrantedState = requestedFromNotGrantedState
        permissionType = PermissionType.get(permission.name)
        granted = permission.granted
        shouldShowRationale = permission.shouldShowRationale
    }
}
