/*
 * Single-method interface that turns a temporal value into text and can be implemented with a
 * lambda.
 */
package format

import java.time.temporal.TemporalAccessor

fun interface TemporalFormatter {
    fun format(temporal: TemporalAccessor): String
}
