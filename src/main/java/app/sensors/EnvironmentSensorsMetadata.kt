/*
 * Holds four environment readings, each nullable so any one may be absent.
 */
package app.sensors

data class EnvironmentSensorsMetadata(
    val temperature: Float?,
    val barometer: Float?,
    val luminosity: Float?,
    val humidity: Float?
)
