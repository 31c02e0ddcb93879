package app.image3

import java.io.InputStream

/**
 * Hands [ExifInterface] a stream that reports plenty of available bytes, so it reads the whole
 * EXIF header from a source whose size is not known in advance.
 */
internal class ExifInputStream(private val delegate: InputStream) : InputStream() {

    override fun read() = delegate.read()

    override fun read(b: ByteArray) = delegate.read(b)

    override fun read(b: ByteArray, off: Int, len: Int) = delegate.read(b, off, len)

    override fun skip(n: Long) = delegate.skip(n)

    override fun available() = Int.MAX_VALUE

    override fun close() = delegate.close()
}
