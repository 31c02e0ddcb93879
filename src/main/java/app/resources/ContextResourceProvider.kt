package app.resources

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.resources.ResourceProvider
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.getLocale
import com.lokalise.sdk.LokaliseResources
import component.util.emptyString

class ContextResourceProvider(context: Context) : ResourceProvider {

    private val appContext = context
    /**
     * Holds the context locale's language tag, not the application package;
     * FallbackResourceProvider logs it as the language.
     */
    override fun getPackageName(): String = appContext.getLocale().toLanguageTag()

    override fun getString(@StringRes resourceId: Int): String = appContext.getString(resourceId)
    override fun getStringByName(resourceName: String): String =
        appContext.resources.getIdentifier(resourceName, "string", appContext.packageName)
            .let { id ->
                when {
                    // getIdentifier returns 0 when no string with this name is bundled in the app
                    // package.
                    id != 0 ->
                        /*resource exists in  R.string*/
                        getString(id)
                    // If Lokalise also has no value, the name itself is returned, so a missing
                    // name never throws.
                    id == 0 && appContext.resources is LokaliseResources ->
                        /*try to resolve with LokaliseResources*/
                        (appContext.resources as LokaliseResources).getString(resourceName) ?: resourceName
                    else -> resourceName
                }
            }

    override fun getQuantityString2(@PluralsRes resourceId: Int, quantity: Int): String =
        appContext.resources.getQuantityString(resourceId, quantity)

    override fun getFormattedString(@StringRes resourceId: Int, vararg formatArgs: Any?): String =
        appContext.getString(resourceId, *formatArgs)

    override fun getFormattedQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any?): String =
        appContext.resources.getQuantityString(resourceId, quantity, *formatArgs)

    override fun getText(@StringRes resourceId: Int): CharSequence = appContext.getText(resourceId)

    override fun getColor(@ColorRes resourceId: Int): Int = ContextCompat.getColor(appContext, resourceId)

    override fun getInteger2(@IntegerRes resourceId: Int): Int = appContext.resources.getInteger(resourceId)

    override fun getDimensionPixelSize2(@DimenRes resourceId: Int): Int =
        appContext.resources.getDimensionPixelSize(resourceId)

    override fun getResourceEntryName2(resourceId: Int): String {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(appContext.resources.getResourcePackageName(resourceId))
            .appendPath(appContext.resources.getResourceTypeName(resourceId))
            .appendPath(appContext.resources.getResourceEntryName(resourceId))
            .build()
            .toString()
    }
    override fun getIdentifier2(resourceName: String, resourceType: String): Int =
        appContext.resources.getIdentifier(resourceName, resourceType, appContext.packageName)

    /**
     * An unknown id is logged and gives an empty string instead of throwing, so this can run
     * inside error handling.
     */
    override fun getResourceName(resourceId: Int): String = try {
        appContext.resources.getResourceEntryName(resourceId)
    } catch (ex: Exception) {
        Logger.error(ex, "Could not get ResourceEntryName for resourceId: '$resourceId'")
        String.emptyString()
    }
}
