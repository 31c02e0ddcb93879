/*
 * Wraps one page of points of interest with its index and totals; totalElements is a Long, unlike
 * totalPages.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.poi.model

data class PointOfInterestPageDTO(
    val currentPageIndex: Int,
    val totalElements: Long,
    val totalPages: Int,
    val data: List<PointOfInterestDTO>,
)
