/*
 * Formats doubles with exactly two fraction digits, using the locale's symbols; instances are
 * built only through the nested factory.
 */
package app.core.resources

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The default decimal formatter
 */
open class DecimalFormatter protected constructor(private val locale: Locale) : NumberFormatter {
    private val formatSymbols = DecimalFormatSymbols.getInstance(locale)!!

    /**
     * The pattern "0.00" forces a leading zero and two decimals, and HALF_UP rounds 2.345 to 2.35.
     */
    private val decimalFormat = DecimalFormat("0.00", formatSymbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }

    override fun format(value: Double): String {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.345 is not
        // rounded down because of binary error.
        return decimalFormat.format(BigDecimal.valueOf(value))
    }

    companion object {
    }

    open class DecimalFormatterFactory(private val locale: Locale = Locale.getDefault()) :
        NumberFormatter.Factory {
        override fun create(): DecimalFormatter = DecimalFormatter(locale)
    }
}
