package cache.key

import android.content.ContentResolver
import android.net.Uri
import android.content.res.Configuration
import coil.request.Options as ImageRequestOptions

class UriKeyMapper : KeyMapper<Uri> {

    override fun key(data: Uri, options: ImageRequestOptions): String {
        // Android resource URIs are keyed together with the night mode of the current resources
        // configuration.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
