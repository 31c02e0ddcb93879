/*
 * Scales the expected preview size, turned to landscape, so that it fits inside the source size
 * with the expected aspect ratio kept.
 */
package camera.size

import android.util.Size
import app.support.SizeResolver
import kotlin.math.roundToInt

class PreviewSizeScaler : SizeResolver {

    private fun toLandscape(previewSize: Size): Size {
        //TODO mientras estás en portrait
        if (previewSize.height > previewSize.width) {
            return Size(previewSize.height, previewSize.width)
        }
        return previewSize
    }

    override fun resize(sourceSize: Size, expectedSize: Size): Size {
        val expectedLandscapeSize = toLandscape(expectedSize)

        // The smaller factor makes both sides fit. For example, source 1920x1080 and expected
        // 1280x960 give min(1.5, 1.125) = 1.125, so the result is 1440x1080.
        val scaleFactor = minOf(
            sourceSize.width.toFloat() / expectedLandscapeSize.width,
            sourceSize.height.toFloat() / expectedLandscapeSize.height
        )

        return Size(
            (expectedLandscapeSize.width * scaleFactor).roundToInt(),
            (expectedLandscapeSize.height * scaleFactor).roundToInt()
        )
    }
}
