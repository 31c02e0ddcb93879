package com.jalnenor.scoutingapp.host

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.attributes.NavigationDirections
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.widgets.CredentialsEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J5-J10, J43: logging in and signing up from the landing screen, through the app as a user does, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    /** J6: an account of the sign-in service is refused with a wrong password (the service's message on the password field, nothing sent to the backend), then logs in with its own and is led on to the consents. */
    @Test
    fun anEmailAccountLogsInWithItsPasswordOnly() {
        val email = "grower${System.nanoTime()}@farm.example"
        val shell = emailSignIn(email)
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen())

        val sent = Backend.log.size
        shell.enter("email", email)
        shell.enter("password", "Wrong$PASSWORD")
        shell.click("continueButton")
        shell.until("Email or password is incorrect", 60000)
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen())
        assertTrue(shell.screen(), "Email or password is incorrect" in shell.screen())
        assertTrue(Backend.log.drop(sent).none { "/account/merge" in it })

        shell.enter("password", PASSWORD)
        shell.click("continueButton")
        shell.until(AFTER_LOGIN, 60000)
        assertTrue(Backend.log.drop(sent).any { "POST /accounts/api/v2/account/merge -> 200" in it })
        assertTrue(shell.screen(), AFTER_LOGIN in shell.screen())
    }

    /** J6, J35: a Google login whose identity (the sign-in service's e-mail setting) is new signs in as a new account once the country and consents are chosen; the onboarding goes on with the crops, and the profile shows the Google icon. */
    @Test
    fun aSocialLoginWithANewEmailSignsIn() {
        val sent = Backend.log.size
        val shell = socialSignIn("social${System.nanoTime()}@farm.example", "googleLogo")
        assertTrue(Backend.log.drop(sent).toString(), Backend.log.drop(sent).any { " signed in as user " in it })
        assertTrue(shell.screen(), "SelectCropFragment" in shell.screen())
        (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.dashboardFragment)
        shell.pass(2000)
        shell.click("menuProfileItem")
        shell.pass(2000)
        val icon = (shell.find("profileProviderIcon") as ImageView).drawable as BitmapDrawable
        assertTrue(icon.bitmap.sameAs((shell.top().getDrawable(R.drawable.ic_google_2020) as BitmapDrawable).bitmap))
    }

    /** J9: a social login with the e-mail of an e-mail account opens the account linking, which refuses a wrong password and links the two with the account's own, signing in as that account (Connect is tapped where the screen shows it). */
    @Test
    fun aSocialLoginWithAnAccountsEmailIsLinkedWithItsPassword() {
        val email = "grower${System.nanoTime()}@farm.example"
        val uid = registerEmail(email)
        val shell = socialSignIn(email)
        assertTrue(shell.screen(), "AccountLinkingFragment" in shell.screen() && "#email \"$email\"" in shell.screen())
        assertTrue(shell.screen(), "#errorText" !in shell.screen())
        fun connect() = shell.find("connectButton").let { button ->
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            shell.swipe(at[0] + button.width / 2f, at[1] + button.height / 2f, at[0] + button.width / 2f, at[1] + button.height / 2f, 0)
        }

        val sent = Backend.log.size
        shell.type("passwordEditText", "Wrong$PASSWORD")
        connect()
        shell.until("#errorText \"Email or password is incorrect\"", 60000)
        assertTrue(shell.screen(), "AccountLinkingFragment" in shell.screen() && "#errorText \"Email or password is incorrect\"" in shell.screen())
        assertTrue(Backend.log.drop(sent).none { "/account/merge" in it })

        shell.type("passwordEditText", PASSWORD)
        connect()
        shell.waitFor { Backend.log.drop(sent).any { " signed in as user $uid" in it } && "AccountLinkingFragment" !in shell.screen() }
        assertTrue(Backend.log.drop(sent).toString(), Backend.log.drop(sent).any { " signed in as user $uid" in it })
        assertTrue(shell.screen(), "AccountLinkingFragment" !in shell.screen())
    }

    /** J5: a phone number registered on another device logs in with the code that the backend sent by SMS and is led on to the consents. */
    @Test
    fun aPhoneNumberLogsInWithTheSmsCode() {
        val phone = "2015550" + (100 + phones++)
        registerPhone("+1$phone")
        val shell = landing()
        shell.click("tvLogin")
        shell.pass(1500)
        shell.enter("mobileNumber", phone)
        val sent = Backend.log.count { "your verification code is" in it }
        shell.click("continueButton")
        shell.until("SmsVerificationFragment", 60000)
        assertTrue(shell.screen(), "SmsVerificationFragment" in shell.screen())
        smsCode(sent).forEachIndexed { i, digit -> shell.type("txtDigit${i + 1}", digit.toString()) }
        shell.click("btnVerify")
        shell.until(AFTER_LOGIN, 60000)
        assertTrue(Backend.log.any { "POST /accounts/api/v2/account/phone/verify -> 200" in it })
        assertTrue(shell.screen(), AFTER_LOGIN in shell.screen())
    }

    /** J8: "Forgot password" refuses an address that has no account (error on the field) and sends the reset for a registered one, closing the screen. */
    @Test
    fun aPasswordResetIsSentForARegisteredAddressOnly() {
        val email = "grower${System.nanoTime()}@farm.example"
        val shell = emailSignIn(email)
        shell.click("txtForgotPassword")
        shell.pass(1500)
        assertTrue(shell.screen(), "ResetPasswordFragment" in shell.screen())
        assertTrue(shell.screen(), "#errorText" !in shell.screen())

        shell.typeEmail("nobody${System.nanoTime()}@farm.example")
        shell.click("signUpButton")
        shell.until("#errorText", 60000)
        assertTrue(shell.screen(), "ResetPasswordFragment" in shell.screen())
        assertTrue(shell.screen(), "#errorText" in shell.screen())

        shell.typeEmail(email)
        shell.click("signUpButton")
        shell.waitFor { "ResetPasswordFragment" !in shell.screen() }
        assertTrue(shell.screen(), "ResetPasswordFragment" !in shell.screen())
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen())
    }

    /** J5: "Log in" on the landing screen leads to the phone log-in, with the dialling code of the detected country filled in; no number is refused, and the picker sets another code. */
    @Test
    fun logInOpensThePhoneScreenWithTheDiallingCode() {
        val shell = landing()
        shell.click("tvLogin")
        shell.pass(1500)
        val screen = shell.screen()
        assertTrue(screen, "SignInWithPhoneFragment" in screen)
        assertTrue(screen, "#countryCode \"+1\"" in screen)
        shell.click("continueButton")
        shell.pass(1000)
        assertTrue(shell.screen(), "SignInWithPhoneFragment" in shell.screen() && "\"Please enter your phone number\"" in shell.screen())

        shell.click("countryCode")
        shell.pass(1500)
        assertTrue(shell.screen(), "CountryPrefixSelectionFragment" in shell.screen() && "#countryName \"Germany\"" in shell.screen())
        shell.click("Germany")
        shell.pass(1500)
        assertTrue(shell.screen(), "SignInWithPhoneFragment" in shell.screen() && "#countryCode \"+49\"" in shell.screen())
    }

    /** J7: a new grower takes the phone sign-up's e-mail link to the form; an address that has an account is refused, a new one is registered: the sign-in service's reg token and UID reach the backend, which then knows the account, and the app congratulates. */
    @Test
    fun aNewAccountIsRegisteredByEmail() {
        val email = "new${System.nanoTime()}@farm.example"
        val taken = "taken${System.nanoTime()}@farm.example"
        registerEmail(taken)
        val shell = signUp(acceptTerms = true)
        shell.click("txtSignUpWithEmail")
        shell.pass(2000)
        assertTrue(shell.screen(), "SignUpWithEmailFragment" in shell.screen())
        // the first name as a user's taps give it, the display on as in the start (it draws the frames that place the cursor's
        // handle): its field, the name typed, the name tapped again (the handle shows below it) and that handle, whose touch
        // shows the framework's magnifier (which threw on the host, with no window surface)
        shell.display = true
        val firstName = shell.find("firstName").findViewById<EditText>(R.id.scouting_input_input)!!
        shell.tap(firstName)
        shell.type("firstName", "Ada")
        shell.tap(firstName)
        val at = IntArray(2).also(firstName::getLocationOnScreen)
        val cursor = at[0] + firstName.totalPaddingLeft + firstName.layout.getPrimaryHorizontal(firstName.selectionStart)
        shell.swipe(cursor, at[1] + firstName.height + 8f, cursor, at[1] + firstName.height + 8f, 0)
        assertTrue(shell.screen(), firstName.isFocused && "#scouting_input_input \"Ada\"" in shell.screen())
        shell.enter("lastName", "Field")
        shell.enter("emailAddress", taken)
        shell.enter("password", PASSWORD)
        shell.click("createFreeAccount")
        shell.until("\"This email address is already registered\"", 60000)
        assertTrue(shell.screen(), "SignUpWithEmailFragment" in shell.screen() && "\"This email address is already registered\"" in shell.screen())

        shell.enter("emailAddress", email)
        val sent = Backend.log.size
        shell.click("createFreeAccount")
        shell.until("\"Congratulations, Ada!\"", 60000)
        val log = Backend.log.drop(sent)
        assertTrue(log.toString(), log.any { "PUT /accounts/api/v2/gigya/accountInfo -> 200" in it })
        assertTrue(log.toString(), log.any { " signed in as user " in it })
        val screen = shell.screen()
        assertTrue(screen, "CongratulationsFragment" in screen && "\"Congratulations, Ada!\"" in screen)
    }

    /** J7: on the e-mail sign-up form, leaving the address field with a malformed address shows its error at once; a well-formed one shows none. */
    @Test
    fun leavingTheEmailFieldRefusesAMalformedAddress() {
        val shell = signUp(acceptTerms = true)
        shell.click("txtSignUpWithEmail")
        shell.pass(2000)
        shell.enter("emailAddress", "farmer@")
        shell.enter("password", PASSWORD)
        shell.until("\"Please enter a valid email\"", 10000)
        assertTrue(shell.screen(), "SignUpWithEmailFragment" in shell.screen() && "\"Please enter a valid email\"" in shell.screen())

        shell.enter("emailAddress", "new${System.nanoTime()}@farm.example")
        shell.enter("password", PASSWORD)
        shell.pass(1000)
        assertTrue(shell.screen(), "\"Please enter a valid email\"" !in shell.screen())
    }

    /** J7: a new grower reads the terms (their row's link opens their page), accepts them and registers a mobile number on the form that the consents lead to: the backend sends a code by SMS, the code verifies the number and signs the account in as the new user, and the onboarding goes on with the crops. */
    @Test
    fun aNewAccountIsRegisteredByPhone() {
        val phone = "1701234" + (100 + phones++)
        val consents = landing().toConsentsInBavaria("createFreeAccount")
        consents.scrollTo("recycler", (consents.find("recycler") as RecyclerView).adapter!!.itemCount - 1)
        val terms = consents.find("Please read and accept the terms and conditions.") as TextView
        val link = terms.text.indexOf("terms and conditions")
        val at = IntArray(2).also(terms::getLocationOnScreen)
        val x = at[0] + terms.totalPaddingLeft + terms.layout.getPrimaryHorizontal(link) + 4f
        val y = at[1] + terms.totalPaddingTop + terms.layout.getLineBaseline(terms.layout.getLineForOffset(link)) - 4f
        consents.swipe(x, y, x, y, 0)
        consents.until("ConsentWebFragment")
        assertEquals(consents.screen(), Backend.start() + "cms/pages/DE/CONDITIONS_OF_USE", shadowOf(consents.find("webView") as WebView).lastLoadedUrl)
        consents.top().onBackPressed()
        consents.pass(1500)
        val shell = signUp(acceptTerms = true, consents)
        assertTrue(shell.screen(), "SignUpWithPhoneFragment" in shell.screen() && "#countryCode \"+49\"" in shell.screen())
        shell.enter("firstName", "Ada")
        shell.enter("lastName", "Field")
        shell.enter("mobileNumber", phone)
        val sent = Backend.log.size
        shell.click("continueButton")
        shell.until("SmsVerificationFragment", 60000)
        assertTrue(shell.screen(), "SmsVerificationFragment" in shell.screen())
        smsCode(Backend.log.take(sent).count { "your verification code is" in it }).forEachIndexed { i, digit -> shell.type("txtDigit${i + 1}", digit.toString()) }
        shell.click("btnVerify")
        shell.until("SelectCropFragment", 60000)
        val log = Backend.log.drop(sent)
        assertTrue(log.toString(), log.any { "POST /accounts/api/v2/account/phone/register -> 200" in it } && log.any { "+49$phone" in it })
        assertTrue(log.toString(), log.any { "POST /accounts/api/v2/account/phone/verify -> 200" in it } && log.any { " signed in as user " in it })
        assertTrue(shell.screen(), "SelectCropFragment" in shell.screen())
    }

    /** J43, J35: a grower who logged in is signed in: the menu offers the profile (names and address) and sign-out; signed out, the landing comes back and an unknown address is refused at log-in. */
    @Test
    fun aLoggedInGrowerSignsOutAndAnUnknownAddressIsRefused() {
        val email = "grower${System.nanoTime()}@farm.example"
        val shell = signedIn(email)
        shell.pass(4000)
        (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.dashboardFragment)
        shell.pass(2000)
        val menu = shell.screen()
        assertTrue(menu, "\"My profile\"" in menu && "#menuLogOutButton \"Sign out\"" in menu && "#menuLogInButton" !in menu)
        // the profile shows the account's names and address, which the backend reads from the sign-in service by UID
        shell.click("menuProfileItem")
        shell.until("#profileFullName \"Ada Field\"", 60000)
        assertTrue(shell.screen(), "#profileFullName \"Ada Field\"" in shell.screen() && "#profileContactInfo \"$email\"" in shell.screen())
        shell.top().onBackPressed()
        shell.pass(1500)

        shell.click("menuLogOutButton")
        shell.pass(1000)
        shell.click("confirmationDialogOkButton")
        shell.until("LandingFragment", 60000)
        assertTrue(shell.screen(), "LandingFragment" in shell.screen())
        shell.click("tvLogin")
        shell.pass(1500)
        shell.click("txtSignInWithEmail")
        shell.pass(1500)
        shell.enter("email", "nobody${System.nanoTime()}@farm.example")
        shell.enter("password", PASSWORD)
        shell.click("continueButton")
        shell.until("Email or password is incorrect", 60000)
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen() && "Email or password is incorrect" in shell.screen())
    }

    /** [email]'s account signs in on the e-mail log-in screen, and the re-consent popup (AFTER_LOGIN) leads home. */
    private fun signedIn(email: String) = emailSignIn(email).apply {
        enter("email", email)
        enter("password", PASSWORD)
        click("continueButton")
        until(AFTER_LOGIN, 60000)
        click("btnContinue")
    }

    /** J10: a grower signed in by an e-mail address that is not verified yet sees the banner on the home screen; its link sends the verification e-mail again through the backend. */
    @Test
    fun anUnverifiedAddressSeesTheBannerAndResendsTheEmail() {
        val email = "grower${System.nanoTime()}@farm.example"
        val shell = signedIn(email)
        shell.pass(6000)
        // The start node opens the camera instead where components are available (after other job tests in one JVM); its other branch, home:
        if ("JalveFenFragment" !in shell.screen()) {
            (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(NavigationDirections.jalveFen())
            shell.pass(4000)
        }
        val home = shell.screen()
        assertTrue(home, "JalveFenFragment" in home && "#txtEmailVerification \"Please verify your email address. Send the email again\"" in home)

        val sent = Backend.log.size
        val banner = shell.find("txtEmailVerification") as TextView
        (banner.text as Spanned).getSpans(0, banner.text.length, ClickableSpan::class.java).single().onClick(banner)
        shell.until("#dialogTitle \"Email sent again\"", 60000)
        assertTrue(Backend.log.drop(sent).toString(), Backend.log.drop(sent).any { "POST /accounts/api/v2/account/resendVerificationCode -> 200" in it })
        assertTrue(shell.screen(), "InfoDialogFragment" in shell.screen() && "#dialogTitle \"Email sent again\"" in shell.screen() && "#dialogOkButton \"Close\"" in shell.screen())
    }

    /** "Create a free account" on the landing screen, Germany and Bavaria (or the [consents] screen so reached), then the consents' Continue (with the terms ticked if [acceptTerms]). */
    private fun signUp(acceptTerms: Boolean = false, consents: AppShell = landing().toConsentsInBavaria("createFreeAccount")) = consents.apply {
        if (acceptTerms) tickTerms()
        click("btnContinue")
        pass(3000)
    }

    /** Ticks the terms on the consents screen: they are the list's last rows, below the screen until the list is scrolled. */
    private fun AppShell.tickTerms() {
        scrollTo("recycler", ((find("recycler") as RecyclerView).adapter?.itemCount ?: 1) - 1)
        click("checkbox")
    }

    /** Registers [email] with the sign-in service, then goes from the landing screen's "Log in" to the e-mail sign-in. */
    private fun emailSignIn(email: String): AppShell {
        registerEmail(email)
        return landing().apply {
            click("tvLogin")
            pass(1500)
            click("txtSignInWithEmail")
            pass(1500)
        }
    }

    /** The sign-in service's social identity is [email]; "Log in", e-mail, the social icon [logo], Germany and Bavaria, and the consents with the terms ticked. */
    private fun socialSignIn(email: String, logo: String = "facebookLogo") = landing().apply {
        System.setProperty("scouting.social.email", email)
        click("tvLogin")
        pass(1500)
        click("txtSignInWithEmail")
        pass(1500)
        toConsentsInBavaria(logo)
        tickTerms()
        click("btnContinue")
        waitFor { "SelectCropFragment" in screen() || "AccountLinkingFragment" in screen() }
    }

    @After
    fun noSocialIdentity() {
        System.clearProperty("scouting.social.email")
    }

    /** First run up to the landing screen (create account / log in / continue without login). */
    private fun landing() = AppShell().launchToLanding().apply {
        assertTrue(screen(), "LandingFragment" in screen())
    }

    /** Types into the shown reset-password e-mail field (it has no id of its own). */
    private fun AppShell.typeEmail(text: String) {
        fun field(view: View): CredentialsEditText? = view.takeIf { it.isShown } as? CredentialsEditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        (field(top().window.decorView) ?: error("no shown e-mail field")).apply { requestFocusFromTouch() }.setText(text)
        pass(300)
    }

    /** Types into the edit field of the input whose id is [key] (the onboarding inputs wrap theirs). */
    private fun AppShell.enter(key: String, text: String) {
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        (field(find(key)) ?: error("no edit field in $key")).apply { requestFocusFromTouch() }.setText(text)
        pass(300)
    }

    /** The last code that the backend sent by SMS (it writes them to its log), once it is there. */
    private fun smsCode(sentBefore: Int = 0): String {
        repeat(50) {
            Backend.log.filter { "your verification code is" in it }.drop(sentBefore).lastOrNull()?.let { return it.substringAfterLast(' ') }
            Thread.sleep(100)
        }
        error("the backend sent no SMS")
    }

    /** A grower who set up the app on another device and registered [phone] there, SMS code and all. */
    private fun registerPhone(phone: String) {
        val device = deviceAccount()
        val sent = Backend.log.count { "your verification code is" in it }
        val started = Backend.call("POST", "accounts/api/v2/account/phone/register", """{"phone":"$phone","firstName":"Ada","lastName":"Field"}""", device)
        Backend.call("POST", "accounts/api/v2/account/phone/verify", """{"token":"${field(started, "token")}","code":"${smsCode(sent)}"}""", device)
    }

    /** A grower who registered [email] with the sign-in service (Ada Field) and set up the app on another device; the account's UID. */
    private fun registerEmail(email: String): String {
        var uid: String? = null
        Gigya.getInstance(GigyaAccount::class.java).register(email, PASSWORD, mapOf("profile" to """{"firstName":"Ada","lastName":"Field"}"""), object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(account: GigyaAccount) { uid = account.getUID() }
            // The address awaits verification (no mail can be sent): the service answers 206002 with the account's UID.
            override fun onError(error: GigyaError) { uid = if (error.errorCode == 206002) field(error.data, "UID") else error("the sign-in service refused the account: $error") }
        })
        Backend.call("POST", "accounts/api/v2/account/merge", """{"uid":"$uid"}""", deviceAccount())
        return uid!!
    }

    /** A new anonymous account of another device, set up for a country, a crop and a profession. */
    private fun deviceAccount(): String {
        val device = Backend.uuidOf(Backend.call("POST", "accounts/api/v2/account", "{}", null))
        Backend.call("PUT", "accounts/api/v2/account/cropData", """{"countryCode":"US","subdivisionCode":"US-IA","cropTypes":["TRZAW"]}""", device)
        Backend.call("PUT", "accounts/api/v2/account/settings/profession", """{"profession":"FARMER"}""", device)
        return device
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(json)?.groupValues?.get(1) ?: error(json)

    companion object {
        private const val PASSWORD = "Harvest2024"
        /** Where a log-in leads an account that has not given the backend's current consents: the re-consent popup. */
        private const val AFTER_LOGIN = "ConsentsPopupFragment"
        private var phones = 0

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
