package app.mapping

import android.net.Uri
import coil.request.Options as ImageRequestOptions

/**
 * A [Mapper] that parses a [String] into a [Uri].
 */
class StringUriMapper : Mapper<String, Uri> {

    /**
     * Uri.parse does not validate, so any string maps to a Uri.
     */
    override fun map(data: String, options: ImageRequestOptions) = Uri.parse(data)
}
