/*
 * Callback that receives a tap position together with a width and height.
 */
package navdirections

interface ImageClickListener {

    fun onImageViewClickedAtPosition(x: Float, y: Float, width: Int, height: Int)
}
