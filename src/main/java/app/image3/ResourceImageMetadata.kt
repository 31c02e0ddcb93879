package app.image3

/** Metadata of an image loaded from a resource. */
class ResourceImageMetadata internal constructor(
    private val packageName: String,
    private val resId: Int,
    val density: Int,
) : ImageSource.ImageMetadata() {

}
