/*
 * Immutable width and height pair with value equality. hashCode combines the two as 31 * width +
 * height, so (2, 3) hashes to 65 and equal dimensions always hash alike.
 */
package app.geometry

class Dimensions(val width: Int, val height: Int) {

    fun getHeightValue(): Int = height

    fun getWidthValue(): Int = width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "Dimensions(width=$width, height=$height)"
    }
}
