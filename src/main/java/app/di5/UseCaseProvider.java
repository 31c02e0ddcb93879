package app.di5;

import app.core.resources.ResourceProvider;
import app.di.factories3.OfflineGuard;
import app.factory.holder.AccountApi;
import app.navigation4.Destination2;
import app.repository.ConnectivityMonitor;
import app.repository.UserSession;
import app.resources.EmailVerificationStrings;
import analytics.events.AnalyticsEventTracker;
import navigation.NavigationNodeSource;
import navigation.NavigatorProvider;
import app.toast.ToastService;
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;
import java.util.List;

/**
 * Produces app.repository.ConnectivityMonitor through
 * UserSettingsModule.createUserSettingsPresenter. This is a different type from the
 * app.connectivity.ConnectivityMonitor that ObservableFlagProvider consumes.
 */
public final class UseCaseProvider implements nu.e_2<ConnectivityMonitor> {
  private final yv.a_2<ToastService> provider;

  private final yv.a_2<ResourceProvider> resourceProvider;

  private final yv.a_2<NavigatorProvider> navigatorProvider;

  private final yv.a_2<AccountApi> accountApiProvider;

  private final yv.a_2<UserSession> sessionProvider;

  private final yv.a_2<OfflineGuard> offlineGuardProvider;

  private final yv.a_2<EmailVerificationStrings> emailVerificationStringsProvider;

  /**
   * Same type that UserInfoProvider returns.
   */
  private final yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> personalInfoSubjectProvider;

  /**
   * Same type that ListProvider returns. provideUseCase passes it on as settingsScreens.
   */
  private final yv.a_2<List<Destination2>> destinationsProvider;

  private final yv.a_2<AnalyticsEventTracker> analyticsEventTrackerProvider;

  private final yv.a_2<NavigationNodeSource> navigationNodeSourceProvider;

  public UseCaseProvider(
      yv.a_2<ToastService> provider,
      yv.a_2<ResourceProvider> resourceProvider,
      yv.a_2<NavigatorProvider> navigatorProvider,
      yv.a_2<AccountApi> accountApiProvider,
      yv.a_2<UserSession> sessionProvider,
      yv.a_2<OfflineGuard> offlineGuardProvider,
      yv.a_2<EmailVerificationStrings> emailVerificationStringsProvider,
      yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> personalInfoSubjectProvider,
      yv.a_2<List<Destination2>> destinationsProvider,
      yv.a_2<AnalyticsEventTracker> analyticsEventTrackerProvider,
      yv.a_2<NavigationNodeSource> navigationNodeSourceProvider) {
    this.provider = provider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountApiProvider = accountApiProvider;
    this.sessionProvider = sessionProvider;
    this.offlineGuardProvider = offlineGuardProvider;
    this.emailVerificationStringsProvider = emailVerificationStringsProvider;
    this.personalInfoSubjectProvider = personalInfoSubjectProvider;
    this.destinationsProvider = destinationsProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.navigationNodeSourceProvider = navigationNodeSourceProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // All eleven sources are queried in field order on every call before provideUseCase runs. A
    // source that throws stops the build before later sources are asked.
    return provideUseCase(provider.get(), resourceProvider.get(), navigatorProvider.get(), accountApiProvider.get(), sessionProvider.get(), offlineGuardProvider.get(), emailVerificationStringsProvider.get(), personalInfoSubjectProvider.get(), destinationsProvider.get(), analyticsEventTrackerProvider.get(), navigationNodeSourceProvider.get());
  }

  /**
   * Keep the eleven parameters in the same order here, in the constructor, in get() and in
   * provideUseCase, because each is passed by position.
   */
  public static UseCaseProvider create(yv.a_2<ToastService> provider,
      yv.a_2<ResourceProvider> resourceProvider,
      yv.a_2<NavigatorProvider> navigatorProvider,
      yv.a_2<AccountApi> accountApiProvider,
      yv.a_2<UserSession> sessionProvider,
      yv.a_2<OfflineGuard> offlineGuardProvider,
      yv.a_2<EmailVerificationStrings> emailVerificationStringsProvider,
      yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> personalInfoSubjectProvider,
      yv.a_2<List<Destination2>> destinationsProvider,
      yv.a_2<AnalyticsEventTracker> analyticsEventTrackerProvider,
      yv.a_2<NavigationNodeSource> navigationNodeSourceProvider) {
    return new UseCaseProvider(provider, resourceProvider, navigatorProvider, accountApiProvider, sessionProvider, offlineGuardProvider, emailVerificationStringsProvider, personalInfoSubjectProvider, destinationsProvider, analyticsEventTrackerProvider, navigationNodeSourceProvider);
  }

  /**
   * The parameter names differ from the field names: provider arrives as config and
   * destinationsProvider as settingsScreens. The types still line up one to one.
   */
  public static ConnectivityMonitor provideUseCase(ToastService config,
      ResourceProvider resourceProvider, NavigatorProvider navigatorProvider,
      AccountApi accountApi, UserSession session, OfflineGuard offlineGuard,
      EmailVerificationStrings emailVerificationStrings,
      wv.a_2<UserPersonalInfoDomainModel> userPersonalInfoSubject,
      List<Destination2> settingsScreens, AnalyticsEventTracker analyticsEventTracker,
      NavigationNodeSource scoutingNavigationNodeSource) {
    // The ToastService goes first and the NavigationNodeSource goes last, as
    // scoutingNavigationNodeSource.
    return nu.j_2.e(UserSettingsModule.createUserSettingsPresenter(config, resourceProvider, navigatorProvider, accountApi, session, offlineGuard, emailVerificationStrings, userPersonalInfoSubject, settingsScreens, analyticsEventTracker, scoutingNavigationNodeSource));
  }
}
