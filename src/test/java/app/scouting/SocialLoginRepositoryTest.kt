package app.scouting

import android.content.ContextWrapper
import android.os.Looper
import app.di.json.CodedException
import app.di.json.HttpErrorException
import app.factory.holder.AccountApi
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import io.reactivex.Completable
import java.lang.reflect.Proxy
import com.jalnenor.scoutingapp.host.Backend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in service's answers as SocialLoginRepository hands them to the sign-in and sign-up screens. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginRepositoryTest {

    private val noBackend = Proxy.newProxyInstance(AccountApi::class.java.classLoader, arrayOf(AccountApi::class.java)) { _, method, _ ->
        error("no backend call expected: ${method.name}")
    } as AccountApi

    private val repository = SocialLoginRepository(noBackend, ContextWrapper(null))

    /** A wrong password or an unknown login is the service's 403042, which the e-mail screen shows on its password field:
     *  it must come as HttpErrorException; a reset for an unknown address stays a plain CodedException (the field's error). */
    @Test
    fun aRefusedLoginIsAnHttpErrorAndAResetForAnUnknownAddressACodedError() {
        val email = unique()
        repository.register(profile(email)).blockingGet()

        repository.login(email, "Wrong$PASSWORD").test().assertError { it is HttpErrorException && it.errorCode == 403042 }
        repository.login(unique(), PASSWORD).test().assertError { it is HttpErrorException && it.errorCode == 403042 }
        repository.requestPasswordReset(unique()).test().assertError { it is CodedException && it !is HttpErrorException && it.errorCode == 403047 }
        repository.requestPasswordReset(email).test().assertComplete()
    }

    /** A taken address: the availability check says so, and registering it again reports the service's message under 400003,
     *  the code the sign-up screen turns into "already registered". */
    @Test
    fun aTakenAddressIsRefusedWithTheAlreadyRegisteredCode() {
        val email = unique()
        repository.isEmailAvailable(email).test().assertValue(true)
        repository.register(profile(email)).test().assertValue { it.uid.isNotEmpty() }

        repository.isEmailAvailable(email).test().assertValue(false)
        repository.register(profile(email)).test().assertError { it is CodedException && it.errorCode == 400003 && it.message == "email already exists" }
    }

    /** An address the service cannot verify yet answers 206002: registering hands on its reg token and UID (the backend's
     *  gigya/accountInfo takes both), and a log-in with the right password is a success built from the answer's profile. */
    @Test
    fun aRegistrationPendingVerificationHandsOnItsRegTokenAndSignsIn() {
        val email = unique()
        val registered = repository.register(profile(email)).blockingGet()
        check(registered.regToken.isNotEmpty() && registered.uid.isNotEmpty() && registered.regToken != registered.uid) { registered }

        repository.login(email, PASSWORD).test().assertValue {
            it.UID == registered.uid && it.personalInfo.email == email && it.personalInfo.firstName == "Ada" &&
                it.personalInfo.loginProvider == LoginProvider.EmailProvider
        }
    }

    /** Linking a social identity to an account takes the reg token of a login that needs linking: a token that stands for none
     *  is the service's 400006, a CodedException and not the wrong-password HttpErrorException, and the link emits no result. */
    @Test
    fun aLinkWithoutAPendingLinkIsRefused() {
        val email = unique()
        val registered = repository.register(profile(email)).blockingGet()

        repository.linkAccount(email, PASSWORD, "no-such-token").test().assertError { it is CodedException && it !is HttpErrorException && it.errorCode == 400006 }
        repository.linkAccount(email, PASSWORD, registered.regToken).test().assertError { it is CodedException && it.errorCode == 400006 }
        repository.observeLoginResult().test().assertNoValues()
    }

    /** Leaving a provider's sign-in page ends the waiting social login with MigrationException (the onboarding then cancels
     *  the route) instead of leaving it waiting for ever. */
    @Test
    fun aCancelledSocialLoginEndsTheWaitingResult() {
        repository.loginWithSocialMedia(LoginProvider.GoogleProvider, Completable.complete())
        // the provider's page answers on the main thread
        shadowOf(Looper.getMainLooper()).idle()
        repository.observeLoginResult().test().assertError(MigrationException::class.java)
    }

    private fun profile(email: String) = Profile("Ada", "Field", email, PASSWORD, "en", "us", true)

    private fun unique() = "grower${System.nanoTime()}@farm.example"

    companion object {
        private const val PASSWORD = "Harvest2024"

        /** The sign-in service's server, where its accounts live, is held by the replacement backend. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
