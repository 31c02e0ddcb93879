/*
 * Static helpers returning the weed-group automation description text, read through a Context, and
 * the resource entry name (not the id) of the weed icon.
 */
package app.providers2

import android.content.Context
import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

object WeedGroupTexts {
    @JvmStatic
    fun getWeedGroupDescription(context: Context): String {
        return context.getString(R.string.newplant_weedgroup_automation_description)
    }

    @JvmStatic
    fun getWeedGroupIcon(resourceProvider: ResourceProvider): String {
        return resourceProvider.getResourceEntryName(R.drawable.ic_weed_white_rectangle)
    }
}
