/*
 * Formats weed statistics as text. The factory gives each formatter its own NumberFormatter. Area,
 * coverage and weeds per area go through that formatter, while counts use plain toString.
 */
package app.di.params

import app.core.resources.NumberFormatter

class WeedFormatter private constructor(
    private val decimalValueFormatter: NumberFormatter,
) {

    class WeedFormatterFactory(private val decimalValueFormatterFactory: NumberFormatter.Factory) {
        fun create(): WeedFormatter = WeedFormatter(decimalValueFormatterFactory.create())
    }

    private fun format(value: Double): String = decimalValueFormatter.format(value)

    fun formatArea(areaMeasured: Float): String = format(areaMeasured.toDouble())

    fun formatCount(numberOfWeeds: Int): String = numberOfWeeds.toString()

    /**
     * Appends the percent sign after formatting.
     */
    fun formatCoverage(weedsCoverage: Double): String = format(weedsCoverage) + "%"

    fun formatWeedsPerArea(weedsPerArea: Double): String = format(weedsPerArea)
}
