/*
 * Factory that builds an app.repository.ConnectivityMonitor from eleven injected dependencies,
 * with no AppModule. Every get() resolves all eleven providers and passes them to the static
 * provideUseCase. That method forwards them unchanged to
 * UserSettingsModule.createUserSettingsPresenter and throws if the result is null. The destination
 * list and personal-info subject it takes are the same types that ListProvider and
 * UserInfoProvider in this package supply. Only the providers are stored, so each call builds anew
 * unless the module or the providers share instances.
 */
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
 * This ConnectivityMonitor is imported from app.repository, a different type from the
 * app.connectivity one that ObservableFlagProvider consumes.
 */
public final class UseCaseProvider implements dagger.internal.Factory<ConnectivityMonitor> {
  private final javax.inject.Provider<ToastService> toastServiceProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Typed by the imported navigation.NavigatorProvider, which shadows the same-named class in this
   * package.
   */
  private final javax.inject.Provider<NavigatorProvider> navigatorProviderProvider;

  private final javax.inject.Provider<AccountApi> accountApiProvider;

  private final javax.inject.Provider<UserSession> sessionProvider;

  private final javax.inject.Provider<OfflineGuard> offlineGuardProvider;

  private final javax.inject.Provider<EmailVerificationStrings> emailVerificationStringsProvider;

  /**
   * Supplies the BehaviorSubject itself; the same subject reaches the module on every call only if
   * this provider returns a shared instance.
   */
  private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> personalInfoSubjectProvider;

  /**
   * The list is handed on by reference; this factory neither copies nor filters it.
   */
  private final javax.inject.Provider<List<Destination2>> destinationsProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  private final javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider;

  /**
   * Only stores the eleven providers and calls none of them before get(), so constructing the
   * factory creates no dependencies.
   */
  public UseCaseProvider(
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<NavigatorProvider> navigatorProviderProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<OfflineGuard> offlineGuardProvider,
      javax.inject.Provider<EmailVerificationStrings> emailVerificationStringsProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> personalInfoSubjectProvider,
      javax.inject.Provider<List<Destination2>> destinationsProvider,
      javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.navigatorProviderProvider = navigatorProviderProvider;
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
    // Java evaluates these arguments left to right in field order, so a failure in one provider
    // leaves the later ones unresolved for that call.
    return provideUseCase(toastServiceProvider.get(), resourceProviderProvider.get(), navigatorProviderProvider.get(), accountApiProvider.get(), sessionProvider.get(), offlineGuardProvider.get(), emailVerificationStringsProvider.get(), personalInfoSubjectProvider.get(), destinationsProvider.get(), analyticsEventTrackerProvider.get(), navigationNodeSourceProvider.get());
  }

  /**
   * Has the same parameter list and order as the constructor, to which it simply delegates.
   */
  public static UseCaseProvider create(javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<NavigatorProvider> navigatorProviderProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<OfflineGuard> offlineGuardProvider,
      javax.inject.Provider<EmailVerificationStrings> emailVerificationStringsProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> personalInfoSubjectProvider,
      javax.inject.Provider<List<Destination2>> destinationsProvider,
      javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider) {
    return new UseCaseProvider(toastServiceProvider, resourceProviderProvider, navigatorProviderProvider, accountApiProvider, sessionProvider, offlineGuardProvider, emailVerificationStringsProvider, personalInfoSubjectProvider, destinationsProvider, analyticsEventTrackerProvider, navigationNodeSourceProvider);
  }

  /**
   * Static form for callers that hold all eleven values; the null check turns a null from
   * createUserSettingsPresenter into a NullPointerException.
   */
  public static ConnectivityMonitor provideUseCase(ToastService toastService,
      ResourceProvider resourceProvider, NavigatorProvider navigatorProvider,
      AccountApi accountApi, UserSession session, OfflineGuard offlineGuard,
      EmailVerificationStrings emailVerificationStrings,
      io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> personalInfoSubject,
      List<Destination2> destinations, AnalyticsEventTracker analyticsEventTracker,
      NavigationNodeSource navigationNodeSource) {
    // The ToastService goes first and the NavigationNodeSource goes last.
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserSettingsModule.createUserSettingsPresenter(toastService, resourceProvider, navigatorProvider, accountApi, session, offlineGuard, emailVerificationStrings, personalInfoSubject, destinations, analyticsEventTracker, navigationNodeSource));
  }
}
