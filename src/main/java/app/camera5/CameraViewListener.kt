package app.camera5

/**
 * Preview lifecycle callbacks; the start callback reports the size of the frames that will be
 * delivered.
 */
interface CameraViewListener {
    /**
     * This method is invoked when camera preview has started.
     * @param width -  the width of the frames that will be delivered
     * @param height - the height of the frames that will be delivered
     */
    fun onCameraViewStarted(width: Int, height: Int)

    /**
     * This method is invoked when camera preview has been stopped for some reason.
     */
    fun onCameraViewStopped()
}
