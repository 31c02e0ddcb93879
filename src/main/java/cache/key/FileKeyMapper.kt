/*
 * Builds image cache keys from a file's path, optionally suffixed with its last-modified time so
 * edited files get new keys.
 */
package cache.key

import coil.request.Options as ImageRequestOptions
import java.io.File

class FileKeyMapper(private val addLastModifiedToFileCacheKey: Boolean) : KeyMapper<File> {

    override fun key(data: File, options: ImageRequestOptions): String {
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
