/*
 * Presents a paged list of POI previews as a Flowable of PagingData. Subscribing starts two
 * watchers: filter changes are converted and pushed into the paging controller, and database
 * updates trigger throttled refreshes. When a subscription ends, both watchers are cleared. Each
 * preview is mapped to view data with a click callback that emits PoiChosen. A date header is
 * inserted wherever the day changes, then a POI header wherever the component changes.
 */
package app.results

import app.core.resources.ErrorRethrower
import app.core.resources.mapAllNonNull2
import app.photobucket.filter.PhotoBucketFilterMapper
import app.photobucket.filter.PhotoBucketFilterStore
import app.results.preview.PoiPreviewViewDataMapper
import app.sync.tripsoverview.TripsOverviewUpdates
import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.reactivex.rxkotlin.addTo
import androidx.paging.rxjava2.flowable
import androidx.paging.rxjava2.mapAsync
import androidx.paging.rxjava2.insertSeparatorsAsync

class JalveFenPresenter(
    private val jalveFenDataSourceFactory: PoiPagingController, private val overviewFilterManager: PhotoBucketFilterStore,
    private val jalveFenDatabaseUpdates: TripsOverviewUpdates, private val filterParamsToPoiFilterConverter: PhotoBucketFilterMapper,
    private val poiViewDataFactory: PoiPreviewViewDataMapper, private val jalveFenUserAction: io.reactivex.subjects.PublishSubject<JalveFenUserAction>
) {
    /**
     * Holds the watchers; shared by startObserving and stopObserving2, which both clear it.
     */
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()
    /**
     * Lazy, but listItems reads it while the presenter is being constructed, so the pager is built
     * then and every later read returns the same Flowable.
     */
    private val pagedPoiPreviews = lazy { createPagedPreviews(jalveFenDataSourceFactory) }

    /**
     * Each new subscriber restarts the watchers, and the end of any subscriber's stream stops them
     * for all subscribers.
     */
    val listItems: Flowable<PagingData<ListItem>> = getPagedPoiPreviews()
        .doOnSubscribe { startObserving() }
        .map { poiPreviews ->
            // Maps previews to view data, then inserts date headers and POI type headers
            poiPreviews.mapAsync { poiPreview: PoiPreview ->
                        Single.fromCallable {
                            // The click callback captures this preview's id and component and
                            // emits them when the row is chosen.
                            poiViewDataFactory.create(poiPreview) {
                                jalveFenUserAction.onNext(JalveFenUserAction.PoiChosen(poiPreview.poiId, poiPreview.component))
                            }
                        }
                    }.insertSeparatorsAsync { before: PoiPreviewViewData?, after: PoiPreviewViewData? ->
                    Maybe.fromCallable<ListItem> { createTimestampSeparator(before, after) }
                }.insertSeparatorsAsync { before: ListItem?, after: ListItem? ->
                Maybe.fromCallable<ListItem> { resolveHeaderSeparator(before, after) }
            }
        }
        .doFinally { stopObserving2() }

    /**
     * Filter parameters are converted off the caller's thread and fed to updateFilter. Errors are
     * passed to ErrorRethrower.
     */
    private fun observeOverviewFilters() {
        (overviewFilterManager
                .observeFilterParams()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map { photoBucketFilterParams -> filterParamsToPoiFilterConverter.toFilter(photoBucketFilterParams) }
                .subscribe({ newFilter -> jalveFenDataSourceFactory.updateFilter(newFilter) }, { ErrorRethrower(it) })).addTo(subscriptions)
    }

    private fun createPagedPreviews(dataSourceFactory: PoiPagingController): Flowable<PagingData<PoiPreview>> {
        // Page size 20, prefetch distance 20, no placeholders, initial load 20 items.
        val pagingConfig = PagingConfig(20, 20, false, 20)

        // Paging starts at key 1, and the provider supplies a new source for each refresh.
        val flowable = Pager(pagingConfig, 1, dataSourceFactory.createPagingSourceProvider())
        return flowable.flowable
    }

    /**
     * Example: if before is late on day 3 and after is early on day 4, a header for day 4 is
     * returned. At the list start, before is null, so the first item always gets a header. At the
     * end, after is null, so none is added.
     */
    private fun createTimestampSeparator(before: PoiPreviewViewData?, after: PoiPreviewViewData?): ListItem? {
        return when {
            // Comparison uses each value's local date in its own offset.
            isSameDay(before?.timestamp, after?.timestamp) -> null
            (after != null) -> poiViewDataFactory.createDateHeader(after.timestamp)
            else -> null
        }
    }

    /**
     * Runs after the date pass, so item (before) may be a date header. If after is not a preview,
     * no header is added. If before is a start or date header, a header is added, so every date
     * header is followed by a POI header. Consecutive previews get a new header only when their
     * components differ.
     */
    private fun resolveHeaderSeparator(item: ListItem?, it: ListItem?): ListItem? {
        return when {
            it !is PoiPreviewViewData -> null
            item !is PoiPreviewViewData -> poiViewDataFactory.createPoiHeader(it.component, it.poiId)
            item.component == it.component -> null
            else -> poiViewDataFactory.createPoiHeader(it.component, it.poiId)
        }
    }

    private fun isSameDay(before: OffsetDateTime?, after: OffsetDateTime?): Boolean {
        // A null result is treated as different days, which triggers the date header at list
        // boundaries.
        val mapAllNonNull2 = mapAllNonNull2(before, after, { date1, date2 -> date1.toLocalDate().isEqual(date2.toLocalDate()) })
        return mapAllNonNull2 ?: false
    }

    /**
     * Synchronized with stopObserving2 so a restart and a stop on the shared composite cannot
     * interleave.
     */
    @Synchronized
    private fun startObserving() {
        // Clearing first drops watchers from an earlier subscription so they never run twice.
        // clear keeps the composite reusable, unlike dispose.
        subscriptions.clear()
        observeOverviewFilters()
        observeDatabaseUpdates()
    }

    @Synchronized
    private fun stopObserving2() {
        subscriptions.clear()
    }

    /**
     * Bursts of updates are throttled. For example, ten updates within 200 ms cause one refresh at
     * once and one more with the latest update about 500 ms later.
     */
    private fun observeDatabaseUpdates() {
        (jalveFenDatabaseUpdates
                .dataUpdates
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .subscribe({ jalveFenDataSourceFactory.refresh() }, { ErrorRethrower(it) })).addTo(subscriptions)
    }

    /**
     * Manual refresh, independent of whether the watchers are running.
     */
    fun refreshJalveFen() {
        jalveFenDataSourceFactory.refresh()
    }

    private fun getPagedPoiPreviews(): Flowable<PagingData<PoiPreview>> {
        return pagedPoiPreviews.value
    }
}
