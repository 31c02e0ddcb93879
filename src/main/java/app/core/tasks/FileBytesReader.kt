/*
 * Reads a whole file into memory as a byte array, copying it in 64 KiB chunks through a buffered
 * stream.
 */
package app.core.tasks

import streams.InputStreamWrapper
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

object FileBytesReader {

    private const val BUFFER_SIZE = 65536

    fun readBytes(path: String): ByteArray {
        // A missing file throws here, before the try, so there is nothing to close yet.
        val instream = InputStreamWrapper(BufferedInputStream(FileInputStream(File(path))))
        try {
            val outstream = ByteArrayOutputStream()
            val buffer = ByteArray(BUFFER_SIZE)
            var len = instream.read(buffer)

            while (len != -1) {
                outstream.write(buffer, 0, len)
                len = instream.read(buffer)
            }

            val result = outstream.toByteArray()

            outstream.close()

            return result
        } finally {
            // Runs on success and on failure, so the file handle is released even when a read
            // throws.
            instream.close()
        }
    }
}
