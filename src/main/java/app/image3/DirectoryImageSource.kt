/*
 * Serves image bytes from a buffered source, or opens the stored file path when no source is held.
 * Both methods are synchronized on the instance. close marks it closed, closes the source ignoring
 * failures and deletes the file, after which getSource throws IllegalStateException.
 */
package app.image3

import okio.buffer
import java.io.File

internal class DirectoryImageSource(
    private var source: okio.BufferedSource?,
    private val cacheDirectory: File,
    private val metadata: ImageSource.ImageMetadata?,
) : ImageSource() {

    private var file: okio.Path? = null
    private var closed = false

    val fileSystem: okio.FileSystem
        get() = okio.FileSystem.SYSTEM

    init {
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    override fun getMetadata(): ImageSource.ImageMetadata? = metadata

    @Synchronized
    override fun getSource(): okio.BufferedSource {
        assertNotClosed()
        return source ?: fileSystem.source(file!!).buffer().also { source = it }
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let { runCatching { it.close() } }
        file?.let { fileSystem.delete(it) }
    }

    private fun assertNotClosed() {
        check(!closed) { "closed" }
    }
}
