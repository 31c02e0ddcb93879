package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.util.i_2
import request.ImageRequestOptions
import java.io.File

/**
 * A [Mapper] that handles [Uri] paths starting with '/'.
 */
class FileUriMapper : Mapper<Uri, File> {

    /**
     * Needs no scheme or the file scheme, a path starting with '/', and both i_2 checks.
     */
    private fun isFileUri(data: Uri) = !i_2.q(data) && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE)
            && data.path.orEmpty().startsWith('/') && i_2.h(data) != null

    /**
     * path is non-null here because isFileUri required it to start with '/'.
     */
    override fun map(data: Uri, options: ImageRequestOptions) = if (isFileUri(data)) File(data.path!!) else null
}
