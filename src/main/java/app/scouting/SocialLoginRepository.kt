/*
 * Wraps the Gigya SDK's account calls (email availability, password login, account linking,
 * registration, password reset and social login) as RxJava Singles and Completables, or, for
 * social login, as a BehaviorSubject that observeLoginResult exposes. Each Single or Completable
 * sends one SDK request when subscribed, maps Gigya error codes to IOException, CodedException,
 * HttpErrorException or a success, and checks isDisposed before emitting. Social login is
 * fire-and-forget: loginWithSocialMedia swaps in a fresh subject per attempt, and its callback,
 * resolveConflictingAccounts and handlePendingVerification later push a result or an error into
 * whichever subject is current. Callers start a social login and then call observeLoginResult to
 * read its outcome. Password login and linkAccount share createLoginCallback, whose code 200009
 * branch continues through finalizeRegistration.
 */
package app.scouting

import android.annotation.SuppressLint
import android.content.Context
import app.di.json.CodedException
import app.di.json.HttpErrorException
import app.di.json.RegistrationPendingException
import app.factory.holder.AccountApi
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.extractValidationMessage
import com.jalnenor.scoutingapp.extensions.getRegToken
import com.jalnenor.scoutingapp.extensions.getUid
import com.jalnenor.scoutingapp.extensions.parseLoginResult
import com.jalnenor.scoutingapp.extensions.parseUserPersonalInfo
import com.jalnenor.scoutingapp.extensions.toAccountInfo
import com.jalnenor.scoutingapp.extensions.toConflictingAccounts
import com.jalnenor.scoutingapp.extensions.toErrorInfo
import com.jalnenor.scoutingapp.extensions.toGigyaProfileJson
import com.jalnenor.scoutingapp.extensions.toLoginResult
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.networking.dto.authentication.ForceVerificationRequestDTO
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider.FacebookProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider.OAuthProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.link.models.ConflictingAccounts
import com.gigya.android.sdk.network.GigyaError
import java.io.IOException
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The SDK instance is obtained and initialised when the repository is constructed, and
 * accountClient is called only on the pending-verification path of a social login.
 */
class SocialLoginRepository(private val accountClient: AccountApi, context: Context) {

    /**
     * Holds the outcome of the latest social login or link attempt and is replaced per attempt, so
     * references captured earlier go stale. A BehaviorSubject replays its last value to new
     * subscribers only until it terminates; after onComplete or onError a new subscriber receives
     * just the terminal event.
     */
    private var socialMediaSubject: BehaviorSubject<LoginResultDomainModel> = BehaviorSubject.create()

    /**
     * init sets the key and data center domain on the instance before any request below is sent.
     */
    private val gigya =
        Gigya.getInstance(GigyaAccount::class.java).apply {
            init("YOUR_GIGYA_API_KEY", "eu1.gigya.com")
        }

    /**
     * Facebook logins add the email read permission, and every other provider gets an empty map.
     * Example: FacebookProvider gives {facebookReadPermissions=email}.
     */
    private fun buildLoginParams(loginType: OAuthProvider): Map<String, Any> =
        if (loginType == FacebookProvider) mutableMapOf("facebookReadPermissions" to "email") else mutableMapOf()


    /**
     * Single.create defers the request to subscription time, so nothing is sent until subscribed
     * and each subscription sends its own accounts.isAvailableLoginID request.
     */
    fun isEmailAvailable(email: String): Single<Boolean> =
        Single.create { single ->
            val params = hashMapOf("loginID" to email)
            gigya?.send("accounts.isAvailableLoginID", params, object : GigyaCallback<GigyaApiResponse>() {
                override fun onError(error: GigyaError) {
                    if (!single.isDisposed()) {
                        when (error.errorCode) {
                            // Code 500026 becomes an IOException, so callers can treat it as a
                            // connectivity failure; every other code keeps its number inside a
                            // CodedException.
                            500026 -> single.onError(IOException("No internet connection"))
                            else -> single.onError(CodedException(error.errorCode, error.localizedMessage))
                        }
                    }
                }

                override fun onSuccess(response: GigyaApiResponse) {
                    if (!single.isDisposed()) {
                        // A response without an isAvailable field reads as false instead of
                        // failing the Single.
                        val isAvailable = response.getField("isAvailable", Boolean::class.java) ?: false
                        single.onSuccess(isAvailable)
                    }
                }
            })
        }

