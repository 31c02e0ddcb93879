/*
 * Connects the login, sign-up and phone flows to the backend account API and to on-device session
 * storage. Most login paths first call createAccountIfNeeded. It either keeps the current session
 * or clears credentials and registers a fresh device account. The path then stores the user id and
 * exchanges it through the merge endpoint for a JWT. It saves that JWT and pulls account settings
 * through refreshAuthToken, which writes them into the settings, radar, consent and crop
 * repositories. The in-memory account object and safeUserSettingsRepository share the session
 * state, and logout clears both in a fixed order.
 */
package app.scouting

import android.accounts.AccountManager
import app.account.AccountNotificationHandler
import app.analytics.di.ThirdPartyConnectionsMapper
import app.country2.CountryManager
import cropdata.CropRepository
import app.deviceinfo.DeviceInfoCallback
import app.di.json.UnexpectedStateException
import app.factory.holder.AccountApi
import app.factory.holder.AppDataApi
import app.factory.holder.RadarApi
import app.factory.session.Country
import app.factory.session.CountryCode
import app.permissions.PermissionRequestStore
import app.personalinfo.UserPersonalInfoRepository
import app.preferences.RecommendationRepository
import app.radar2.RadarSettings
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.FeatureToggle
import app.repository.SubscriptionManager
import app.repository.UserSession
import app.repository.UserSettings
import app.support.Logger
import app.sync.CountryMigrationManager
import app.sync.CountryMigrationRepository
import component.util.emptyString
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService
import com.jalnenor.scoutingapp.models.Account
import com.jalnenor.scoutingapp.models.CreateAccountDTO
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.models.Range
import com.jalnenor.scoutingapp.models.ThirdPartyConnectionsModel
import com.jalnenor.scoutingapp.models.enums.Profession
import com.jalnenor.scoutingapp.networking.dto.AccountNotification
import com.jalnenor.scoutingapp.networking.dto.AccountSettingsResponseDTO
import com.jalnenor.scoutingapp.networking.dto.MergeAccountDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.LoginPhoneRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterUserRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.ResendCodeRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.VerifySmsCodeRequestDTO
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxCompletable

/**
 * All lateinit fields are filled by the component in init, so none can be read before construction
 * finishes.
 */
class AuthRepositoryImpl : AuthRepository {

    @Inject
    lateinit var restAuthClient: AppDataApi

    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var signOutSettingsRepository: FeatureToggle

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    @Inject
    lateinit var radarSettingsRepository: RadarSettings

    @Inject
    lateinit var gigyaAuthService: SocialLoginRepository

    @Inject
    internal lateinit var cleanUpService: SubscriptionManager

    @Inject
    lateinit var safeUserSettingsRepository: UserSession

    @Inject
    lateinit var accountClient: AccountApi

    @Inject
    lateinit var cropRepository: CropRepository

    @Inject
    lateinit var accountProfileRepository: RadarApi

    @Inject
    lateinit var accountNotificationHandler: Provider<AccountNotificationHandler>

    @Inject
    lateinit var recommendationRepository: RecommendationRepository

    @Inject
    lateinit var userPersonalInfoRepository: UserPersonalInfoRepository

    @Inject
    lateinit var requestedPermissionsRepository: PermissionRequestStore

    @Inject
    lateinit var deviceInfoProvider: DeviceInfoProvider

    @Inject
    lateinit var thirdPartyConnectionsConverter: ThirdPartyConnectionsMapper

    @Inject
    lateinit var deviceInfoService: DeviceInfoCallback

    @Inject
    lateinit var countryManager: CountryManager

    @Inject
    lateinit var countryMigrationRepository: CountryMigrationRepository

    @Inject
    lateinit var countryMigrationManager: CountryMigrationManager

    /**
     * The in-memory session. saveJwt and getLoginId store its jwt with the "Bearer " prefix,
     * saveAnonymousUuid sets its uuid, and logout replaces it with Account.EMPTY.
     */
    private var account = Account.EMPTY
    private lateinit var accountManager: AccountManager
    /**
     * Backed by one thread, so settings syncs started by refreshAuthToken run one after another in
     * subscription order rather than in parallel.
     */
    private val settingsScheduler: Scheduler

