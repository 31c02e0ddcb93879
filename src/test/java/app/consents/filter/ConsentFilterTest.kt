package app.consents.filter

import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** What each consents screen lists: the filters of the onboarding (new user), the re-consent/default screens and the permissions menu. */
class ConsentFilterTest {

    private fun consent(type: String, category: ConsentCategory, priority: Int, serverDecision: Long = 0L) = SingleConsentDomainModel(
        version = "1", country = "DE", language = "en", deviceDecisionTimestamp = 0L, serverDecisionTimestamp = serverDecision,
        isAccepted = false, category = category, type = type, priority = priority, isRequired = false, isCheckable = true,
        checksum = type, body = ConsentBody.Link("https://pages.example/$type"), displayName = type, displayDescription = "",
        isLibraryRequired = false, defaultValue = false, isEnabled = true,
    )

    private val terms = consent("terms", ConsentCategory.Terms, 1)
    private val privacy = consent("privacy", ConsentCategory.Privacy, 1)
    private val crashlytics = consent("crashlytics", ConsentCategory.Tracking, 2)
    private val atInternet = consent("atinternet", ConsentCategory.Tracking, 3, serverDecision = 1_700_000_000_000L)
    private val ads = consent("ads", ConsentCategory.Marketing, 4)
    private val all = listOf(privacy, ads, terms, crashlytics, atInternet)

    /** A new user sees only consents the server holds no decision on, minus blacklisted types, by category then higher priority first. */
    @Test
    fun newUserFilterSkipsServerDecisionsAndBlacklistedTypes() {
        assertEquals(listOf(crashlytics, ads, terms, privacy), NewUserConsentFilter(emptyList()).filter(all).toList())
        assertEquals(listOf(crashlytics, terms), NewUserConsentFilter(listOf("ads", "privacy")).filter(all).toList())
    }

    /** The default filter keeps decided consents and blacklists by type; the permissions filter blacklists whole categories. */
    @Test
    fun defaultFilterBlacklistsTypesAndPermissionsFilterCategories() {
        assertEquals(listOf(atInternet, crashlytics, ads, terms, privacy), DefaultConsentFilter(emptyList()).filter(all).toList())
        assertEquals(listOf(atInternet, crashlytics, ads, privacy), DefaultConsentFilter(listOf("terms")).filter(all).toList())
        val lookalike = consent("tracking", ConsentCategory.Marketing, 9)
        assertEquals(listOf(atInternet, crashlytics, lookalike, ads), PermissionConsentFilter(listOf("terms", "privacy", "notracking")).filter(all + lookalike).toList())
        assertEquals(listOf(lookalike, ads), PermissionConsentFilter(listOf("tracking", "terms", "privacy")).filter(all + lookalike).toList())
    }
}
