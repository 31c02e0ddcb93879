package app.image3

import android.content.Context
import java.io.Closeable

/** Return an [ImageSource] that reads from this source, using the context's cache directory. */
fun okio.BufferedSource.createDirectorySource(context: Context): ImageSource =
    DirectoryImageSource(this, cacheDirectory = context.cacheDir.apply { mkdirs() }, metadata = null)

/**
 * Same as the overload above, but keeps the given metadata; the cache directory must be a
 * directory or construction throws.
 */
fun okio.BufferedSource.createDirectorySource(context: Context, metadata: ImageSource.ImageMetadata?): ImageSource =
    DirectoryImageSource(this, cacheDirectory = context.cacheDir.apply { mkdirs() }, metadata = metadata)

/**
 * Defaults to the okio.FileSystem.SYSTEM file system, with no disk cache key, no extra closeable and no
 * metadata.
 */
fun okio.Path.createFileSource(
    fileSystem: okio.FileSystem = okio.FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): ImageSource = FileImageSource(
    file = this,
    fileSystem = fileSystem,
    diskCacheKey = diskCacheKey,
    closeable = closeable,
    metadata = null,
)
