package app.mapping

import coil.request.Options as ImageRequestOptions
import url.WebUrl

/**
 * A [Mapper] that handles [WebUrl].
 */
class UrlStringMapper : Mapper<WebUrl, String> {

    /**
     * Never returns null, so every WebUrl is handled.
     */
    override fun map(data: WebUrl, options: ImageRequestOptions) = data.toString()
}
