package app.support

import android.util.Size

interface SizeResolver {

    /**
     * PreviewSizeScaler keeps expectedSize's aspect ratio while fitting inside sourceSize.
     */
    fun resize(sourceSize: Size, expectedSize: Size): Size
}
