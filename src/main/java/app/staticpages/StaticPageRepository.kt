package app.staticpages

import androidx.room.EmptyResultSetException
import app.factory.holder.AppDataApi
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao
import com.jalnenor.scoutingapp.networking.dto.StaticPageDTO
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Handles requesting static page URLs from BE client and also from local storage
 */
class StaticPageRepository(
    private val staticPagesDao: StaticPagesDao,
    private val restSettingsClient: AppDataApi,
) {

    /**
     * Propagates single error when could not find the requested URL in remote service response.
     */
    private fun fetchStaticPages(requestedPageType: StaticPageType, countryCode: String): Single<List<StaticPageDTO>> {
        return restSettingsClient.getStaticPages(countryCode)
            .flatMap { staticPages -> verifyPageFound(requestedPageType, staticPages) }
    }

    private fun verifyPageFound(requestedPageType: StaticPageType, staticPages: List<StaticPageDTO>): Single<List<StaticPageDTO>> {
        // Failing here stops retryWhen from resubscribing to a local query whose page the payload
        // never had.
        return if (staticPages.any { it.name == requestedPageType })
            Single.just(staticPages)
        else
            Single.error(NoSuchElementException("Static pages have been fetched, but requested page: [$requestedPageType] haven't been found in the payload"))
    }

    /**
     * Fetches all static pages, stores them and then emits a single item to signal that the local query can be retried.
     */
    private fun fetchStaticPagesOrEmpty(requestedPageType: StaticPageType, countryCode: String): Flowable<Any> {
        return fetchStaticPages(requestedPageType, countryCode)
            .flatMapCompletable { staticPages -> storeFetchedPages(countryCode, staticPages) }
            .andThen(Flowable.just(Any()))
    }

    private fun storeFetchedPages(countryCode: String, staticPages: List<StaticPageDTO>): Completable {
        return persistStaticPages(staticPages, countryCode)
    }

    /**
     * Retrieves a single static page using a static page type and a country code pair from the local data source.
     * When the local query fails with [EmptyResultSetException], updates the cache from the remote data source and retries.
     */
    fun loadStaticPage(staticPageType: StaticPageType, countryCode: String): Single<StaticPage> {
        return staticPagesDao.loadStaticPage(staticPageType, countryCode)
            .map { staticPageEntity -> staticPageEntity.toStaticPage() }
            .handleLoadError(staticPageType, countryCode)
    }

    private fun Single<StaticPage>.handleLoadError(staticPageType: StaticPageType, countryCode: String): Single<StaticPage> {
        // Each local error is mapped. An item emitted after a fetch resubscribes the local query,
        // and an error ends the stream.
        return retryWhen { errors -> errors.flatMap { error -> handleFetchError(staticPageType, countryCode, error) } }
    }

    private fun handleFetchError(staticPageType: StaticPageType, countryCode: String, error: Throwable): Flowable<Any> {
        // Only an empty local result triggers a network fetch. Other errors reach the caller
        // unchanged.
        return if (error is EmptyResultSetException) {
            fetchStaticPagesOrEmpty(staticPageType, countryCode)
        } else {
            Flowable.error(error)
        }
    }

    private fun persistStaticPages(staticPages: List<StaticPageDTO>, countryCode: String): Completable {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromAction { writeStaticPages(staticPages, countryCode) }
    }

    private fun writeStaticPages(staticPages: List<StaticPageDTO>, countryCode: String) {
        val staticPagesEntities = staticPages
            .mapNotNull { pageDTO -> pageDTO.toStaticPageEntity(countryCode) }

        // Every fetched page for this country code is stored, not only the requested type.
        staticPagesDao.replaceStaticPages(staticPagesEntities)
    }

    fun clearStaticPages(): Completable {
        // Nothing is deleted until the Completable is subscribed.
        return Completable.fromAction { deleteAllStaticPages() }
    }

    private fun deleteAllStaticPages() {
        staticPagesDao.deleteAll()
    }

}
