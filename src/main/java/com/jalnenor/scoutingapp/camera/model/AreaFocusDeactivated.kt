/*
 * Data-free singleton case of CameraAreaFocusEvent; one shared instance serves every use.
 */
package com.jalnenor.scoutingapp.camera.model

object AreaFocusDeactivated : CameraAreaFocusEvent()
