package app.image3

import coil.decode.ExifOrientationPolicy

/**
 * Matched by exact string, so a MIME type with other casing or parameters is not in this set.
 */
private val exifMimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

internal fun shouldReadExif(
    policy: ExifOrientationPolicy,
    mimeType: String?,
): Boolean = when (policy) {
    // A null MIME type never reads EXIF under this policy, but RESPECT_ALL still reads it.
    ExifOrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && mimeType in exifMimeTypes
    ExifOrientationPolicy.IGNORE -> false
    ExifOrientationPolicy.RESPECT_ALL -> true
}

/** Return 'true' if the image is rotated by a positive number of degrees. */
internal fun isRotated(exifData: ExifData) = exifData.rotationDegrees > 0

/** Return 'true' if the image is rotated 90 or 270 degrees, so its width and height are swapped. */
internal fun isSwapped(exifData: ExifData) =
    exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270
