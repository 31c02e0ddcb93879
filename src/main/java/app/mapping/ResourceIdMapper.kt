package app.mapping

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options as ImageRequestOptions

/**
 * A [Mapper] that handles android resource IDs.
 */
internal class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: ImageRequestOptions): Uri? {
        // IDs not found in this app's resources yield null instead of a URI.
        if (!hasResource(data, options.context)) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
    }

    /** Return 'true' if [resId] exists in the app's resources. */
    private fun hasResource(resId: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
