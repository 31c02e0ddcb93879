package com.jalnenor.scoutingapp.host

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J5, J6: logging in from the landing screen, through the app as a user does, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    /** J6: an account of the sign-in service that is given a wrong password stays on the email screen, and nothing reaches the backend. */
    @Test
    fun aWrongPasswordIsRefusedOnTheEmailScreen() {
        val email = "grower${System.nanoTime()}@farm.example"
        Gigya.getInstance(GigyaAccount::class.java).register(email, PASSWORD, emptyMap<String, Any>(), object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(account: GigyaAccount) {}
            override fun onError(error: GigyaError) = error("the sign-in service refused the account: $error")
        })
        val shell = landing()
        shell.click("tvLogin")
        shell.pass(1500)
        shell.click("txtSignInWithEmail")
        shell.pass(1500)
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen())

        val sent = Backend.log.size
        shell.enter("email", email)
        shell.enter("password", "Wrong$PASSWORD")
        shell.click("continueButton")
        shell.pass(3000)
        assertTrue(shell.screen(), "SignInWithEmailFragment" in shell.screen())
        assertTrue(Backend.log.drop(sent).none { "/account/merge" in it })
    }

    /** J5: "Log in" on the landing screen leads to the phone log-in, with the dialling code of the detected country filled in. */
    @Test
    fun logInOpensThePhoneScreenWithTheDiallingCode() {
        val shell = landing()
        shell.click("tvLogin")
        shell.pass(1500)
        val screen = shell.screen()
        assertTrue(screen, "SignInWithPhoneFragment" in screen)
        assertTrue(screen, "#countryCode \"+1\"" in screen)
    }

    /** First run up to the landing screen (create account / log in / continue without login). */
    private fun landing() = AppShell().apply {
        launch()
        pass(1000)
        online()
        click("continueButton")
        pass(2000)
        click("skipIntroButton")
        pass(2000)
        assertTrue(screen(), "LandingFragment" in screen())
    }

    /** Types into the edit field of the input whose id is [key] (the onboarding inputs wrap theirs). */
    private fun AppShell.enter(key: String, text: String) {
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        (field(find(key)) ?: error("no edit field in $key")).apply { requestFocusFromTouch() }.setText(text)
        pass(300)
    }

    companion object {
        private const val PASSWORD = "Harvest2024"

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
