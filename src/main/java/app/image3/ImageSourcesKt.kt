package app.image3

import android.content.Context
import java.io.Closeable

/** Return an [ImageSource] that reads from this source, using the context's cache directory. */
fun f00.e_2.createDirectorySource(context: Context): ImageSource =
    DirectoryImageSource(this, cacheDirectory = coil.util.i_2.m(context), metadata = null)

/**
 * Same as the overload above, but keeps the given metadata; the cache directory must be a
 * directory or construction throws.
 */
fun f00.e_2.createDirectorySource(context: Context, metadata: ImageSource.ImageMetadata?): ImageSource =
    DirectoryImageSource(this, cacheDirectory = coil.util.i_2.m(context), metadata = metadata)

/**
 * Defaults to the f00.i_2.b file system, with no disk cache key, no extra closeable and no
 * metadata.
 */
fun f00.y_2.createFileSource(
    fileSystem: f00.i_2 = f00.i_2.b,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): ImageSource = FileImageSource(
    file = this,
    fileSystem = fileSystem,
    diskCacheKey = diskCacheKey,
    closeable = closeable,
    metadata = null,
)
