package app.support

import android.util.Size

interface SizeResolver {

    /**
     * Returns the size to use for sourceSize given the wanted expectedSize.
     * PreviewSizeScaler keeps expectedSize's aspect ratio while fitting inside sourceSize.
     */
    fun resize(sourceSize: Size, expectedSize: Size): Size
}
