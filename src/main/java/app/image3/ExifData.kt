package app.image3

/**
 * The orientation that an image's EXIF data gives: a horizontal flip, then a rotation in degrees.
 */
internal class ExifData(
    val isFlipped: Boolean,
    val rotationDegrees: Int,
) {
    companion object {
        @JvmField val NONE = ExifData(isFlipped = false, rotationDegrees = 0)
    }
}
