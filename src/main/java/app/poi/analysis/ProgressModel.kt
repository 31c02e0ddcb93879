/*
 * Text and optional drawable id shown for one analysis stage.
 */
package app.poi.analysis

data class ProgressModel(
    val progressMessage: String,
    val progressDrawableId: Int?
)
