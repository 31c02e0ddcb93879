/*
 * Receiving side: producers hand finished or failed capture results here.
 */
package app.image2

interface ImageResourceSink {
    fun publish(imageResource: ImageResource)
}
