/*
 * Holds the resource entry name of the ic_other_weed drawable, read once at construction.
 */
package app.jalnelio

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

class OtherWeedLabel(resourceProvider: ResourceProvider) {
    val label: String = resourceProvider.getResourceEntryName(R.drawable.ic_other_weed)
}
