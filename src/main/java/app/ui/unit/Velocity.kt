package app.ui.unit

/**
 * x is kept as raw float bits in the high 32 bits and y in the low 32 bits.
 */
@JvmInline
value class Velocity internal constructor(internal val packedValue: Long) {

    /** The horizontal component of the velocity in pixels per second */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /** The vertical component of the velocity in pixels per second */
    val y: Float get() = Float.fromBits((packedValue and 0xffffffff).toInt())

    /** Returns a copy of this Velocity instance optionally overriding the x or y parameter */
    fun copy(x: Float = this.x, y: Float = this.y) =
        Velocity(x, y)

    /**
     * Subtracts [other] from this [Velocity] and returns the new value
     */
    operator fun minus(other: Velocity) =
        Velocity(x - other.x, y - other.y)

    /**
     * Adds [other] to this [Velocity] and returns the new value
     */
    operator fun plus(other: Velocity) =
        Velocity(x + other.x, y + other.y)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
