/*
 * Groups a label with two integer values named for right and wrong photos.
 */
package ui.model

data class PhotoTip(
        val photoRight: Int,
        val photoWrong: Int,
        val label: String
)
