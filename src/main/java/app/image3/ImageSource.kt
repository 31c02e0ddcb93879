package app.image3

import java.io.Closeable

/** Contains the source image data. */
sealed class ImageSource : Closeable {

    /** The image data. */
    abstract fun getSource(): okio.BufferedSource

    /** Nullable metadata about the image. */
    abstract fun getMetadata(): ImageMetadata?

    abstract class ImageMetadata()
}
