package cache.key

import android.content.ContentResolver
import android.net.Uri
import coil.util.i_2
import request.ImageRequestOptions

class UriKeyMapper : KeyMapper<Uri> {

    override fun key(data: Uri, options: ImageRequestOptions): String {
        // Android resource URIs are keyed together with a value derived from the current resources
        // configuration.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${i_2.k(options.context.resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
