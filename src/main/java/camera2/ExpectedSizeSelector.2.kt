package camera2

import android.util.Size

interface ExpectedSizeSelector {
    /**
     * Returns one size for expectedSize; each implementation decides how it is chosen from
     * supportedSizes.
     */
    fun selectExpectedSize(supportedSizes: List<Size>, expectedSize: Size): Size
}
