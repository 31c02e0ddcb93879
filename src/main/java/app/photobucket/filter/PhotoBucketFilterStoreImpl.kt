/*
 * Keeps the filter params in a BehaviorProcessor seeded with defaults, so a new subscriber gets
 * the latest params at once and getFilterParams can read them synchronously. Each disable call
 * builds a new params object from the current value and offers it, which pushes it to current
 * observers.
 */
package app.photobucket.filter

import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams
import java.util.Date
import io.reactivex.processors.BehaviorProcessor

class PhotoBucketFilterStoreImpl : PhotoBucketFilterStore {
    companion object {
        private val DEFAULT_FILTER_PARAMS = PhotoBucketFilterParams()
    }

    /**
     * Seeded with DEFAULT_FILTER_PARAMS, so value holds params before any offer is made.
     */
    private val filterParamsSubject: BehaviorProcessor<PhotoBucketFilterParams> = BehaviorProcessor.createDefault(DEFAULT_FILTER_PARAMS)

    /**
     * Returning the processor type lets the other methods read value and call offer through this
     * method, while interface callers see only a Flowable.
     */
    override fun observeFilterParams(): BehaviorProcessor<PhotoBucketFilterParams> {
        return filterParamsSubject
    }

    override fun getFilterParams(): PhotoBucketFilterParams {
        return observeFilterParams().value ?: DEFAULT_FILTER_PARAMS
    }

    override fun disableDateFiltering() {
        val currentParams = observeFilterParams().value
        // Date filtering is off, so both dates reset to now; the string filter state is carried
        // over unchanged.
        val updatedParams = PhotoBucketFilterParams(
            datesFilteringEnabled = false,
            dateFrom = Date(),
            dateTo = Date(),
            stringFilteringEnabled = currentParams?.stringFilteringEnabled ?: false,
            queryString = currentParams?.queryString ?: ""
        )
        observeFilterParams().offer(updatedParams)
    }

    override fun disableStringFiltering() {
        // string filter fields fall back to the constructor defaults
        val currentParams = observeFilterParams().value
        val updatedParams = PhotoBucketFilterParams(
            datesFilteringEnabled = currentParams?.datesFilteringEnabled ?: false,
            dateFrom = currentParams?.dateFrom ?: Date(),
            dateTo = currentParams?.dateTo ?: Date()
        )
        observeFilterParams().offer(updatedParams)
    }
}