    init {
        // Injection has to come first; reading any injected field earlier would throw
        // UninitializedPropertyAccessException.
        ScoutingAppAccessor.getAppComponent().inject(this)
        accountManager = AccountManager.get(ScoutingApplication.getContext())
        settingsScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    }

    /**
     * Keeps input order and drops every name the converter maps to Component.NONE. For example,
     * three names of which one converts to NONE give a two-element list, and an empty list gives
     * an empty list.
     */
    private fun toComponents(componentNameList: List<String>): List<Component> {
        val converter = AlgorithmTypeConverter()

        val result = mutableListOf<Component>()
        for (name in componentNameList) {
            val component = converter.toComponent(name)
            if (component != Component.NONE) {
                result.add(component)
            }
        }

        return result
    }

    /**
     * Emits the raw JWT without the "Bearer " prefix. A blank token turns into an
     * UnexpectedStateException error, so saveJwt is never reached with a blank value on this path.
     */
    private fun mergeAccounts2(uuidOfNewUser: String): Single<String> {
        val mergeDto = MergeAccountDTO(uuidOfNewUser)
        return accountClient.mergeAccount(mergeDto).map { accountMergeDTO ->
            if (accountMergeDTO.jwt.isBlank()) {
                throw UnexpectedStateException("Empty JWT token")
            }
            accountMergeDTO.jwt
        }

    }

    /**
     * The previous access token is passed in so it can be restored. doOnError sits before
     * flatMapCompletable, so it covers failures of clearing and of the device-account request, but
     * not failures of onAccountLoaded or saveAnonymousUuid.
     */
    private fun setUpNewAccount(currentUuidToken: String?, country: Country): Completable {
        return Completable.fromAction {
            safeUserSettingsRepository.clearCredentials()
        }
                .andThen(fetchAccountForDevice(country))
                .doOnError {
                    // revert credentials
                    if (currentUuidToken != null) {
                        safeUserSettingsRepository.setAccessToken(currentUuidToken)
                    }
                }
                .flatMapCompletable { account ->
                    deviceInfoService.onAccountLoaded(account)
                    // A null uuid from the backend makes this step fail instead of storing
                    // anything.
                    saveAnonymousUuid(account.uuid)
                }
    }

