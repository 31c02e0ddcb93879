/*
 * Turns the white weed rectangle drawable id into its resource entry name, looked up through the
 * given ResourceProvider.
 */
package app.jaldavik

import com.jalnenor.cs.scouting.R
import app.core.resources.ResourceProvider

abstract class WeedIconProvider {

    companion object {
        @JvmStatic
        fun resolveWeedRectangleIcon(
            resourceProvider: ResourceProvider,
        ): String {
            return resourceProvider.getResourceEntryName(R.drawable.ic_weed_white_rectangle)
        }
    }
}
