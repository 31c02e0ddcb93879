package sytelix.cells

data class ClustersHeaderCell(val weedCount: Int) : BaseCell() {
    /**
     * A weedCount of 3 gives id "SytelixClustersHeaderCell_3weeds", so every count differs.
     */
    override val id: String = "SytelixClustersHeaderCell_${weedCount}weeds"

    override fun toString(): String = "SytelixClustersHeaderCell(weedCount=$weedCount)"
}
