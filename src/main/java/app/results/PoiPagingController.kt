/*
 * Holds the active filter and the most recently created paging source, so that a filter change or
 * refresh invalidates that source and the paging factory builds a new one carrying the current
 * filter.
 */
package app.results

import androidx.paging.PagingSource
import app.photobucket.filter.PhotoBucketFilter
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import javax.inject.Provider

class PoiPagingController(
    private val jalveFenDataSource: Provider<PoiPagingSource>,
    private var poiFilter: PhotoBucketFilter
) {
    private var currentPagingSource: PoiPagingSource? = null

    fun updateFilter(filter: PhotoBucketFilter? = null) {
        filter?.let { poiFilter = it }
        // A null filter keeps the old one. Before the factory lambda has run, currentPagingSource
        // is null and nothing is invalidated.
        currentPagingSource?.invalidate()
    }

    fun refresh() = updateFilter()

    fun createPagingSourceProvider(): () -> PagingSource<Int, PoiPreview> = {
        jalveFenDataSource.get().apply {
            poiFilter = this@PoiPagingController.poiFilter
            currentPagingSource = this
        }
    }
}
