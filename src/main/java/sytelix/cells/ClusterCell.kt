/*
 * Cell for one weed-code cluster; its eppoCode serves as its id.
 */
package sytelix.cells

import app.poi.cell.PoiCellModel

data class ClusterCell(
    val eppoCode: String,
    val name: String,
    val latinName: String,
    val imageUrl: String,
    val count: Int,
    val colorPaletteIndex: Int,
    val labels: List<TaxonomyTag>,
    val onClickedCallback: (String?, Int?) -> Unit,
) : BaseCell() {
    override val id: String = eppoCode

    /**
     * True only for an object whose class is exactly ClusterCell and whose id matches, so cells
     * with one code but different count or labels still match.
     */
    override fun isTheSame(otherPoiCellModel: PoiCellModel): Boolean =
        otherPoiCellModel.javaClass == ClusterCell::class.java && id == otherPoiCellModel.id

    override fun toString(): String =
        "SytelixClusterCell(eppoCode=$eppoCode, name=$name, latinName=$latinName, imageUrl=$imageUrl, " +
            "count=$count, colorPaletteIndex=$colorPaletteIndex, labels=$labels, " +
            "onClickedCallback=$onClickedCallback)"
}
