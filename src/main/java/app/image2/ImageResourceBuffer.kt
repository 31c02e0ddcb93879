/*
 * Holds the latest resource: publish overwrites any unread one, and take returns it once, leaving
 * NoImageAvailable for later calls.
 */
package app.image2

class ImageResourceBuffer: ImageResourceHolder {
    private var imageResource: ImageResource = ImageResource.noImageResource

    @Synchronized
    override fun take(): ImageResource {
        val takenImageResource = imageResource
        imageResource = ImageResource.noImageResource

        return takenImageResource
    }

    @Synchronized
    override fun publish(imageResource: ImageResource) {
        this.imageResource = imageResource
    }
}
