package cache.key

import coil.request.Options as ImageRequestOptions

/** Map data [T] to a cache key. */
fun interface KeyMapper<in T : Any> {

    /** Create a cache key for [data]. */
    fun key(data: T, options: ImageRequestOptions): String?
}
