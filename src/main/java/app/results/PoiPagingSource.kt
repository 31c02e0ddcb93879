package app.results

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import app.photobucket.filter.PhotoBucketFilter
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import io.reactivex.rxjava3.core.Single

class PoiPagingSource(private val poiPreviewDataProvider: PoiPreviewDataProvider) :
    RxPagingSource<Int, PoiPreview>() {
    var poiFilter: PhotoBucketFilter = PhotoBucketFilter.NoFilter

    /**
     * A missing key means the first page. Each key covers three load sizes: with loadSize 8, key 1
     * skips 0 and takes 24, and key 4 skips 24 and takes 24.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PoiPreview>> =
        with(params.key ?: 1) {
            Single.fromPublisher(poiPreviewDataProvider.loadPoiPreviews(
                loadSize = getPageLimit(this, params.loadSize),
                skipSize = getPageOffset(this, params.loadSize),
            ).toFlowable()).map { poiList ->
                toLoadResult(this, poiList)
            }
        }

    override fun getRefreshKey(state: PagingState<Int, PoiPreview>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val currentPage = anchorPage.resolvePageNumber()
            // This is -1 when there is no anchor page or the item is not in its data, so
            // computePoiIndexOffset then adds 0.
            val currentPoiIndex =
                anchorPage?.data?.indexOf(
                    state.closestItemToPosition(anchorPosition)
                ) ?: -1

            // shift the page number by the anchor item's position within its page
            currentPage + computePoiIndexOffset(currentPoiIndex, state.config.pageSize)
        }

    /**
     * Built only from the anchor page's neighbour keys; a missing page or key gives 1.
     */
    private fun LoadResult.Page<Int, PoiPreview>?.resolvePageNumber(): Int =
        when {
            //if the paging wasn't run, return 1
            this == null -> 1
            nextKey == null -> prevKey?.plus(POI_MINIMUM_PAGING_FACTOR)
            prevKey == null -> nextKey?.minus(POI_MINIMUM_PAGING_FACTOR)
            else -> nextKey?.minus(POI_MINIMUM_PAGING_FACTOR)
        } ?: 1

    /**
     * Number of items to skip before the given page.
     */
    private fun getPageOffset(
        currentPageNumber: Int,
        loadSize: Int
    ): Int = if (currentPageNumber <= 0) 0
    else (currentPageNumber - 1) * loadSize

    private fun getPageLimit(
        currentPage: Int,
        loadedItemCount: Int
    ): Int {
        // Keys of 0 or below come from the prevKey of pages 3 and 2, and read from the start up to
        // that page. With loadSize 8, key 0 takes 16 items and key -1 takes 8.
        return if (currentPage <= 0) {
            (currentPage + 2) * loadedItemCount
        } else {
            loadedItemCount * POI_MINIMUM_PAGING_FACTOR
        }
    }


    /**
     * If the position of the poi within its page exceeds the page size,
     * the page number is increased by the number of page sizes it spans, minus 1.
     *
     * Assume that the page size is 8
     * Page : index  of poi in page  > equivalent page position + increaseBy
     * 2: 9 > 2 + 0
     * 3: 17 > 3 + 1
     * 4: 25 > 4 + 2
     * 5: 33 > 5 + 3
     * 6: 41 > 6 + 4
     * 7: 49 > 7 + 5
     * etc..
     */
    private fun computePoiIndexOffset(
        currentPoiPosition: Int,
        pageSize: Int
    ) = if (currentPoiPosition > pageSize) {
        val increaseBy: Int = currentPoiPosition / pageSize
        //reduce by 1 as pages start from 1
        increaseBy - 1
    } else {
        0
    }

    /**
     * Appending stops only after a load returns no items; a short but non-empty list still gets a
     * next key.
     */
    private fun toLoadResult(
        currentPageNumber: Int,
        poiList: Collection<PoiPreview>
    ): LoadResult<Int, PoiPreview> =
        toPage(poiList, currentPageNumber)

    /**
     * Page keys step by 3 in both directions.
     */
    private fun toPage(
        poiList: Collection<PoiPreview>,
        currentPageNumber: Int
    ): LoadResult<Int, PoiPreview> =
        LoadResult.Page(
            data = poiList.toList(),
            prevKey = if (currentPageNumber > 1) currentPageNumber - POI_MINIMUM_PAGING_FACTOR else null,
            // we don't increase the page number if there are no more items to load
            nextKey = if (poiList.isNotEmpty()) currentPageNumber + POI_MINIMUM_PAGING_FACTOR else null,
        )

    companion object {
        const val PAGE_SIZE = PoiPreviewDataProvider.PAGE_SIZE
        private const val POI_MINIMUM_PAGING_FACTOR = 3
    }

}
