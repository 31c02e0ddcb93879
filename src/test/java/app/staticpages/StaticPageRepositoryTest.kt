/*
 * Tests StaticPageRepository against a list-backed StaticPagesDao and a faked AppDataApi. The dao
 * reports a missing row with Room's EmptyResultSetException. The api records each requested
 * country and returns the current payload. The stored and fetched lists then show when a load
 * reads storage, when it fetches, and what it keeps.
 */
package app.staticpages

import androidx.room.EmptyResultSetException
import app.factory.holder.AppDataApi
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao
import com.jalnenor.scoutingapp.db.entities.StaticPageEntity
import com.jalnenor.scoutingapp.networking.dto.StaticPageDTO
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import io.reactivex.Single
import navigation.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** A static page comes from storage; a page not stored yet is fetched for the country, stored with its siblings, and read again. */
class StaticPageRepositoryTest {

    private val stored = mutableListOf<StaticPageEntity>()
    /**
     * While set, every load throws this before any lookup, standing for a storage fault that isn't
     * an empty result.
     */
    private var localError: Throwable? = null
    private val dao = object : StaticPagesDao() {
        override fun insertStaticPages(staticPages: List<StaticPageEntity>) { stored += staticPages }
        override fun deleteAll() = stored.clear()
        override fun loadStaticPage(type: StaticPageType, countryCode: String): Single<StaticPageEntity> = Single.fromCallable {
            localError?.let { throw it }
            // EmptyResultSetException is what a Room Single query emits when no row matches; it is
            // the case that sends the repository to the server.
            stored.firstOrNull { it.type == type && it.countryCode == countryCode } ?: throw EmptyResultSetException("none")
        }
    }
    private val fetched = mutableListOf<String>()
    /**
     * The payload is a var so a test can swap in an error; the third page has no type, and the
     * repository drops it instead of storing it.
     */
    private var payload: Single<List<StaticPageDTO>> = Single.just(listOf(
        StaticPageDTO(StaticPageType.CONTACT_US, "https://cms/de/contact"),
        StaticPageDTO(StaticPageType.PRIVACY_POLICY, "https://cms/de/privacy"),
        StaticPageDTO(null, "https://cms/de/unknown-kind"),
    ))
    /**
     * Records the country code, the first argument, on each fetch, then answers with whatever the
     * payload is at that moment.
     */
    private val api = fake<AppDataApi>("getStaticPages" to { args -> fetched += args[0] as String; payload })
    private val repository = StaticPageRepository(dao, api)

    @Test
    fun aMissingPageIsFetchedStoredWithTheCountrysOtherPagesAndThenReadFromStorage() {
        repository.loadStaticPage(StaticPageType.CONTACT_US, "DE").test()
            .assertValue(StaticPage(StaticPageType.CONTACT_US, "https://cms/de/contact", "DE"))
        // Incomplete pages are dropped; the others of the payload are kept for the next time.
        assertEquals(listOf(StaticPageType.CONTACT_US, StaticPageType.PRIVACY_POLICY), stored.map { it.type })
        repository.loadStaticPage(StaticPageType.PRIVACY_POLICY, "DE").test().assertValue { it.url == "https://cms/de/privacy" }
        // The privacy page was stored by the first fetch, so this load is served from storage and
        // no second fetch happens.
        assertEquals(listOf("DE"), fetched)
        // Another country's pages are fetched for that country.
        repository.loadStaticPage(StaticPageType.CONTACT_US, "FR").test().assertValue { it.countryCode == "FR" }
        assertEquals(listOf("DE", "FR"), fetched)
    }

    @Test
    fun aPageThatTheServerLacksOrAnyOtherErrorEndsTheLoad() {
        // The server's payload lacks this page, so the fetch ends in NoSuchElementException.
        repository.loadStaticPage(StaticPageType.IMPRESSUM, "DE").test().assertError(NoSuchElementException::class.java)
        repository.loadStaticPage(StaticPageType.HOW_IT_WORKS, "DE").test().assertError(NoSuchElementException::class.java)
        assertEquals(listOf("DE", "DE"), fetched)
        // Both failed fetches stored nothing, not even the payload's other pages, which is why the
        // second missing page was fetched again.
        assertEquals(emptyList<StaticPageEntity>(), stored)

        payload = Single.error(IOException("offline"))
        // A network failure passes through as the same exception type.
        repository.loadStaticPage(StaticPageType.CONTACT_US, "DE").test().assertError(IOException::class.java)

        // A storage error other than "no row" is not answered with a fetch.
        localError = IllegalStateException("database closed")
        repository.loadStaticPage(StaticPageType.CONTACT_US, "DE").test().assertError(IllegalStateException::class.java)
        // The loads at 349, 350 and 355 fetched; the storage error at 359 added no fetch.
        assertEquals(3, fetched.size)
    }
}
