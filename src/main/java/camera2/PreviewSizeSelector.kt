/*
 * Abstracts picking a preview size from supported sizes and a given size.
 */
package camera2

import android.util.Size

interface PreviewSizeSelector {
    fun selectPreviewSize(supportedSizes: List<Size>, previewSize: Size): Size
}
