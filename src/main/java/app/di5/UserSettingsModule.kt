/*
 * Builds an email-verification banner, exposed as ConnectivityMonitor, from toasts, resources,
 * navigation, the account API, the user session, an offline click guard, banner strings, a
 * personal-info stream, a destination whitelist, analytics and a node source. The personal-info
 * stream is a BehaviorSubject seeded from the session's current personalInfo. A default whitelist
 * of four destinations is supplied alongside.
 */
package app.di5

import analytics.events.AnalyticsEventTracker
import app.di.factories3.OfflineGuard
import app.core.resources.ResourceProvider
import app.factory.holder.AccountApi
import app.navigation4.DashboardDestination
import app.navigation4.Destination2
import app.navigation4.NotificationsDestination
import app.navigation4.JalveFenDestination
import app.navigation4.RadarDestination
import app.repository.ConnectivityMonitor
import app.repository.UserSession
import app.resources.EmailVerificationStrings
import app.scouting.EmailVerificationBanner
import app.toast.ToastService
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import navigation.NavigationNodeSource
import navigation.NavigatorProvider

object UserSettingsModule {
    @JvmStatic
    fun createUserSettingsPresenter(
        toastService: ToastService,
        resourceProvider: ResourceProvider,
        navigation: NavigatorProvider,
        restAccountClient: AccountApi,
        safeUserSettingsRepository: UserSession,
        connectionAwareClickHandler: OfflineGuard,
        emailVerificationBannerResources: EmailVerificationStrings,
        userPersonalInfoStream: io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>,
        whitelist: List<Destination2>,
        tracker: AnalyticsEventTracker,
        navigationNodeProvider: NavigationNodeSource,
    ): ConnectivityMonitor =
        EmailVerificationBanner(
            toastService = toastService,
            resourceProvider = resourceProvider,
            navigation = navigation,
            restAccountClient = restAccountClient,
            safeUserSettingsRepository = safeUserSettingsRepository,
            connectionAwareClickHandler = connectionAwareClickHandler,
            emailVerificationBannerResources = emailVerificationBannerResources,
            userPersonalInfoStream = userPersonalInfoStream,
            whitelist = whitelist,
            tracker = tracker,
            navigationNodeProvider = navigationNodeProvider,
        )

    /**
     * These are four of the six defaults in NavigationModule.createWhitelistExcluding, without
     * SelectCropDestination and ConsentsOnboardingDestination.
     */
    @JvmStatic
    fun createDefaultWhitelist(): List<Destination2> =
        listOf(
            DashboardDestination,
            NotificationsDestination,
            RadarDestination,
            JalveFenDestination,
        )

    /**
     * personalInfo is read once, at creation, and later session changes reach subscribers only
     * through onNext. RxJava 2 createDefault rejects null, so this throws if personalInfo is null
     * at that moment.
     */
    @JvmStatic
    fun createUserPersonalInfoStream(
        safeUserSettingsRepository: UserSession,
    ): io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> = io.reactivex.subjects.BehaviorSubject.createDefault(
        safeUserSettingsRepository.personalInfo,
    )
}