    /**
     * Every write happens inside one action when the Completable is subscribed. If a write throws
     * partway, the earlier writes stay applied and the later ones are skipped.
     */
    private fun applySettingsAsync(settingsResponse: AccountSettingsResponseDTO): Completable {
        return Completable.fromAction {

            // Reminders are enabled exactly when the response carries a non-empty country code.
            userSettingsRepository.setRemindersEnabled(hasCountryCode(settingsResponse))
            userSettingsRepository.appUpdateInfo = settingsResponse.appUpdate

            userSettingsRepository.recentComponents = toComponents(settingsResponse.componentsWithCrops)
            userSettingsRepository.selectedComponents = toComponents(settingsResponse.components)
            // A missing cropsSelected value is treated as false.
            userSettingsRepository.setCameraGridEnabled(settingsResponse.cropsSelected ?: false)

            userSettingsRepository.profession = Profession.fromValue(settingsResponse.profession)
            countryMigrationRepository.isMigrationDone = settingsResponse.countryDetectionExecuted

            userSettingsRepository.setHighAccuracy(settingsResponse.adsEnabled)
            userSettingsRepository.isLocationTracking = settingsResponse.localNotificationsEnabled

            radarSettingsRepository.setRadarRange(Range(settingsResponse.radarSize.min, settingsResponse.radarSize.max))
            radarSettingsRepository.setRadarCellSize(settingsResponse.radarSize.cellSize)

            // Consents are touched only while isAutoUpload is true; a true reset flag then marks
            // both Terms and Privacy as not given.
            if (userSettingsRepository.isAutoUpload) {
                consentsRepository.setConsentGiven(ConsentType.Terms.value, !settingsResponse.termsAndConditions.reset)
                consentsRepository.setConsentGiven(ConsentType.Privacy.value, !settingsResponse.termsAndConditions.reset)
            }
            // Recommendations are deleted only when the resolved country differs from the stored
            // profile, and before the new profile is written.
            val newProfile = resolveCountry(settingsResponse)
            if (newProfile != userSettingsRepository.userProfile) {
                recommendationRepository.deleteAll()
                userSettingsRepository.userProfile = newProfile
            }


            // With no location in the response, the radar keeps whatever location it already had.
            settingsResponse.location?.let {
                radarSettingsRepository.location = GeoCoordinate(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Exceptions never leave this function. If deleting the FCM tokens throws, the location flag
     * is set to true and the function returns; otherwise it is set to false, with true as the
     * fallback if that write throws.
     */
    private suspend fun tryToClearNotificationToken() {
        try {
            ScoutingFirebaseMessagingService.deleteFcmTokens()
        } catch (ex: Exception) {
            userSettingsRepository.setLocationEnabled(true)
            return
        }

        try {
            userSettingsRepository.setLocationEnabled(false)
        } catch (ignore: Exception) {
            userSettingsRepository.setLocationEnabled(true)
        }
    }

    /**
     * Steps run strictly in sequence: crops and country values, then local settings, then
     * migration status invalidation, then notifications. A failure in any step stops the ones
     * after it.
     */
    private fun synchronizeSettings(settingsDTO: AccountSettingsResponseDTO): Completable {

        return synchronizeRequiredValues(settingsDTO)
                .andThen(applySettingsAsync(settingsDTO))
                .andThen(rxCompletable {
                    countryMigrationManager.invalidateCountryMigrationStatus()
                })
                .andThen(syncNotifications(settingsDTO.notifications))
    }

    /**
     * Provider.get is called only when there is at least one notification, so an empty list never
     * builds the handler.
     */
    private fun syncNotifications(accountNotifications: List<AccountNotification>): Completable {
        return if (accountNotifications.isEmpty()) {
            Completable.complete()
        } else {
            accountNotificationHandler.get().handleNotifications(accountNotifications)
        }
    }

    /**
     * The device DTO is built when this is called, not when the returned Single is subscribed.
     */
    private fun fetchAccountForDevice(country: Country): Single<AccountResponseDto> {

        val uaDto = deviceInfoProvider.createDeviceDto(country)
        return restAuthClient.updateAccount(uaDto)
    }

    /**
     * Without a country code, neither crops nor country-related values are touched. The inner
     * return yields the same Completable the if expression would.
     */
    private fun synchronizeRequiredValues(settings: AccountSettingsResponseDTO): Completable {

        return if (hasCountryCode(settings)) {
            return saveCropTypes(settings)
                    .andThen(rxCompletable {
                        countryManager.updateCountryRelatedValues(resolveCountry(settings))
                    })
        } else {
            Completable.complete()
        }
    }

    private fun saveCropTypes(settings: AccountSettingsResponseDTO): Completable {
        // The non-null assertion depends on the caller having checked hasCountryCode first.
        // Normalization runs when this method is called, before subscription.
        val country = CountryCode.normalize(settings.countryCode!!)
        return rxCompletable {

            // A null crop list from the backend becomes an empty list passed to updateCrops.
            val crops = settings.cropTypes ?: emptyList()
            cropRepository.updateCrops(crops, CountryCode.create(country))
        }

    }

    /**
     * Memory and storage hold different forms: a jwt "abc" is kept in memory as "Bearer abc" but
     * stored as "abc", and getLoginId adds the prefix again when it reads from storage.
     */
    private fun saveJwt(jwt: String): Completable {
        return Completable.fromAction {
            Logger.i("jwt received")
            account.jwt = "Bearer $jwt"
            safeUserSettingsRepository.setJwt(jwt)
        }
    }

    private fun saveUidToken(uid: String): Completable {
        return Completable.fromAction {
            safeUserSettingsRepository.setUserId(uid)
        }
    }

    /**
     * A null uuid fails with NullPointerException before anything is written. Otherwise the
     * sign-up email and phone number are cleared after the new access token is set.
     */
    private fun saveAnonymousUuid(accountUuid: String?): Completable {
        // The null check runs when the method is called, so the error Completable is built before
        // any subscription.
        if (accountUuid == null) {
            return Completable
                    .error(NullPointerException("Failed to register new anonymous account. Returned uuid is null"))
        }
        return Completable.fromAction {
            account.uuid = accountUuid
            safeUserSettingsRepository.setAccessToken(accountUuid)
            safeUserSettingsRepository.clearSignUpEmail()
            safeUserSettingsRepository.clearSignUpPhoneNumber()

        }
    }

    /**
     * Null and "" both count as no country code.
     */
    private fun hasCountryCode(settings: AccountSettingsResponseDTO): Boolean {
        return !settings.countryCode.isNullOrEmpty()
    }

    /**
     * The subdivision code wins over the country code. Only when both are null is an empty string
     * passed to Country.fromCode.
     */
    private fun resolveCountry(settings: AccountSettingsResponseDTO): Country {
        val calculatedCode = settings.subdivisionCode ?: settings.countryCode
        ?: String.emptyString()
        return Country.fromCode(calculatedCode)
    }


    /**
     * With the in-memory JWT emptied, getLoginId falls back to the stored JWT.
     */
    fun clearSession() {
        safeUserSettingsRepository.resetSession()
        account.jwt = ""
    }

    /**
     * Clears only the stored credentials; the in-memory account is left untouched.
     */
    private fun resetSafeUserData() {
        safeUserSettingsRepository.clearCredentials()
    }

    /**
     * Checks the in-memory JWT first, then the stored JWT, which is cached in memory with
     * the "Bearer " prefix. Returns an empty string, not null, when neither is set.
     */
    override fun getLoginId(): String {
        //check for previous session
        var token: String = account.jwt
        // Memory uses isNotEmpty, but storage uses isBlank. A stored value made only of whitespace
        // is therefore returned as is, without the prefix and without being cached.
        if (token.isNotEmpty()) {
            Logger.log(1, "token from memory")
        } else {
            token = safeUserSettingsRepository.getJwt()
            if (!token.isBlank()) {
                Logger.log(1, "token from local accounts")
                account.jwt = "Bearer $token"
                token = account.jwt
            }
        }

        return token
    }


    /**
     * The country and crops change only after account creation completes; if account creation
     * fails, the country is not changed.
     */
    override fun sendVerificationCode(country: Country): Completable = createAccountIfNeeded(country = country)
            .andThen(rxCompletable { countryManager.changeCountryAndCrops(country) })

    /**
     * The checks run when the method is called, not at subscription. With no access token, a new
     * account is always set up. With a complete profile, only a password login whose stored value
     * matches returns early. With an incomplete profile, the session is kept when not logged in,
     * or when a token login's phone number equals the stored user id. Every other case sets up a
     * new account.
     */
    override fun createAccountIfNeeded(createAccountDTO: CreateAccountDTO, country: Country): Completable {

        val token = getSessionToken()
        if (token != null) {
            if (safeUserSettingsRepository.isProfileComplete()) {
                //login account
                if (createAccountDTO.loginMethod == LoginMethod.PasswordLoginMethod) {
                    val email = safeUserSettingsRepository.language
                    if ((email == createAccountDTO.email)) {
                        //Already logged in
                        return Completable.complete()
                    } else {
                        // Consents are cleared right away, before the returned Completable is
                        // subscribed.
                        consentsRepository.clearConsents()
                    }
                }
            } else {
                if (!safeUserSettingsRepository.isLoggedIn()) {
                    //not logged in state
                    return Completable.complete()
                } else if (createAccountDTO.loginMethod == LoginMethod.TokenLoginMethod) {
                    //compare phone number
                    val phoneNumber = safeUserSettingsRepository.getUserId()
                    if ((phoneNumber == createAccountDTO.phoneNumber)) {
                        //Already logged in with the same phone number
                        return Completable.complete()
                    }
                }
            }
        }

        //set up new account
        return setUpNewAccount(token, country)
    }

    /**
     * The merged JWT is saved only if the merge returned a non-blank token.
     */
    override fun activateAccount(uid: String): Completable {
        return mergeAccounts2(uid)
                .flatMapCompletable { jwt -> saveJwt(jwt) }


    }

    /**
     * An empty or whitespace-only access token is reported as no session.
     */
    override fun getSessionToken(): String? {
        val token = safeUserSettingsRepository.accessToken
        return if (token.isBlank()) {
            null
        } else token
    }

    /**
     * Country.DEFAULT is rejected before any account work. The phone registration request is
     * subscribed only after the account step completes, and its result is delivered on the io
     * scheduler.
     */
    override fun registerPhoneNumber(firstName: String, lastName: String, phoneNumber: String, country: Country): Single<RegisterPhoneResponseDTO> {
        if (country == Country.DEFAULT) {
            return Single.error(IllegalArgumentException("Abnormal countrycode state"))
        }
        return createAccountIfNeeded(CreateAccountDTO(phoneNumber = phoneNumber, loginMethod = LoginMethod.TokenLoginMethod), country)
                .andThen(accountClient.registerPhone(RegisterPhoneRequestDTO(firstName, lastName, phoneNumber)).observeOn(Schedulers.io()))
    }

    /**
     * Four steps run in order: register the profile, make sure a device account exists, register
     * the user with the returned regToken and uid, then change country and crops. The emitted
     * result uses the uid from the user registration response.
     */
    override fun loginWithProfile(profile: Profile, country: Country): Single<LoginResultDomainModel> {
        return gigyaAuthService.register(profile)
                .observeOn(Schedulers.io())
                .flatMap { registerPhoneResponseDTO ->

                    createAccountIfNeeded(country = country).toSingleDefault(registerPhoneResponseDTO)
                }

                .flatMap { registerPhoneResponseDTO ->
                    accountClient.registerUser(RegisterUserRequestDTO(registerPhoneResponseDTO.regToken,
                            registerPhoneResponseDTO.uid))
                }
                .flatMap { accountMergeDTO ->
                    rxCompletable { countryManager.changeCountryAndCrops(country) }.toSingleDefault(profile.toLoginResultDomainModel(accountMergeDTO.uid))
                }
    }

    override fun isEmailAvailable(email: String): Single<Boolean> {
        return gigyaAuthService.isEmailAvailable(email)
    }

    /**
     * Only the checks of createAccountIfNeeded run here. Its deferred part runs only if the social
     * login repository subscribes to the Completable it receives.
     */
    override fun saveLoginMethod(type: LoginProvider.OAuthProvider, country: Country) {
        gigyaAuthService.loginWithSocialMedia(type, createAccountIfNeeded(country = country))
    }

    /**
     * Each login result goes through these steps: account check, country change, user id storage,
     * then merge to a JWT. The JWT is saved before settings are refreshed, and the original login
     * result is emitted at the end.
     */
    override fun loginAnonymously(country: Country): Single<LoginResultDomainModel> {
        return gigyaAuthService
                .observeLoginResult()
                .observeOn(Schedulers.io())
                .flatMap {
                    createAccountIfNeeded(CreateAccountDTO(it.personalInfo.email, loginMethod = it.loginMethod), country).andThen(
                            rxCompletable { countryManager.changeCountryAndCrops(country) }).andThen(
                            saveUidToken(it.UID))
                            .andThen(mergeAccounts2(it.UID))
                            .map { jwt -> Pair(jwt, it) }
                }
                .flatMap { saveJwt(it.first).toSingleDefault(it.second) }
                .flatMap { loginResult ->
                    refreshAuthToken().toSingleDefault(loginResult)
                }
    }

    /**
     * Subscription and downstream delivery both happen on the single settings thread, so the
     * settings writes never overlap.
     */
    override fun refreshAuthToken(): Completable {
        return accountClient.getSettings()
                .flatMapCompletable { settingsResponse ->
                    synchronizeSettings(settingsResponse)
                }
                .observeOn(settingsScheduler)
                .subscribeOn(settingsScheduler)
    }

    override fun verifyPhoneNumber(regToken: String, phoneNumber: String): Single<RegisterPhoneResponseDTO> {

        return accountClient.resendPhoneCode(ResendCodeRequestDTO(regToken, phoneNumber))
    }

    /**
     * Emits isAutoUpload as it stands after the settings refresh and consent acceptance. Any
     * failed step ends in an error, not in false.
     */
    override fun isValidCredentials(loginID: String, password: String): Single<Boolean> {

        return gigyaAuthService
                .login(loginID, password)
                .observeOn(Schedulers.io())
                .flatMap { loginResult ->
                    createAccountIfNeeded(CreateAccountDTO(loginResult.personalInfo.email, loginMethod = loginResult.loginMethod))
                            .andThen(saveUidToken(loginResult.UID))
                            .andThen(mergeAccounts2(loginResult.UID))
                            .map { jwt -> Pair(jwt, loginResult) }
                }
                .flatMap { saveJwt(it.first).toSingleDefault(it.second) }

                .flatMapCompletable { userPersonalInfoRxModel -> Completable.fromAction { userPersonalInfoRepository.save(userPersonalInfoRxModel.personalInfo) } }
                .andThen(refreshAuthToken())
                .andThen(consentsRepository.acceptAllConsents())
                .toSingle { userSettingsRepository.isAutoUpload }
    }

    /**
     * Unlike registerPhoneNumber, this passes no country and does not reject Country.DEFAULT
     * before the phone login request.
     */
    override fun requestPhoneRegistration(phoneNumber: String): Single<RegisterPhoneResponseDTO> {
        return createAccountIfNeeded(CreateAccountDTO(phoneNumber = phoneNumber, loginMethod = LoginMethod.TokenLoginMethod))
                .andThen(accountClient.loginPhone(LoginPhoneRequestDTO(phoneNumber)).observeOn(Schedulers.io()))
    }

    /**
     * Stores whatever JWT the verification response carries; there is no blank check here, unlike
     * the merge path.
     */
    override fun confirmVerificationCode(regToken: String, pin: String): Completable {
        return accountClient.verifyPhoneSmsCode(VerifySmsCodeRequestDTO(regToken, pin))
                .flatMapCompletable { verifySmsCodeResponseDTO -> saveJwt(verifySmsCodeResponseDTO.jwt) }
    }

    override fun getThirdPartyConnections(): Single<ThirdPartyConnectionsModel> {
        return restAuthClient.getThirdPartyConnections().map(thirdPartyConnectionsConverter::toModel)
    }

    override fun deleteAccount(): Completable {
        return restAuthClient.logout()
    }


    override fun loginWithCredentials(loginID: String, password: String, regToken: String): Single<LoginResultDomainModel> {
        return gigyaAuthService.linkAccount(loginID, password, regToken)
    }

    override fun resetPassword(loginID: String): Completable {
        return gigyaAuthService.requestPasswordReset(loginID)
    }

    /**
     * The whole teardown runs in one action on the subscribing thread. isEnabled stays true while
     * it runs, and if any step throws, the later steps are skipped and the flag is not reset.
     */
    override fun logout(): Completable {

        return Completable.fromAction {
            signOutSettingsRepository.isEnabled = true

            gigyaAuthService.logout()
            // Credentials and the in-memory JWT are cleared before the sign-up email and phone
            // number are.
            resetSafeUserData()
            clearSession()


            userPersonalInfoRepository.clear()

            safeUserSettingsRepository.clearSignUpEmail()
            safeUserSettingsRepository.clearSignUpPhoneNumber()
            requestedPermissionsRepository.clear()
            consentsRepository.clearConsents()
            // This drops the in-memory uuid as well as the JWT that clearSession already emptied.
            account = Account.EMPTY
            cleanUpService.clear()

            // runBlocking holds the subscribing thread until token clearing ends; errors from it
            // are handled inside and do not abort the remaining steps.
            runBlocking { tryToClearNotificationToken() }

            userSettingsRepository.clearSession()
            deviceInfoService.onDeviceInfoCleared()
            signOutSettingsRepository.isEnabled = false

        }

    }
}
