/*
 * Chooses one of the supported sizes for an expected size, or returns null.
 */
package camera2

import android.util.Size

interface ExpectedSizeSelector {

    fun selectExpectedSize(supportedSizes: List<Size>, expectedSize: Size) : Size?
}
