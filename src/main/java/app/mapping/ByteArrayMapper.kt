package app.mapping

import coil.request.Options as ImageRequestOptions
import java.nio.ByteBuffer

/**
 * A [Mapper] that handles [ByteArray].
 */
class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    /**
     * wrap shares the array rather than copying it, so later writes to the array show through the
     * buffer.
     */
    override fun map(data: ByteArray, options: ImageRequestOptions) = ByteBuffer.wrap(data)
}
