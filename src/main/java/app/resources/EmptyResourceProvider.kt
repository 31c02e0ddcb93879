package app.resources

import android.content.Context
import android.net.Uri
import app.core.resources.ResourceProvider
import app.support.Logger
import component.util.emptyString

/**
 * Text lookups return the resource's entry name, or empty for an unknown id. Quantities and format
 * arguments are ignored, and numeric lookups return 0.
 */
class EmptyResourceProvider(private val appContext: Context) : ResourceProvider {
    private val emptyText = String.emptyString()
    override fun getPackageName(): String = emptyText
    override fun getStringByName(resourceName: String): String = resourceName
    override fun getString(resourceId: Int): String = getResourceName(resourceId)
    override fun getQuantityString2(resourceId: Int, quantity: Int): String = getResourceName(resourceId)
    override fun getFormattedString(resourceId: Int, vararg formatArgs: Any?): String = getResourceName(resourceId)
    override fun getFormattedQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any?): String =
        getResourceName(resourceId)

    override fun getText(resourceId: Int): CharSequence = getResourceName(resourceId)
    override fun getInteger2(resourceId: Int): Int = 0
    override fun getDimensionPixelSize2(resourceId: Int): Int = 0
    override fun getColor(resourceId: Int): Int = 0

    /**
     * Uri.EMPTY renders as an empty string.
     */
    override fun getResourceEntryName2(resourceId: Int): String = Uri.EMPTY.toString()
    override fun getIdentifier2(resourceName: String, resourceType: String): Int = 0
    /**
     * This is the only call that reads the Context. An unknown id is logged and gives an empty
     * string instead of throwing.
     */
    override fun getResourceName(resourceId: Int) = try {
        appContext.resources.getResourceEntryName(resourceId)
    } catch (ex: Exception) {
        Logger.error(ex, "Could not get ResourceEntryName for resourceId: '$resourceId'")
        String.emptyString()
    }
}
