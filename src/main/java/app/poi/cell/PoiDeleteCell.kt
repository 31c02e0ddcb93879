/*
 * Cell model carrying a PhotoBucketViewModel2 under a fixed default id.
 */
package app.poi.cell

import app.poi.viewmodel2.PhotoBucketViewModel2

data class PoiDeleteCell(
    val viewModel: PhotoBucketViewModel2,
    override val id: String = "PoiDeleteCell",
): PoiCellModel
