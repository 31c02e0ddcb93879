/*
 * Maps the two enabled flags of PhotoBucketFilterParams onto one of four PhotoBucketFilter cases,
 * copying the query string and the dates as epoch milliseconds.
 */
package app.photobucket.filter

import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams

class PhotoBucketFilterMapper {

    fun toFilter(value: PhotoBucketFilterParams): PhotoBucketFilter {
        // Each flag combination matches exactly one branch, so the else branch is reached only
        // when both flags are false.
        return when {
            value.datesFilteringEnabled && value.stringFilteringEnabled -> PhotoBucketFilter.QueryAndDateFilter(
                    value.queryString,
                    value.dateFrom.time,
                    value.dateTo.time
            )
            value.datesFilteringEnabled && !value.stringFilteringEnabled -> {
                PhotoBucketFilter.DateRangeFilter(value.dateFrom.time, value.dateTo.time)
            }
            !value.datesFilteringEnabled && value.stringFilteringEnabled -> {
                PhotoBucketFilter.QueryFilter(value.queryString)
            }
            else -> PhotoBucketFilter.NoFilter
        }
    }
}
