package io

import java.io.Closeable
import java.io.OutputStream

/**
 * Writes whole byte arrays to the given stream; closing the sink flushes and closes the stream.
 */
class ByteSink(private val out: OutputStream) : Closeable {

    fun write(bytes: ByteArray) = out.write(bytes)

    override fun close() = out.close()
}
