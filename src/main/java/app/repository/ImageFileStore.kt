/*
 * Contract for writing image data to named files from raw bytes, a Bitmap or an OkHttp response
 * body, and for deleting them.
 */
package app.repository

import android.graphics.Bitmap
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.ResponseBody

interface ImageFileStore {
    @Throws(FileNotFoundException::class)
    fun saveBytes(data: ByteArray, fileName: String)

    @Throws(IOException::class)
    fun saveBitmap(data: Bitmap, fileName: String): String

    /**
     * Unlike saveBitmap, this result may be null.
     */
    @Throws(IOException::class)
    fun saveStream(data: ResponseBody, fileName: String): String?

    fun deleteFile(fileName: String)
}
