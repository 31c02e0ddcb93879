package app.resources

import androidx.annotation.StringRes
import app.core.resources.ResourceProvider
import app.support.Logger

/**
 * Resolves resources with [primaryProvider] and falls back to [fallbackProvider]
 * when a text resource fails to load.
 */
class FallbackResourceProvider(
    private val primaryProvider: ResourceProvider,
    private val fallbackProvider: ResourceProvider,
) : ResourceProvider {

    override fun getPackageName(): String =
        primaryProvider.getPackageName()

    /**
     * No fallback here either. Whatever the primary returns or throws is passed through.
     */
    override fun getStringByName(resourceName: String): String {
        return primaryProvider.getStringByName(resourceName)
    }

    /**
     * Any exception from the primary, such as a malformed translation, is logged and the same id
     * is retried on the fallback. A failure there propagates.
     */
    override fun getString(resourceId: Int): String {
        return try {
            primaryProvider.getString(resourceId)
        } catch (e: Exception) {
            logMalformedResource(resourceId, e)
            fallbackProvider.getString(resourceId)
        }
    }

    override fun getQuantityString2(resourceId: Int, quantity: Int): String {
        return try {
            primaryProvider.getQuantityString2(resourceId, quantity)
        } catch (e: Exception) {
            logMalformedResource(resourceId, e)
            fallbackProvider.getQuantityString2(resourceId, quantity)
        }
    }

    /**
     * Placeholders that don't match formatArgs also land here. The fallback gets the same
     * arguments.
     */
    override fun getFormattedString(resourceId: Int, vararg formatArgs: Any?): String {
        return try {
            primaryProvider.getFormattedString(resourceId, *formatArgs)
        } catch (e: Exception) {
            logMalformedResource(resourceId, e)
            fallbackProvider.getFormattedString(resourceId, *formatArgs)
        }
    }

    override fun getFormattedQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any?): String {
        return try {
            primaryProvider.getFormattedQuantityString(resourceId, quantity, *formatArgs)
        } catch (e: Exception) {
            logMalformedResource(resourceId, e)
            fallbackProvider.getFormattedQuantityString(resourceId, quantity, *formatArgs)
        }
    }

    override fun getText(@StringRes resourceId: Int): CharSequence {
        return try {
            primaryProvider.getText(resourceId)
        } catch (e: Exception) {
            logMalformedResource(resourceId, e)
            fallbackProvider.getText(resourceId)
        }
    }

    /**
     * Non-text resources have no fallback, so their exceptions propagate unchanged.
     */
    override fun getInteger2(resourceId: Int): Int = primaryProvider.getInteger2(resourceId)

    override fun getDimensionPixelSize2(resourceId: Int): Int = primaryProvider.getDimensionPixelSize2(resourceId)

    override fun getColor(resourceId: Int): Int = primaryProvider.getColor(resourceId)

    override fun getIdentifier2(resourceName: String, resourceType: String): Int =
        primaryProvider.getIdentifier2(resourceName, resourceType)

    override fun getResourceName(resourceId: Int): String = primaryProvider.getResourceName(resourceId)
    override fun getResourceEntryName2(resourceId: Int): String =
        primaryProvider.getResourceEntryName2(resourceId)

    /**
     * The name comes from the primary provider. If that lookup throws, the new exception escapes
     * before the fallback is tried.
     */
    private fun logMalformedResource(resourceId: Int, e: Exception) =
        Logger.error(
            e,
            "Malformed resource: '${getResourceName(resourceId)}' in language: '${getPackageName()}'"
        )
}
