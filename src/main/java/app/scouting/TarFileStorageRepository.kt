/*
 * Stores images and downloaded bodies as files. saveBitmap and saveStream put them under the app's
 * external files directory. Byte arrays are decoded through Coil twice: first at full size to
 * learn the dimensions, then at the size BitmapSizeResolver allows. Bitmaps are scaled the same
 * way before being JPEG-compressed and written. Response bodies are copied to disk in 4 KB chunks.
 * saveBytes and deleteFile synchronize on the instance, so a replace cannot interleave with
 * another replace or delete.
 */
package app.scouting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.core.graphics.drawable.toBitmap
import app.repository.ImageFileStore
import app.support.Logger
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.jalnenor.scouting.computervision.utils.Stopwatch
import io.ByteSink
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody

class TarFileStorageRepository(
    val context: Context,
    private val bitmapSizeResolver: BitmapSizeResolver
) : ImageFileStore {

    /**
     * The first decode only supplies intrinsic dimensions. The second asks Coil for the capped
     * size, and that drawable is converted to a bitmap.
     */
    private fun decodeBitmap(data: ByteArray): Bitmap {
        val bitmapDrawable = decodeDrawable(data)
        val (width, height) = bitmapSizeResolver.resolveSize(
            bitmapDrawable.intrinsicWidth,
            bitmapDrawable.intrinsicHeight
        )
        val result =
            decodeDrawable(bytes = data, size = Size(width, height))
        return result.toBitmap()
    }

    private fun decodeDrawable(bytes: ByteArray, size: Size? = null): Drawable {
        // runBlocking holds the calling thread until the Coil request completes. A failed request
        // rethrows the loader's own throwable.
        return runBlocking {
            val request = ImageRequest.Builder(context).apply {
                data(bytes)
                size?.let { size(it.width, it.height) }
            }.build()
            val imageLoader = context.imageLoader
            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> result.drawable
                is ErrorResult -> throw result.throwable
            }
        }
    }

    private fun externalDirPath(): String {
        // Appends a trailing separator so file names can be concatenated directly. Throws
        // IOException when getExternalFilesDir returns null.
        return context.getExternalFilesDir(null)?.path?.let { it + File.separator }
            ?: throw IOException("External storage not available")
    }

    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val (width, height) = bitmapSizeResolver.resolveSize(
            bitmap.width,
            bitmap.height
        )
        // With filter set to false, scaling samples pixels without bilinear filtering. An image
        // within the cap keeps its width and height.
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * Returns the absolute path of the written file, or null when any IOException occurs while
     * reading or writing.
     */
    private fun saveBody(body: ResponseBody, targetPath: String): String? {
        val stopwatch = Stopwatch.start("TarFileStorageRepository.saveResponseBody()")

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        val fileReader = ByteArray(4096)

        val file = File(targetPath)

        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                // read returns -1 at end of stream. Otherwise it returns how many bytes were
                // placed in the buffer, which may be fewer than 4096.
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return file.absolutePath

        } catch (e: IOException) {
            return null
        } finally {
            // Both streams are closed and the stopwatch stopped whether the copy succeeded or not.
            inputStream?.close()
            outputStream?.close()
            Stopwatch.stop(stopwatch)
        }
    }

    /**
     * img is recycled in the finally block on success and on failure alike, so callers must not
     * touch the bitmap after this returns or throws.
     */
    private fun compressAndWrite(
        img: Bitmap,
        targetPath: String,
        compressionRate: Int = 100
    ): String {
        val stopwatch = Stopwatch.start("TarFileStorageRepository.saveExternal()")

        var fileOutputStream: FileOutputStream? = null
        var sink: ByteSink? = null

        try {
            // An empty target path falls back to a timestamped file in the external files dir
            val path =
                if (targetPath.isEmpty()) "${context.getExternalFilesDir(null)?.path}${File.separator}${
                    Calendar.getInstance().timeInMillis
                }" else targetPath
            val file = File(path)

            val baos = ByteArrayOutputStream()
            img.compress(Bitmap.CompressFormat.JPEG, compressionRate, baos)
            val bitmapData: ByteArray = baos.toByteArray()

            fileOutputStream = FileOutputStream(file)
            sink = ByteSink(BufferedOutputStream(fileOutputStream))
            sink.write(bitmapData)
            return file.absolutePath

        } catch (e: IOException) {
            // Logs the message and rethrows, so the caller still receives the IOException.
            e.message?.let { Logger.log(64, it) }
            throw e
        } finally {
            sink?.close()
            fileOutputStream?.close()
            img.recycle()
            Stopwatch.stop(stopwatch)
        }
    }

    override fun saveBitmap(data: Bitmap, fileName: String): String {
        val scaledBitmap = scaleBitmap(data)
        // createScaledBitmap can return the same instance when the size is unchanged. Recycling
        // only when the two differ keeps the bitmap that is about to be compressed usable.
        if (scaledBitmap !== data) data.recycle()

        return compressAndWrite(scaledBitmap, "${externalDirPath()}$fileName", 75)
    }

    @Synchronized
    override fun saveBytes(newData: ByteArray, path: String) {
        val decodedBitmap = decodeBitmap(newData)
        // Deleting happens after decoding succeeds, so undecodable bytes throw before the existing
        // file is removed.
        deleteFile(path)
        // The path is used exactly as given rather than prefixed with the external directory, and
        // it is written at full JPEG quality.
        compressAndWrite(decodedBitmap, path)
    }

    @Synchronized
    override fun deleteFile(path: String) {

        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun saveStream(data: ResponseBody, fileName: String): String? {
        // The file name is appended to the external files directory. A null result signals a
        // failed copy.
        return saveBody(data, "${externalDirPath()}$fileName")
    }

    companion object
}
