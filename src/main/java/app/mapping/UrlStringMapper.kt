/*
 * Converts an OkHttp URL to its string form, ignoring the request options.
 */
package app.mapping

import coil.request.Options as ImageRequestOptions
import okhttp3.HttpUrl as WebUrl

/**
 * A [Mapper] that handles [WebUrl].
 */
class UrlStringMapper : Mapper<WebUrl, String> {

    override fun map(data: WebUrl, options: ImageRequestOptions) = data.toString()
}
