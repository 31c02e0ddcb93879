package com.jalnenor.scouting.computervision.utils

import app.support.Logger

/**
 * Starts a stopwatch with a name and stops it with automatic logging.
 */
object Stopwatch {

    /**
     * Starts a new measurement.
     */
    fun start(name: String): Measurement {
        return Measurement(name)
    }

    /**
     * Logs the elapsed time of the measurement. Does nothing if it has no positive start time.
     */
    fun stop(measurement: Measurement) {
        // Only a positive start time is logged. The elapsed value is wall-clock milliseconds, so a
        // system clock change between start and stop skews it.
        if (measurement.startTime > 0) {
            Logger.i(1024, "Measurement ${measurement.name}: ${System.currentTimeMillis() - measurement.startTime} ms")
        }
    }

    /**
     * Holder for the name and start time.
     */
    class Measurement(val name: String) {
        // Taken when the measurement starts, so stop() logs the time since then.
        val startTime = System.currentTimeMillis()
    }
}
