/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id under the same authority.
 */
package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as ImageRequestOptions

/**
 * A [Mapper] that handles fully qualified android resource [Uri]s.
 */
internal class ResourceUriMapper : Mapper<Uri, Uri> {

    /**
     * Accepts only the android.resource scheme with a non-blank authority and exactly two path
     * segments, type then name. Other URIs make map return null.
     */
    private fun Uri.isAndroidResourceUri() = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
            && authority?.isNotBlank() == true && pathSegments.size == 2

    override fun map(data: Uri, options: ImageRequestOptions): Uri? {
        if (!data.isAndroidResourceUri()) return null
        val authority = data.authority.orEmpty()
        // The authority is used as a package name, and looking up resources for a package that is
        // not installed throws.
        val packageResources = options.context.packageManager.getResourcesForApplication(authority)
        val (type, name) = data.pathSegments
        val id = packageResources.getIdentifier(name, type, authority)
        // getIdentifier returns 0 when no such resource exists, so check throws
        // IllegalStateException instead of building a URI with id 0.
        check(id != 0) { "Invalid ${ContentResolver.SCHEME_ANDROID_RESOURCE} URI: $data" }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
    }
}
