/*
 * Self-typed cell contract for image list items; bind does nothing by default.
 */
package app.poi.cell

interface PoiListItemModel<T : PoiListItemModel<T>> : PoiCellModel {
    val imageUri: String
    val position: Long
    val title: CharSequence
    val value: CharSequence

    fun bind(viewModel: T) {}
}