    fun linkAccount(
        loginID: String,
        password: String,
        regToken: String
    ): Single<LoginResultDomainModel> {
        // The swap happens when linkAccount is called, not on subscription: completing the
        // previous subject ends any pending observeLoginResult on it, and the fresh subject only
        // serves observers who call observeLoginResult afterwards.
        socialMediaSubject.onComplete()
        socialMediaSubject = BehaviorSubject.create()

        // doOnSuccess pushes the result into the subject without completing it, and doOnError
        // fails it through emitError; both side effects run only while the returned Single is
        // subscribed.
        return Single.create<LoginResultDomainModel> { emitter ->
            val params = hashMapOf(
                "regToken" to regToken,
                "loginMode" to "link",
                "loginID" to loginID,
                "password" to password
            )
            // createLoginCallback maps the outcome, including finalizing the registration on code
            // 200009.
            gigya.login(params, createLoginCallback(emitter))

        }.doOnSuccess { socialMediaSubject.onNext(it) }
            .doOnError { emitError(it) }
    }

    /**
     * Returns immediately; the outcome reaches callers only through the social subject.
     * createAnonymousAccount is subscribed only if the SDK reports pending verification.
     */
    fun loginWithSocialMedia(loginType: OAuthProvider, createAnonymousAccount: Completable) {
        socialMediaSubject.onComplete()
        // The attempt keeps its own subject so each callback can compare it by identity with the
        // current one; if a later login or link replaced it meanwhile, the stale callback returns
        // without touching the newer attempt.
        val attemptSubject = BehaviorSubject.create<LoginResultDomainModel>()
        socialMediaSubject = attemptSubject

        // Converts the domain provider type into the value that gigya.login receives.
        val provider = SocialLoginProvider.fromDomainType(loginType).getValue()
        val params = buildLoginParams(loginType)
        gigya.login(provider, params, object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(gigyaAccount: GigyaAccount) {
                if (attemptSubject !== socialMediaSubject) return
                val uid = gigyaAccount.uid
                // A success without a UID counts as a failure, so subscribers never receive a
                // result with a null or empty UID.
                if (uid == null || uid.isEmpty()) {
                    Logger.e(32768, "Login failed. Blank UID")
                    emitError(CodedException(gigyaAccount.errorCode, "Missing UID"))
                } else {
                    // A null result fails the attempt instead of emitting a partial login.
                    val loginResult = gigyaAccount.toLoginResult(LoginMethod.AnonymousLoginMethod)
                    if (loginResult == null) {
                        emitError(CodedException(gigyaAccount.errorCode, "Incomplete login response"))
                    } else {
                        Logger.e(32768, "$loginType login successful. UID: ${loginResult.UID}")
                        // onNext must come before onComplete: a subscriber already waiting on
                        // firstOrError takes the value, then completion closes the subject.
                        socialMediaSubject.onNext(loginResult)
                        socialMediaSubject.onComplete()
                    }
                }
            }

            override fun onError(error: GigyaError) {
                if (attemptSubject !== socialMediaSubject) return
                when (error.errorCode) {
                    // Code 403043 with a reg token leads into the conflicting-account lookup,
                    // which decides later whether linking is possible; without a token the attempt
                    // fails at once.
                    403043 -> {
                        val regToken = error.getRegToken()
                        if (regToken.isEmpty()) {
                            emitError(CodedException(error.errorCode, "$loginType login failed."))
                            Logger.c(32768, "$loginType login failed. ${error.localizedMessage}")
                        } else {
                            resolveConflictingAccounts(loginType, regToken)
                        }
                    }
                    500026 -> {
                        emitError(IOException("No internet connection. Error code: ${error.errorCode}"))
                        Logger.c(32768, "$loginType login failed. No internet connection")
                    }
                    else -> {
                        emitError(CodedException(error.errorCode, "$loginType login failed."))
                        Logger.c(32768, "$loginType login failed. ${error.localizedMessage}")
                    }
                }
            }

            override fun onOperationCanceled() {
                if (attemptSubject !== socialMediaSubject) return
                // A cancelled provider flow fails the subject with MigrationException unless the
                // subject has already completed.
                if (!socialMediaSubject.hasComplete()) socialMediaSubject.onError(MigrationException())
            }

            override fun onPendingVerification(response: GigyaApiResponse, regToken: String?) {
                if (attemptSubject !== socialMediaSubject) return
                Logger.log(32768, "$loginType. Pending verification in social media callback method")
                // The reg token may be null here; handlePendingVerification fails the attempt in
                // that case.
                handlePendingVerification(response, loginType, regToken, createAnonymousAccount)
            }
        })
    }

    /**
     * Reads the subject current at call time and takes its first value. If that subject has
     * already completed, or a new attempt completes it first, firstOrError fails with
     * NoSuchElementException, so call this after starting the attempt and before its result is
     * delivered.
     */
    fun observeLoginResult(): Single<LoginResultDomainModel> = socialMediaSubject.firstOrError()


    /**
     * Looks up the account that the reg token conflicts with. SDK errors are converted by
     * toErrorInfo and passed to onError.
     */
    private fun getConflictingAccounts(regToken: String): Single<ConflictingAccounts> =
        Single.create { emitter ->
            gigya.send(
                "accounts.getConflictingAccount",
                buildRegTokenParams(regToken),
                object : GigyaCallback<GigyaApiResponse>() {
                    override fun onError(error: GigyaError) {
                        if (!emitter.isDisposed()) {
                            val errorInfo = error.toErrorInfo()
                            emitter.onError(errorInfo)
                        }
                    }

                    override fun onSuccess(response: GigyaApiResponse) {
                        if (!emitter.isDisposed()) {
                            val conflictingAccounts = response.toConflictingAccounts()
                            emitter.onSuccess(conflictingAccounts)
                        }
                    }
                })
        }

    /**
     * Shared by the conflicting-account lookup and finalizeRegistration; the map holds only the
     * reg token.
     */
    private fun buildRegTokenParams(regToken: String): Map<String, Any> =
        mapOf("regToken" to regToken)


    /**
     * Emits into the caller's emitter instead of returning a new Single, so the login Single that
     * hit code 200009 completes with this step's result.
     */
    private fun finalizeRegistration(regToken: String, emitter: SingleEmitter<LoginResultDomainModel>) {
        gigya.send("accounts.finalizeRegistration", buildRegTokenParams(regToken), object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(error: GigyaError) {
                if (!emitter.isDisposed()) emitter.onError(error.toErrorInfo())
            }

            override fun onSuccess(response: GigyaApiResponse) {
                if (!emitter.isDisposed()) {
                    val loginResult = response.parseLoginResult(LoginMethod.PasswordLoginMethod)
                    // Both failure checks below report code 0 in their CodedException, unlike the
                    // login callbacks, which pass the SDK's error code.
                    if (loginResult == null) {
                        emitter.onError(CodedException(0, "Incomplete login response"))
                        Logger.e(32768, "Login failed. Incomplete login response")
                    } else if (loginResult.UID.isEmpty()) {
                        Logger.e(32768, "Login failed. Blank UID")
                        emitter.onError(CodedException(0, "Missing UID"))
                    } else {
                        emitter.onSuccess(loginResult)
                    }
                }
            }
        })
    }


    /**
     * Shared by login and linkAccount. Every branch first checks isDisposed, so an SDK callback
     * that arrives after disposal is dropped.
     */
    private fun createLoginCallback(emitter: SingleEmitter<LoginResultDomainModel>): GigyaLoginCallback<GigyaAccount> =
        object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(gigyaAccount: GigyaAccount) {
                if (!emitter.isDisposed()) {
                    val uid = gigyaAccount.uid
                    if (uid == null || uid.isEmpty()) {
                        Logger.e(32768, "Login failed. Blank UID")
                        emitter.onError(CodedException(gigyaAccount.errorCode, "Missing UID"))
                    } else {
                        val loginResult = gigyaAccount.toLoginResult(LoginMethod.PasswordLoginMethod)
                        if (loginResult == null) {
                            // This branch raises a plain Error, not a CodedException like the
                            // blank-UID branch above.
                            emitter.onError(Error("Incomplete login response"))
                        } else {
                            Logger.e(32768, "Login successful. UID: ${gigyaAccount.uid}")
                            emitter.onSuccess(loginResult)
                        }
                    }
                }
            }

            override fun onError(gigyaError: GigyaError) {
                if (!emitter.isDisposed()) {
                    when (gigyaError.errorCode) {
                        // The registration still has to be finalized with the error's reg token
                        200009 -> {
                            val regToken = gigyaError.getRegToken()
                            finalizeRegistration(regToken, emitter)
                        }
                        // Code 206002 still counts as a success when the error carries a UID: the
                        // result is built from that UID and the personal info parsed from the
                        // error, marked as password login. A blank UID turns it into a
                        // CodedException.
                        206002 -> {
                            val uid = gigyaError.getUid()
                            if (uid.isBlank()) {
                                emitter.onError(CodedException(gigyaError.errorCode, gigyaError.localizedMessage))
                            } else {
                                emitter.onSuccess(LoginResultDomainModel(uid, gigyaError.parseUserPersonalInfo(), LoginMethod.PasswordLoginMethod))
                            }
                        }
                        // Only 403042 is reported as HttpErrorException, which lets callers tell
                        // it apart from other coded failures.
                        403042 -> emitter.onError(HttpErrorException(gigyaError.errorCode, gigyaError.localizedMessage))
                        500026 -> emitter.onError(IOException("No internet connection"))
                        else -> emitter.onError(CodedException(gigyaError.errorCode, gigyaError.localizedMessage))
                    }
                }
            }
        }

    /**
     * Each subscription sends its own login request, and all result mapping happens in
     * createLoginCallback.
     */
    fun login(loginID: String, password: String): Single<LoginResultDomainModel> =
        Single.create { emitter ->
            gigya.login(loginID, password, createLoginCallback(emitter))
        }

    /**
     * Delegates to the SDK and leaves the social subject untouched.
     */
    fun logout() = gigya.logout()

    /**
     * Sends email and password along with the params from buildRegistrationParams, which set
     * finalizeRegistration to true.
     */
    fun register(profile: Profile): Single<RegistrationResponse> =
        Single.create { emitter ->
            val params = buildRegistrationParams(profile)
            gigya.register(profile.email, profile.password, params, object : GigyaLoginCallback<GigyaAccount>() {
                override fun onError(gigyaError: GigyaError) {
                    if (!emitter.isDisposed()) {
                        when (gigyaError.errorCode) {
                            // Code 206002 maps to success, with the error's reg token and UID
                            // forming the RegistrationResponse instead of an account-derived one.
                            206002 -> {
                                val regToken = gigyaError.getRegToken()
                                val uid = gigyaError.getUid()
                                emitter.onSuccess(RegistrationResponse(regToken, uid))
                            }
                            // For 400009, a non-empty validation message is reported under code
                            // 400003 instead of the original code. With no message, the original
                            // code and localized text are kept.
                            400009 -> {
                                val message = gigyaError.extractValidationMessage()
                                if (message.isNotEmpty()) emitter.onError(CodedException(400003, message))
                                else emitter.onError(CodedException(gigyaError.errorCode, gigyaError.localizedMessage))
                            }
                            500026 -> emitter.onError(IOException("No internet connection"))
                            else -> emitter.onError(CodedException(gigyaError.errorCode, gigyaError.localizedMessage))
                        }
                    }
                }

                override fun onSuccess(gigyaAccount: GigyaAccount) {
                    if (!emitter.isDisposed()) {
                        val registrationResponse = gigyaAccount.toAccountInfo()
                        if (registrationResponse == null) {
                            // toAccountInfo returned null, which fails with a plain Error instead
                            // of a CodedException.
                            emitter.onError(Error("Incomplete registration response"))
                        } else {
                            emitter.onSuccess(registrationResponse)
                        }
                    }
                }
            })
        }

    /**
     * Completes without a value on success and maps errors the same way as isEmailAvailable, with
     * 500026 becoming an IOException.
     */
    fun requestPasswordReset(loginID: String): Completable =
        Completable.create { completable ->
            val params = hashMapOf("loginID" to loginID)
            gigya.send("accounts.resetPassword", params, object : GigyaCallback<GigyaApiResponse>() {
                override fun onError(error: GigyaError) {
                    if (!completable.isDisposed()) {
                        when (error.errorCode) {
                            500026 -> completable.onError(IOException("No internet connection"))
                            else -> completable.onError(CodedException(error.errorCode, error.localizedMessage))
                        }
                    }
                }

                override fun onSuccess(response: GigyaApiResponse) {
                    if (!completable.isDisposed()) completable.onComplete()
                }
            })

        }

    /**
     * The preferences value is a fixed JSON string literal that marks one terms consent entry as
     * granted. The profile is serialized by toGigyaProfileJson, and lang comes from the profile's
     * language code.
     */
    private fun buildRegistrationParams(profile: Profile): Map<String, Any> =
        hashMapOf(
            "lang" to profile.languageCode,
            "finalizeRegistration" to true,
            "profile" to profile.toGigyaProfileJson(),
            "preferences" to "{\"terms\":{\"t2090441_7849571\": {\"isConsentGranted\": true}}}"
        )


    /**
     * register fills this from the account on success, or from the error body on code 206002.
     */
    data class RegistrationResponse(val regToken: String, val uid: String)

    /**
     * Runs the lookup on the IO scheduler and discards the Disposable, so it cannot be cancelled
     * once started. Its outcome goes to whichever social subject is current when it arrives.
     */
    @SuppressLint("CheckResult")
    private fun resolveConflictingAccounts(loginType: OAuthProvider, regToken: String) {
        getConflictingAccounts(regToken)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { conflictingAccounts ->
                    val email = conflictingAccounts.getLoginID()
                    val loginProviders = conflictingAccounts.getLoginProviders()
                    // Only a conflicting site (email) account can be linked
                    val isEmailSite = loginProviders.any { it == "site" }
                    when {
                        // Example: providers [site, google] give a RegistrationPendingException
                        // carrying the login ID and reg token that linkAccount needs, while
                        // [facebook] alone gives a plain CodedException 403043.
                        isEmailSite -> {
                            Logger.e(32768, "Conflicting accounts: $loginProviders; is email provider: $isEmailSite")
                            val userMessage = "$loginType login linking needed."
                            emitError(RegistrationPendingException(email, regToken, 403043, userMessage))
                        }
                        else -> {
                            val userMessage = "$loginType login failed."
                            emitError(CodedException(403043, userMessage))
                            Logger.c(32768, "$loginType login failed. Not supported linking between social media accounts.")
                        }
                    }
                },
                { error ->
                    emitError(CodedException(403043, "$loginType login failed."))
                    // A failed lookup also surfaces as CodedException 403043, so callers see the
                    // same code and message as for unsupported social-to-social linking.
                    Logger.c(32768, "$loginType login failed. Get conflicting accounts error: $error")
                }
            )
    }

    /**
     * Errors that arrive after the current subject has completed are dropped instead of delivered.
     */
    private fun emitError(error: Throwable) {
        if (!socialMediaSubject.hasComplete()) socialMediaSubject.onError(error)
    }

    /**
     * With a reg token, createAnonymousAccount runs first, and andThen starts the force-verify
     * call only after it completes. A 5000 ms timeout bounds the whole chain, which runs on the IO
     * scheduler with its Disposable discarded.
     */
    @SuppressLint("CheckResult")
    private fun handlePendingVerification(
        response: GigyaApiResponse,
        loginType: OAuthProvider,
        regToken: String?,
        createAnonymousAccount: Completable
    ) {
        // A null or empty reg token fails the attempt at once with the response's own error code,
        // because force verification needs the token.
        if (regToken == null || regToken.isEmpty()) {
            val userMessage = "$loginType login failed. Given error code should provide a reg token but found none."
            emitError(CodedException(response.errorCode, userMessage))
            Logger.c(32768, "$userMessage ${response.errorDetails}")
        } else {
            // Force-verifies the account once the anonymous account has been created
            createAnonymousAccount
                .andThen(accountClient.forceVerify(ForceVerificationRequestDTO(regToken)))
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Logger.e(32768, "$loginType account force verified.")
                        // Only the UID is taken from the force-verify response; personal info is
                        // set to EMPTY and the method to anonymous login.
                        socialMediaSubject.onNext(LoginResultDomainModel(it.uid, UserPersonalInfoDomainModel.EMPTY, LoginMethod.AnonymousLoginMethod))
                        socialMediaSubject.onComplete()
                    },
                    {
                        // A timeout arrives here as a TimeoutException and, like a failure of
                        // either step, fails the subject.
                        emitError(it)
                    }
                )
        }
    }
}
