package com.jalnenor.scoutingapp.filter.model

import java.util.Date

/**
 * This data model encloses the filter parameters for a date range and a search text.
 *
 * @property datesFilteringEnabled If user wants to enable the date range filter
 * @property dateFrom the "from" date of the range filter
 * @property dateTo the "to" date of the range filter
 * @property stringFilteringEnabled If user wants to enable the search text filter
 * @property queryString the search text filter
 */
data class PhotoBucketFilterParams(
    val datesFilteringEnabled: Boolean = false,
    val dateFrom: Date = Date(),
    val dateTo: Date = Date(),
    val stringFilteringEnabled: Boolean = false,
    val queryString: String = ""
)
