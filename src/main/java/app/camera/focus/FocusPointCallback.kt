package app.camera.focus

/**
 * This callback allows notifications about [FocusPointCoordinates] changes.
 */
interface FocusPointCallback {

    /**
     * This method is called whenever the focus point has changed.
     */
    fun onFocusPointChanged(coordinates: FocusPointCoordinates)

    /**
     * This method is called whenever the focus point was reset.
     */
    fun onFocusPointReset()

}
