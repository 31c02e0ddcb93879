package numbers

import app.core.resources.DecimalFormatter

/**
 * Formats a measured value for display with the default decimal formatter: two decimals, rounded
 * half up, with the default locale's separator.
 */
object DamageStatistics {
    fun format(value: Double): String = DecimalFormatter.DecimalFormatterFactory().create().format(value)
}
