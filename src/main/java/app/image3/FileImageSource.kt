package app.image3

import java.io.Closeable

/**
 * Reads image data from a file through the given file system; the optional closeable is closed
 * along with it.
 */
internal class FileImageSource(
    private val file: f00.y_2,
    val fileSystem: f00.i_2,
    val diskCacheKey: String?,
    private val closeable: Closeable?,
    private val metadata: ImageSource.ImageMetadata?,
) : ImageSource() {

    /**
     * Opened on the first getSource call and reused by later calls.
     */
    private var source: f00.e_2? = null
    private var closed = false

    override fun getMetadata(): ImageSource.ImageMetadata? = metadata

    @Synchronized
    override fun getSource(): f00.e_2 {
        assertNotClosed()
        return source ?: f00.t_2.c(fileSystem.q(file)).also { source = it }
    }

    @Synchronized
    override fun close() {
        // Set before anything is closed, so every later getSource throws IllegalStateException.
        closed = true
        source?.let { coil.util.i_2.c(it) }
        closeable?.let { coil.util.i_2.c(it) }
    }

    private fun assertNotClosed() {
        check(!closed) { "closed" }
    }
}
