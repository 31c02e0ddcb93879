/*
 * Base class storing the raw array reference, which subclasses read by index.
 */
package app.sensors

open class SensorData(
    protected val value: FloatArray
)
