package com.jalnenor.scouting.computervision.model.areameasurement

import android.util.Size
import kotlin.math.roundToInt

/**
 * This class is responsible for calculating the size of the image for real-time analysis
 */
class ImageOutputSizeCalculator {
    /**
     * Makes sure that the size is always in 'landscape' orientation, i.e. the width is not smaller than the height.
     */
    private fun alignPreviewSize(previewSize : Size) : Size{
        //if the height is larger than the width, swap them
        return if (previewSize.height > previewSize.width) {
            // A portrait 1080x2340 preview becomes 2340x1080; only its aspect ratio is used
            // afterwards.
            Size(previewSize.height, previewSize.width)
        } else {
            //if the orientation is OK, just return
            previewSize
        }
    }

    /**
     *
     * @param imageSize the size of the image
     * @param expectedSize expected size of the image
     *
     * @return maximum size that:
     *              * is smaller or equal to the 'imageSize'
     *              * has the same aspect ratio as the aligned 'expectedSize'
     */
    fun calculateOutputSize(imageSize : Size, expectedSize : Size) : Size{
        //make sure that the viewSize is always in 'landscape' orientation
        val viewSize = alignPreviewSize(expectedSize)

        //calculate how much do we need to scale down both sides to be allowed in the image
        val scale = minOf(imageSize.width.toFloat() / viewSize.width, imageSize.height.toFloat() / viewSize.height)

        //get the new image sizes
        val imageWidth = (viewSize.width * scale).roundToInt()
        // Example: image 4000x3000, expected 1080x2340 aligned to 2340x1080, scale = min(1.709,
        // 2.778) = 1.709, giving 4000x1846. Using the smaller ratio makes one side fill the image
        // exactly.
        val imageHeight = (viewSize.height * scale).roundToInt()

        return Size(imageWidth, imageHeight)
    }
}
