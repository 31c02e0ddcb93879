package app.mapping

import coil.request.Options as ImageRequestOptions

/**
 * The default [Mapper] interface. Maps data of type [T] to type [V].
 */
interface Mapper<in T : Any, out V : Any> {

    /**
     * A null result means this mapper does not apply to the data.
     */
    fun map(data: T, options: ImageRequestOptions): V?
}
