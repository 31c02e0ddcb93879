/*
 * Rounds a Double to a chosen number of decimal places.
 */
package com.jalnenor.scouting.computervision.extensions

import kotlin.math.pow
import kotlin.math.round

fun Double.roundToDecimalPlaces(digitsNumber: Int): Double {
    return if (digitsNumber == 0) {
        round(this)
    } else {
        val precision = 10.0.pow(digitsNumber.toDouble())
        // Ties round to even, so 1.25 at one place scales to 12.5, rounds to 12, and gives 1.2.
        round(this * precision) / precision
    }
}
