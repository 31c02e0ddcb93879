/*
 * Packs a float with a unit type into a TextUnit. An unspecified unit is one whose type bits are
 * zero.
 */
package app.ui.unit

/** Creates a [TextUnit] of the given [type] holding [value]. */
fun TextUnit(value: Float, type: TextUnitType): TextUnit = packUnit(type.type, value)

/**
 * 0x100000000L is TextUnitType.Sp's bits, so 16.sp packs the Sp type above the float bits of 16.0.
 */
val Int.sp: TextUnit get() = this.toFloat().packValue(0x100000000L)

val Double.sp: TextUnit get() = this.toFloat().packValue(0x100000000L)

@Suppress("NOTHING_TO_INLINE")
internal inline fun checkSpecified(a: TextUnit) {
    require(!a.isUnspecified) {
        "Cannot perform operation for Unspecified type."
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Float.packValue(unitType: Long) = packUnit(unitType, this)

val TextUnit.isUnspecified: Boolean
    get() = rawType == 0L
