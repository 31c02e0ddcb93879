/*
 * Picks the camera for a component: the two components listed get the front camera, and every
 * other component gets the back camera.
 */
package com.jalnenor.scoutingapp.usecase.scouting.model

import com.jalnenor.scoutingapp.core.model.Component

import camera2.CameraType

class CameraTypeProvider {

    fun evaluateCameraType(component: Component) =
        when (component) {
            Component.MULTI_WEED_IDENTIFICATION -> CameraType.Front
            Component.EMERGENCE_ANALYSIS -> CameraType.Front
            else -> CameraType.Back
        }
}
