package app.photobucket.filter

sealed class PhotoBucketFilter {
    /**
     * Extends QueryFilter, so a check for QueryFilter also matches this class.
     */
    class QueryAndDateFilter(originalQuery: String, val fromDate: Long, val toDate: Long) :
        QueryFilter(originalQuery)

    open class QueryFilter(val originalQuery: String) : PhotoBucketFilter() {
        /**
         * Example: "  red   weed " gives "red* weed*"; a blank query gives "".
         */
        val query: String = if (originalQuery.isBlank()) {
            ""
        } else {
            // collapse whitespace, put a wildcard after every word and one more at the end
            val queryAnd = originalQuery.trim().replace("\\s+".toRegex(), " ").replace(" ", "* ")
            "$queryAnd*"
        }
    }

    class DateRangeFilter(val fromDate: Long, val toDate: Long) : PhotoBucketFilter()

    object NoFilter : PhotoBucketFilter()
}
