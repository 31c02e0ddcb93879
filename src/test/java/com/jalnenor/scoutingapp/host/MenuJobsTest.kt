package com.jalnenor.scoutingapp.host

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The "More" menu and what it opens: profile (J35), settings (J36), about and static pages (J37), sign-out and
 * forced logout (J43), and the menu itself (J34).
 *
 * Each test starts as a returning user who signed up with a phone number earlier: the account is on the replacement
 * backend, and the app's stores hold the session as sign-in leaves it (session store, signed-in flag, country).
 * The home screen, whose profile button opens the menu (JalveFen, J27), is not in the build yet: [openMenu] clicks
 * that button once it is shown, and until then opens the menu's place in the navigation graph, where it leads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = app.getSharedPreferences("scoutingSignOutPreferences", 0)
    private val logStart = Backend.log.size

    /** Whether the backend logged a line containing [text] since this test began. */
    private fun logged(text: String) = Backend.log.drop(logStart).any { text in it }

    /** J34: the menu shows the signed-in user and the version, and contact opens the support page of the user's country. */
    @Test
    fun theMenuShowsTheUserAndOpensTheContactPage() {
        returningUser()
        val shell = openMenu()
        val screen = shell.screen()
        assertTrue(screen, screen.contains("\"My profile\"") && screen.contains("\"${shownPhone()}\""))
        assertTrue(screen, screen.contains("#menuLogOutButton \"Sign out\"") && !screen.contains("#menuLogInButton"))
        assertTrue(screen, screen.contains("#menuAppVersion \"Version 3.25.0 (1000066)\""))

        shell.click("menuContactUsButton")
        shell.pass(3000)
        assertPage(shell, "Contact", "CONTACT_US")
    }

    /** J34: "recommend the app" opens the share sheet with the app's store link as the text to share. */
    @Test
    fun recommendTheAppSharesTheAppsLink() {
        val shell = openMenu()
        val button = shell.find("menuRecommendAppButton")
        assertTrue(shell.screen(), shell.screen().contains("#menuRecommendAppButton \"Recommend the app\""))
        button.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(chooser.toString(), android.content.Intent.ACTION_CHOOSER, chooser?.action)
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.jalnenor.cs.scouting", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** J34: a guest is offered an account, and log-in leads to the sign-in with a phone number. */
    @Test
    fun aGuestIsOfferedAnAccountAndLogsInByPhone() {
        preferences.edit().putString("selectedCountryKey", "DE").putString("selectedLanguage", "en").commit()
        val shell = openMenu()
        val screen = shell.screen()
        assertTrue(screen, screen.contains("\"Create account\"") && screen.contains("#menuLogInButton \"Log in\"") && !screen.contains("#menuLogOutButton"))

        shell.click("menuLogInButton")
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.onboarding.signin.view.SignInWithPhoneFragment"))
    }

    /** J35: the profile shows the personal info; deleting the account asks first, deletes it on the backend and signs out. */
    @Test
    fun theProfileShowsThePersonalInfoAndDeletesTheAccount() {
        returningUser()
        val shell = openMenu()
        shell.click("menuProfileItem")
        shell.pass(2000)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.menu.profile.UserProfileFragment"))
        assertTrue(screen, screen.contains("#profileFullName \"Ann Field\"") && screen.contains("#profileContactInfo \"${shownPhone()}\""))
        assertFalse(screen, screen.contains("#deleteAccountConfirmation"))

        shell.click("profileDeleteAccountButton")
        shell.pass(2000)
        shell.waitFor { logged("GET /accounts/api/v2/account/accessApplications -> 200") && "#deleteAccountConfirmationTitle" in shell.screen() }
        screen = shell.screen()
        assertTrue(screen, screen.contains("#deleteAccountConfirmationTitle \"Delete your account?\""))
        assertTrue(logged("GET /accounts/api/v2/account/accessApplications -> 200"))

        shell.click("deleteAccountConfirmButton")
        shell.pass(3000)
        shell.until("LandingFragment", 60000)
        assertTrue(logged("DELETE /accounts/api/v2/account -> 200"))
        assertSignedOut(shell)
    }

    /** J36: the settings open the app language list; the language chosen there is kept. */
    @Test
    fun theSettingsChangeTheAppLanguage() {
        returningUser()
        val shell = openMenu()
        shell.click("App settings")
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.menu.settings.AppSettingsFragment"))
        shell.click("menuAppLanguageButton")
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.screen.language.view.AppLanguageMenuFragment"))
        shell.click("Dansk")
        shell.pass(2000)
        assertEquals("da", preferences.getString("selectedLanguage", null))
    }

    /** J37: about lists the static pages; each opens its own page of the user's country from the backend. */
    @Test
    fun aboutOpensEachStaticPage() {
        returningUser()
        val shell = openMenu()
        shell.click("menuAboutButton")
        shell.pass(2000)
        for ((button, title, page) in listOf(
            Triple("menuOurMissionButton", "Our mission", "OUR_MISSION"),
            Triple("menuHowItWorksButton", "How it works", "HOW_IT_WORKS"),
            Triple("menuConditionsOfUseButton", "Terms and conditions", "CONDITIONS_OF_USE"),
        )) {
            shell.click(button)
            shell.pass(3000)
            assertPage(shell, title, page)
            shell.top().onBackPressed()
            shell.pass(1000)
        }
    }

    /** J43: sign-out asks first; cancelled it keeps the session, confirmed it clears it and leads to the landing screen, with nothing under it. */
    @Test
    fun signingOutAsksFirstAndClearsTheSession() {
        returningUser()
        val shell = openMenu()
        shell.click("menuLogOutButton")
        shell.pass(1000)
        shell.click("confirmationDialogCancelButton")
        shell.pass(1000)
        assertTrue(preferences.getBoolean("signInDone", false))
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.views.DashboardFragment"))

        shell.click("menuLogOutButton")
        shell.pass(1000)
        shell.click("confirmationDialogOkButton")
        shell.pass(3000)
        shell.until("LandingFragment", 60000)
        assertSignedOut(shell)
        // the landing leaves nothing under it: back closes the app instead of showing the signed-out user's menu
        shell.top().onBackPressed()
        shell.pass(2000)
        assertEquals("no activity", shell.screen())
    }

    /** J43: a session that the backend no longer knows (the account was deleted elsewhere) is answered with a force code, and the app signs out. */
    @Test
    fun aSessionEndedElsewhereSignsTheUserOut() {
        val user = returningUser()
        val shell = openMenu()
        call("DELETE", "accounts/api/v2/account", null, user.account, user.jwt)
        shell.click("menuProfileItem")
        shell.pass(1000)
        shell.click("profileDeleteAccountButton")
        shell.pass(3000)
        shell.until("LandingFragment", 60000)
        assertTrue(logged("GET /accounts/api/v2/account/accessApplications -> 401"))
        assertSignedOut(shell)
    }

    private class User(val account: String, val jwt: String)

    /** A user who signed up with a phone number before: the backend knows the account, and the app's stores hold its session. */
    private fun returningUser(): User {
        val phone = "+4915112345" + (670 + users++)
        val account = field(call("POST", "accounts/api/v2/account", """{"countryCode":"DE"}"""), "uuid")
        val token = field(call("POST", "accounts/api/v2/account/phone/register", """{"phone":"$phone","firstName":"Ann","lastName":"Field"}""", account), "token")
        val code = Backend.log.last { "SMS to $phone" in it }.substringAfterLast(' ')
        val jwt = field(call("POST", "accounts/api/v2/account/phone/verify", """{"token":"$token","code":"$code","phone":"$phone"}""", account), "jwt")
        AuthSessionStore(KeyStoreManager()).apply {
            setAccessToken(account)
            setJwt(jwt)
            setSignUpPhoneNumber(phone)
            setPersonalInfo(UserPersonalInfoDomainModel(phoneNumber = phone, firstName = "Ann", lastName = "Field", loginProvider = LoginProvider.PhoneProvider))
        }
        preferences.edit().putBoolean("signInDone", true).putString("selectedCountryKey", "DE").putString("selectedLanguage", "en").commit()
        return User(account, jwt)
    }

    /** The last user's phone number as the app shows it (grouped with no-break spaces). */
    private fun shownPhone() = "+49\u00a01511\u00a02345" + (670 + users - 1)

    /** Starts the app from the launcher and opens the menu (see the class comment). */
    private fun openMenu() = AppShell().apply {
        launch()
        pass(2000)
        if (runCatching { find("imgProfile") }.isSuccess) {
            click("imgProfile")
        } else {
            val activity = top() as FragmentActivity
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.dashboardFragment)
        }
        pass(2000)
        assertTrue(screen(), screen().contains("fragment com.jalnenor.scoutingapp.views.DashboardFragment"))
    }

    /** The static page screen shows [title] and loads the backend's page [page] of the user's country. */
    private fun assertPage(shell: AppShell, title: String, page: String) {
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.views.StaticPageFragment") && screen.contains("\"$title\""))
        assertEquals(screen + Backend.log.drop(logStart).joinToString("\n"), Backend.start() + "cms/pages/DE/$page", shadowOf(shell.find("webView") as WebView).lastLoadedUrl)
    }

    /** The landing screen is shown and the session is gone from the app's stores. */
    private fun assertSignedOut(shell: AppShell) {
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.onboarding.landing.view.LandingFragment"))
        assertFalse(preferences.getBoolean("signInDone", false))
        val session = AuthSessionStore(KeyStoreManager())
        assertEquals("", session.getJwt())
        assertEquals("", session.personalInfo.fullName.trim())
    }

    private fun call(method: String, path: String, body: String?, account: String? = null, jwt: String? = null): String {
        val connection = URL(Backend.start() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        account?.let { connection.setRequestProperty("x-authorization", it) }
        jwt?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText().orEmpty()
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(json)?.groupValues?.get(1) ?: error(json)

    companion object {
        /** Each test's user signs up with a phone number of its own (the backend keeps one account a number). */
        private var users = 0

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
