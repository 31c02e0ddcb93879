/*
 * Snapshot of the AR measurement camera: whether it is active, whether photo requirements are met,
 * and the measured area, which may be unknown.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

data class AreaMeasurementCameraState(
    val arCameraActivated: Boolean,
    val allArPhotoRequirementsAreMet: Boolean,
    val measuredSurfaceArea: Float?
) {
    companion object {
        /**
         * Inferred from a bare null, so its Kotlin type is Nothing?.
         */
        val MEASURED_SURFACE_VALUE_UNKNOWN = null
        /**
         * Starting state: camera inactive, requirements unmet and area unknown.
         */
        val INITIAL_STATE =
            AreaMeasurementCameraState(
                arCameraActivated = false,
                allArPhotoRequirementsAreMet = false,
                measuredSurfaceArea = MEASURED_SURFACE_VALUE_UNKNOWN
            )
    }
}
