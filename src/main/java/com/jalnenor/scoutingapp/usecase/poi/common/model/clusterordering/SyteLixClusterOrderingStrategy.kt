package com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering

class SyteLixClusterOrderingStrategy {
    /**
     * Selected clusters come first, then ascending level, then larger clusters, then local and
     * Latin name. sortedWith is stable, so full ties keep their input order.
     */
    fun <T : ComparableCluster> applySyteLixSortingStrategy(data: List<T>): List<T> {
        return data.sortedWith(
            compareBy(
                { !it.selected },
                { it.level },
                { it.clusterSize * -1 },
                { it.localName },
                { it.latinName }
            )
        )
    }

    /**
     * Overloaded two-step call for sorting.
     * You can convert/map the given collection to collection of type ComparableCluster
     * and sort this new converted collection instead and finally use result to sort
     * the given collection
     */
    fun <T> applySyteLixSortingStrategy(
        data: List<T>,
        convertListElementToComparableCluster: (T) -> ComparableCluster
    ): List<T> =
        data.map {
            // Each element is converted once. The wrapper sorts by the converted keys but carries
            // the original element.
            DataComparableWrapper(convertListElementToComparableCluster(it), it)
        }.let {
            applySyteLixSortingStrategy(it).map { it.data }
        }

    private class DataComparableWrapper<T>(
        private val comparableCluster: ComparableCluster,
        val data: T,
    ) : ComparableCluster by comparableCluster
}
