/*
 * Chooses a preview size by handing the supported sizes and requested size to a
 * BoundedSizeSelector, built with a 2500×2500 size and 16,000,000.
 */
package preview

import android.util.Size
import camera2.PreviewSizeSelector
import sizing.BoundedSizeSelector

class SizeChooser : PreviewSizeSelector {

    private val chooser = BoundedSizeSelector(MAX_SIZE, 16_000_000)

    override fun selectPreviewSize(
        supportedSizes: List<Size>,
        previewSize: Size
    ): Size = chooser.select(supportedSizes, previewSize)

    companion object {
        private val MAX_SIZE = Size(2500, 2500)
    }
}
