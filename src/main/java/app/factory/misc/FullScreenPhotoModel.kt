/*
 * Holds four optional paths to one photo at different sizes.
 */
package app.factory.misc

data class FullScreenPhotoModel(
    val originalSizePath: String?,
    val highResPath: String?,
    val mediumResPath: String?,
    val thumbnailPath: String?,
)
