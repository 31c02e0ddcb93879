/*
 * Reading side: consumers pull the current image resource from here.
 */
package app.image2

interface ImageResourceSource {
    fun take(): ImageResource
}
