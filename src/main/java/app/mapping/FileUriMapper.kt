package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as ImageRequestOptions
import java.io.File

/**
 * A [Mapper] that handles [Uri] paths starting with '/'.
 */
class FileUriMapper : Mapper<Uri, File> {

    /**
     * Needs no scheme or the file scheme, a path starting with '/' and a first path segment, and no
     * android_asset file.
     */
    private fun isFileUri(data: Uri) = !(data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset") && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE)
            && data.path.orEmpty().startsWith('/') && data.pathSegments.firstOrNull() != null

    /**
     * path is non-null here because isFileUri required it to start with '/'.
     */
    override fun map(data: Uri, options: ImageRequestOptions) = if (isFileUri(data)) File(data.path!!) else null
}
