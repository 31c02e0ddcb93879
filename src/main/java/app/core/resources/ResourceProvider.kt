package app.core.resources

/**
 * An interface for accessing Android resources.
 */
interface ResourceProvider {

    /**
     * @see Resources.getString
     */
    fun getString(resourceId: Int): String

    /**
     * @see Resources.getQuantityString
     */
    fun getQuantityString(resourceId: Int, quantity: Int): String

    /**
     * @see Resources.getString
     */
    fun getFormattedString(resourceId: Int, vararg formatArgs: Any): String

    /**
     * @see Resources.getQuantityString
     */
    fun getFormattedQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String

    /**
     * @see Resources.getText
     */
    fun getText(resourceId: Int): CharSequence

    /**
     * @see Resources.getIdentifier
     */
    fun getIdentifier(resourceName: String, resourceType: String): Int

    /**
     * @see Resources.getDimensionPixelSize
     */
    fun getDimensionPixelSize(resourceId: Int): Int

    /**
     * @see Resources.getColor
     */
    fun getColor(resourceId: Int): Int

    /**
     * See [Resources.getInteger]
     */
    fun getInteger(resourceId: Int): Int

    /**
     * @see Resources.getResourceEntryName
     */
    fun getResourceEntryName(resourceId: Int): String

    /**
     * @see Resources.getResourceName
     */
    fun getResourceName(resourceId: Int): String

    /**
     * @see Resources.getString
     */
    fun getStringByName(resourceName: String): String

    /**
     * @see Context.getPackageName
     */
    fun getPackageName(): String

    /**
     * A URI that image loaders accept for a drawable resource ("package:type/name" becomes
     * android.resource://package/type/name).
     */
    fun getDrawableUri(resourceId: Int): String = "android.resource://" + getResourceName(resourceId).replaceFirst(':', '/')
}
