package app.ui.unit

/**
 * The type of the Text units
 */
@JvmInline
value class TextUnitType(internal val type: Long) {

    /**
     * Each type sits at bit 32 or above so it can be ORed with a 32-bit float. Shifted down by 32,
     * the types give 0, 1 and 2, matching the order of TextUnit's lookup array.
     */
    companion object {

        /**
         * TextUnitType for units that are unspecified.
         */
        val Unspecified = TextUnitType(0x000000000L)

        /**
         * TextUnitType for units that are in sp.
         */
        val Sp = TextUnitType(0x100000000L)

        /**
         * TextUnitType for units that are in ems.
         */
        val Em = TextUnitType(0x200000000L)
    }

    override fun toString(): String {
        return when (this) {
            Sp -> "Sp"
            Em -> "Em"
            Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }
}
