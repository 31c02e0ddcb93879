package app.camera4

/**
 * [PhotoTrigger] is an interface of a camera controller that makes a photo
 */
interface PhotoTrigger {
    /**
     * Makes a photo
     */
    fun takePhoto()
}
