/*
 * Serves image bytes from a file path. The first getSource call opens a buffered source and later
 * calls return that same source. close is synchronized like getSource; it closes the source and
 * the optional closeable, ignoring failures, and makes further getSource calls throw.
 */
package app.image3

import okio.buffer
import java.io.Closeable

internal class FileImageSource(
    private val file: okio.Path,
    val fileSystem: okio.FileSystem,
    val diskCacheKey: String?,
    private val closeable: Closeable?,
    private val metadata: ImageSource.ImageMetadata?,
) : ImageSource() {

    private var source: okio.BufferedSource? = null
    private var closed = false

    override fun getMetadata(): ImageSource.ImageMetadata? = metadata

    @Synchronized
    override fun getSource(): okio.BufferedSource {
        assertNotClosed()
        return source ?: fileSystem.source(file).buffer().also { source = it }
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let { runCatching { it.close() } }
        closeable?.let { runCatching { it.close() } }
    }

    private fun assertNotClosed() {
        check(!closed) { "closed" }
    }
}
