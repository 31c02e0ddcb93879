/*
 * Runs the three consent filters over four consents: marketing at priorities 1 and 5, tracking at
 * 3, and a tracking consent with a server decision timestamp. Each result becomes a list, so the
 * assertions check order as well as membership.
 */
package app.consents.filter

import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The consent screens (J4) show the consents that these filters keep, in their order. */
class ConsentFiltersTest {

    /**
     * Only type, category, priority and the server decision timestamp vary; a timestamp of 0 means
     * the server holds no decision.
     */
    private fun consent(type: String, category: ConsentCategory, priority: Int, serverDecision: Long = 0L) =
        SingleConsentDomainModel(
            version = "1", country = "DE", language = "de", deviceDecisionTimestamp = 0L,
            serverDecisionTimestamp = serverDecision, isAccepted = false, category = category,
            type = type, priority = priority, isRequired = false, isCheckable = true, checksum = "",
            body = ConsentBody.Link("https://example.org"), displayName = type, displayDescription = "",
            isLibraryRequired = false, defaultValue = false, isEnabled = true,
        )

    private val marketingLow = consent("newsletter", ConsentCategory.Marketing, 1)
    private val marketingHigh = consent("offers", ConsentCategory.Marketing, 5)
    private val tracking = consent("analytics", ConsentCategory.Tracking, 3)
    private val decided = consent("decided", ConsentCategory.Tracking, 9, serverDecision = 1000L)
    private val all = listOf(marketingLow, marketingHigh, decided, tracking)

    @Test
    fun newUserFilterDropsServerDecisionsAndBlacklistedTypesThenSortsByCategoryAndPriority() {
        // decided drops for its server timestamp; tracking comes before marketing, and within
        // marketing priority 5 comes before 1.
        assertEquals(listOf(tracking, marketingHigh, marketingLow), NewUserConsentFilter(emptyList()).filter(all).toList())
        // Blacklisting the type "offers" removes marketingHigh alone.
        assertEquals(listOf(tracking, marketingLow), NewUserConsentFilter(listOf("offers")).filter(all).toList())
    }

    @Test
    fun defaultFilterKeepsServerDecisionsAndPermissionFilterDropsWholeCategories() {
        // decided stays; the "newsletter" type blacklist removes marketingLow; within tracking,
        // priority 9 precedes 3.
        assertEquals(listOf(decided, tracking, marketingHigh), DefaultConsentFilter(listOf("newsletter")).filter(all).toList())
        // No consent has the type "tracking", yet both tracking consents go, so this blacklist
        // matches the category; decided is not kept apart here.
        assertEquals(listOf(marketingHigh, marketingLow), PermissionConsentFilter(listOf("tracking")).filter(all).toList())
    }
}
