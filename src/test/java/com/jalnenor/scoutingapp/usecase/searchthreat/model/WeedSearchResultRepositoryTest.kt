package com.jalnenor.scoutingapp.usecase.searchthreat.model

import app.factory.holder.SearchApi
import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The custom weed search's repository (J19): which queries reach the SearchApi and which of its answers the list shows. */
class WeedSearchResultRepositoryTest {
    private val thistle = SearchResultDTO("CIRAR", "Creeping thistle", "Cirsium arvense", null)
    private val cleavers = SearchResultDTO("GALAP", "Cleavers", "Galium aparine", null)
    private val latinOnly = SearchResultDTO("CIRVU", null, "Cirsium vulgare", null)

    /** The SearchApi of the test: records each query and answers with [answer]. */
    private class Api(var answer: Single<List<SearchResultDTO>>) : SearchApi {
        val queries = mutableListOf<String>()
        override fun searchWeedCodes(query: String): Single<List<SearchResultDTO>> = answer.also { queries += query }
    }

    @Before
    fun sameThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    @Test
    fun theQueryIsTrimmedAndLowercasedAndTheListKeepsTheAnswersWhoseLocalOrLatinNameStartsWithIt() {
        val api = Api(Single.just(listOf(thistle, cleavers, latinOnly)))
        val repository = WeedSearchResultRepository(api)
        val shown = repository.getResultsMatchingQuery().test()

        repository.updateQuery("  CIRS ")
        assertEquals(listOf("cirs"), api.queries)
        // "Creeping thistle" matches by its latin name, the one without a local name too; "Cleavers" doesn't
        assertEquals(listOf("CIRAR", "CIRVU"), shown.values().last().value!!.map { it.eppoCode })

        // each query asks again once the last call has ended; a name matches by its start only ("thistle" is inside one)
        repository.updateQuery("creep")
        assertEquals(listOf("CIRAR"), shown.values().last().value!!.map { it.eppoCode })
        repository.updateQuery("thistle")
        assertEquals(emptyList<String>(), shown.values().last().value!!.map { it.eppoCode })
        assertEquals(listOf("cirs", "creep", "thistle"), api.queries)

        // an emptied query shows no list at all (null, not an empty list)
        repository.updateQuery(" ")
        assertNull(shown.values().last().value)
        assertNull(shown.values().last().error)
    }

    @Test
    fun aBlankQueryAsksNothingAndAQueryTypedWhileAFetchRunsStartsNoSecondOne() {
        val api = Api(Single.never())
        val repository = WeedSearchResultRepository(api)
        val fetching = repository.isFetching().test()

        repository.updateQuery("   ")
        assertEquals(emptyList<String>(), api.queries)

        repository.updateQuery("c")
        repository.updateQuery("ci")
        assertEquals(listOf("c"), api.queries)
        assertEquals(true, fetching.values().last())

        // clearing the query stops the running fetch, so the next query asks again
        repository.updateQuery("")
        assertEquals(false, fetching.values().last())
        repository.updateQuery("cl")
        assertEquals(listOf("c", "cl"), api.queries)
    }

    @Test
    fun aFailedSearchShowsItsErrorForAnyQueryUntilTheResultsAreInvalidated() {
        val failure = RuntimeException("offline")
        val api = Api(Single.error(failure))
        val repository = WeedSearchResultRepository(api)
        val shown = repository.getResultsMatchingQuery().test()

        repository.updateQuery("creep")
        assertEquals(failure, shown.values().last().error)
        assertNull(shown.values().last().value)
        repository.updateQuery("")
        assertEquals(failure, shown.values().last().error)
        assertEquals(false, repository.isFetching().blockingFirst())

        repository.invalidateResults()
        assertNull(shown.values().last().error)
        // the failed call doesn't block the next one
        api.answer = Single.just(listOf(thistle))
        repository.updateQuery("creep")
        assertEquals(listOf("CIRAR"), shown.values().last().value!!.map { it.eppoCode })
        assertNull(shown.values().last().error)
    }
}
