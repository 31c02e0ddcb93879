/*
 * Holds a marker drawable's original and final sizes, with -1 meaning unset.
 */
package app.map.marker

import android.util.Size

data class Dimensions(
    val originalDrawableSize: Size = Size(-1, -1),
    val finalDrawableSize: Size = Size(-1, -1)
) {
    val hasPositiveSize get() = originalDrawableSize.width > 0 && originalDrawableSize.height > 0
}
