/*
 * Holds the requested non-AR image size and an optional AR size.
 */
package app.camera6

import android.util.Size

data class DesiredImageSize(
    val nonArImageSize: Size,
    val arImageSize: Size?
)
