package app.ui.unit

/**
 * A text size packed into a [Long]: the unit type is kept in bits 32..39 and the
 * float value in the low 32 bits.
 */
@JvmInline
value class TextUnit internal constructor(
    @PublishedApi internal val packedValue: Long
) {
    /** The raw unit type bits of this TextUnit. */
    val rawType: Long
        get() = packedValue and 0xFF00000000

    /** The type of the TextUnit instance. Can be Sp, Em or Unspecified */
    val type: TextUnitType
        get() = TextUnitTypes[(rawType ushr 32).toInt()]

    /** The value of the TextUnit instance of the corresponding [type]. */
    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    override fun toString(): String {
        return when (type) {
            TextUnitType.Sp -> "$value.sp"
            TextUnitType.Em -> "$value.em"
            TextUnitType.Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }

    companion object {
        // Indexed by the unit type bits shifted down by 32
        private val TextUnitTypes = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em
        )

        /**
         * The type bits are 0 and the value is NaN, so isUnspecified is true for this constant.
         */
        val Unspecified = packUnit(0L, Float.NaN)
    }
}

internal fun packUnit(unitType: Long, v: Float): TextUnit {
    // The float bits are masked to 32 so that sign extension from toLong can't overwrite the type
    // bits. For example, -1f widens to 0xFFFFFFFFBF800000, and the mask keeps 0xBF800000.
    return TextUnit(unitType or (v.toBits().toLong() and 0xFFFFFFFFL))
}
