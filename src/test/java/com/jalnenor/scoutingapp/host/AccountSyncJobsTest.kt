package com.jalnenor.scoutingapp.host

import app.core.tasks.KeyStoreManager
import app.factory.session.Country
import app.scouting.AuthSessionStore
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * J32: the account's background sync (SyncRunner's tasks, run by the upload service once the app asks for a sync).
 * A returning user's device holds an anonymous account; meanwhile the account got a name (the user registered
 * their phone number for it) and consent decisions on the backend. The start asks the user for the profession
 * they never chose; the choice goes into the account update queue, and the sync it asks for sends it and brings
 * the backend's personal info and consents into the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSyncJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ScoutingApplication

    @Test
    fun accountChangesSyncBothWays() {
        val account = returningAccount()
        // the device comes online once the app runs (the app's own start had built its device info before the test stored the country)
        val shell = AppShell().apply {
            launch()
            pass(2000)
            online()
            pass(3000)
        }
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.onboarding.professions.view.ProfessionsFragment"))

        shell.click("advisor")
        shell.click("continueButton")
        shell.waitFor { synced(account) }

        assertFalse(shell.screen(), shell.screen().contains("ProfessionsFragment"))
        assertEquals(Profession.ADVISOR, app.userSettingsRepository.profession)
        assertEquals("ADVISOR", Regex("\"profession\":\"([^\"]+)\"").find(settings(account))?.groupValues?.get(1))
        val session = AuthSessionStore(KeyStoreManager())
        assertEquals("Ada Field", session.personalInfo.fullName)
        val consents = app.consentsRepository.observeConsents().blockingFirst()!!.consentsList.associate { it.type to it.isAccepted }
        assertEquals(consents.toString(), true, consents["ads"])
        assertEquals(consents.toString(), false, consents["atinternet"])
    }

    /**
     * J30: a signed-in user's device registers its push token: the token that the device hands the app (the Firebase
     * library's onNewToken) goes to the backend (POST account/device) with the sync that the new token asks for.
     */
    @Test
    fun aSignedInDeviceRegistersItsPushToken() {
        returningAccount()
        app.userSettingsRepository.signInDone = true
        val shell = AppShell().apply {
            launch()
            online()
            pass(2000)
        }
        val before = Backend.log.size
        fun registered() = Backend.log.drop(before).any { "POST /accounts/api/v2/account/device -> 200" in it }
        try {
            shell.messaging()
            shell.waitFor { registered() }
            assertTrue(Backend.log.drop(before).joinToString("\n"), registered())
        } finally {
            // the next test's device has handed no token
            ShadowHostFirebaseMessaging.token = null
        }
    }

    /** The account's settings as the backend holds them. */
    private fun settings(account: String) = Backend.get("accounts/api/v2/account/settings", account)

    /** The app has sent the profession and saved the backend's personal info. */
    private fun synced(account: String) =
        "\"profession\":\"ADVISOR\"" in settings(account) &&
            AuthSessionStore(KeyStoreManager()).personalInfo.firstName.isNotEmpty()

    /**
     * The device's anonymous account (made in the onboarding, country and crops set, no profession), which has since been
     * registered with a phone number and given consent decisions on the backend; the app's stores hold what the
     * onboarding left (session with the account, country, crops, onboarding done) and no profession.
     */
    private fun returningAccount(): String {
        val account = Backend.uuidOf(Backend.call("POST", "accounts/api/v2/account", """{"countryCode":"DE"}""", null))
        Backend.call("PUT", "accounts/api/v2/account/cropData", """{"countryCode":"DE","cropTypes":["TRZAW"]}""", account)
        val phone = "+4915112399" + (100 + accounts++)
        val token = Regex("\"token\":\"([^\"]+)\"").find(Backend.call("POST", "accounts/api/v2/account/phone/register",
            """{"phone":"$phone","firstName":"Ada","lastName":"Field"}""", account))!!.groupValues[1]
        // the backend writes the SMS to its log, which the host reads on a thread of its own
        val code = generateSequence { Backend.log.lastOrNull { "SMS to $phone" in it } ?: null.also { Thread.sleep(50) } }.first { it != null }.substringAfterLast(' ')
        Backend.call("POST", "accounts/api/v2/account/phone/verify", """{"token":"$token","code":"$code","phone":"$phone"}""", account)
        Backend.call("POST", "accounts/api/v2/account/settings/consents", """{"consents":[""" +
            listOf("terms" to true, "privacy" to true, "crashlytics" to true, "atinternet" to false, "ads" to true)
                .joinToString(",") { (name, accepted) -> """{"name":"$name","userAccepted":$accepted,"userDeviceDate":1,"version":"${if (name in setOf("terms", "privacy")) 3 else 1}"}""" } +
            "]}", account)

        AuthSessionStore(KeyStoreManager()).setAccessToken(account)
        app.userSettingsRepository.apply {
            userProfile = Country.fromCode("DE")
            isAutoUpload = true
            cropsSelected = true
            isOnboardingDone = true
        }
        return account
    }

    companion object {
        private var accounts = 0

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
