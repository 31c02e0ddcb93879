/*
 * These tests cover how ConsentsHelper stamps decisions and merges consent maps. They use
 * SingleConsentDomainModel values built by `consent`, which varies only the type, the acceptance
 * and the two decision timestamps. The assertions look only at type keys, acceptance and
 * timestamps. All other fields are the same in every consent.
 */
package com.jalnenor.scoutingapp.usecase.consents.model

import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Accepting consents (J4) stamps the user's decisions before they are sent to the server. */
class ConsentsHelperTest {

    private val helper = ConsentsHelper()

    /**
     * A device timestamp of 0 means there is no local decision. The second test shows this: a 7 is
     * kept while a 0 is replaced by 42.
     */
    private fun consent(type: String, accepted: Boolean = false, device: Long = 0L, server: Long = 0L) =
        SingleConsentDomainModel(
            version = "1", country = "DE", language = "de", deviceDecisionTimestamp = device,
            serverDecisionTimestamp = server, isAccepted = accepted, category = ConsentCategory.Terms, type = type,
            priority = 0, isRequired = false, isCheckable = true, checksum = "", body = ConsentBody.Undefined,
            displayName = type, displayDescription = "", isLibraryRequired = false, defaultValue = false, isEnabled = true
        )

    @Test
    fun acceptingStampsEveryConsentWithTheSameDecision() {
        // Both consents come back accepted with device timestamp 42, keyed by type. That includes
        // "privacy", whose earlier 7 is overwritten.
        val stamped = helper.setupAcceptanceAndDecisionDate(true, 42L, consent("terms"), consent("privacy", device = 7L))
        assertEquals(setOf("terms", "privacy"), stamped.keys)
        assertTrue(stamped.values.all { it.isAccepted && it.deviceDecisionTimestamp == 42L })
    }

    @Test
    fun onlyConsentsWithoutALocalDecisionGetTheDecisionDate() {
        val model = MultiConsentsDomainModel.create(listOf(consent("terms", device = 7L), consent("privacy")))
        // Only "privacy", with device timestamp 0, receives 42. "terms" keeps its 7.
        val stamped = helper.setupDecisionDateIfNeeded(model, 42L)
        assertEquals(7L, stamped.getConsentsByType("terms")!!.deviceDecisionTimestamp)
        assertEquals(42L, stamped.getConsentsByType("privacy")!!.deviceDecisionTimestamp)
        // The input model is left unchanged: afterwards "privacy" still has no local decision in
        // it.
        assertEquals(setOf("terms"), model.getConsentsWithLocalDecision().keys)
    }

    @Test
    fun newConsentsReplaceThoseOfTheSameTypeAndAddUnknownOnes() {
        val model = MultiConsentsDomainModel.create(listOf(consent("terms"), consent("privacy")))
        // "terms" is replaced by its accepted copy, "privacy" is kept as it was, and "ads" is
        // added.
        val updated = helper.updateConsentsModel(model, mapOf("terms" to consent("terms", accepted = true), "ads" to consent("ads")))
        assertEquals(setOf("terms", "privacy", "ads"), updated.consentsMap.keys)
        // The second argument is the answer for a type the model lacks, so "unknown" with true
        // yields true. A present but unaccepted "privacy" yields false whatever that argument is.
        assertTrue(updated.isAccepted("terms", false))
        assertFalse(updated.isAccepted("privacy", true))
        assertTrue(updated.isAccepted("unknown", true))
        // "privacy" and "ads" still have both timestamps at 0, so not every consent has a
        // decision.
        assertFalse(updated.allConsentsHaveUserDecision())
    }
}
