/*
 * Wraps another NumberFormatter and passes every format call to it unchanged; the nested Factory
 * builds each wrapper around a formatter its delegate factory creates.
 */
package app.emergence

import app.core.resources.NumberFormatter

class DecimalValueFormatterWrapper private constructor(
    private val delegate: NumberFormatter,
) : NumberFormatter {

    class Factory(private val factory: NumberFormatter.Factory) : NumberFormatter.Factory {
        override fun create() = DecimalValueFormatterWrapper(factory.create())
    }

    override fun format(value: Double) = delegate.format(value)

}
