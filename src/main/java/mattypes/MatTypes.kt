package mattypes

import org.opencv.core.CvType

/**
 * OpenCV Mat element types under the names the image processors use.
 */
object MatTypes {
    val RGBA_8BIT = CvType.CV_8UC4
}
