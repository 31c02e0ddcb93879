package com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification

import clusters.ClusterData

/**
 * Result containing changes in clusters.
 *
 * @property clusters New list of clusters.
 * @property clusterContainingNewPlant Cluster that contains the new plant.
 * @property clusterPosition Position of the new plant.
 */
data class ClusterModificationResult(
    val clusters: List<ClusterData>,
    val clusterContainingNewPlant: ClusterData?,
    val clusterPosition: ClusterData.ItemPosition?
)
