package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.core.resources.ResourceProvider;

import app.core.tasks.PhoneNumberFormatter;

import app.factory.util.StoreStateBinder;

import app.logout.LogoutManagerImpl;

import onboarding.OnboardingStore;

import app.personalinfo.UserPersonalInfoRepository;

import app.repository.ConsentsRepository;

import app.repository.UserSettings;

import nu.e_2;

import yv.a_2;

import navigation.NavigatorProvider;

/**
 * Supplies MoreViewModel from eleven references and no SavedStateHandle. All are resolved on every
 * get(), so an exception from any one aborts construction.
 */
public final class ExportProviderFactory implements e_2<MoreViewModel> {
  private final a_2<NavigatorProvider> repository;

  private final a_2<UserPersonalInfoRepository> pdfProvider;

  private final a_2<UserSettings> settingsProvider;

  private final a_2<ConsentsRepository> mapperProvider;

  private final a_2<PhoneNumberFormatter> uploaderProvider;

  private final a_2<DebugInfoDumper> templateProvider;

  private final a_2<ResourceProvider> photoDaoProvider;

  private final a_2<LogoutManagerImpl> loggerProvider;

  private final a_2<OnboardingStore> clockProvider;

  private final a_2<StoreStateBinder> encoderProvider;

  private final a_2<AnalyticsEventTracker> cacheProvider;

  /**
   * The constructor, create and newInstance share one parameter order. Keep all three aligned with
   * the MoreViewModel constructor when a dependency is added or removed.
   */
  public ExportProviderFactory(a_2<NavigatorProvider> repository,
      a_2<UserPersonalInfoRepository> pdfProvider,
      a_2<UserSettings> settingsProvider,
      a_2<ConsentsRepository> mapperProvider,
      a_2<PhoneNumberFormatter> uploaderProvider,
      a_2<DebugInfoDumper> templateProvider,
      a_2<ResourceProvider> photoDaoProvider,
      a_2<LogoutManagerImpl> loggerProvider,
      a_2<OnboardingStore> clockProvider,
      a_2<StoreStateBinder> encoderProvider,
      a_2<AnalyticsEventTracker> cacheProvider) {
    this.repository = repository;
    this.pdfProvider = pdfProvider;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
    this.uploaderProvider = uploaderProvider;
    this.templateProvider = templateProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.encoderProvider = encoderProvider;
    this.cacheProvider = cacheProvider;
    return;
  }

  @Override
  public MoreViewModel get() {
    // Java evaluates arguments left to right, so dependencies are obtained in this order before
    // MoreViewModel is constructed. Reordering changes which get() runs first.
    return newInstance(this.repository.get(), this.pdfProvider.get(), this.settingsProvider.get(), this.mapperProvider.get(), this.uploaderProvider.get(), this.templateProvider.get(), this.photoDaoProvider.get(), this.loggerProvider.get(), this.clockProvider.get(), this.encoderProvider.get(), this.cacheProvider.get());
  }

  public static ExportProviderFactory create(a_2<NavigatorProvider> repository,
      a_2<UserPersonalInfoRepository> pdfProvider,
      a_2<UserSettings> settingsProvider,
      a_2<ConsentsRepository> mapperProvider,
      a_2<PhoneNumberFormatter> uploaderProvider,
      a_2<DebugInfoDumper> templateProvider,
      a_2<ResourceProvider> photoDaoProvider,
      a_2<LogoutManagerImpl> loggerProvider,
      a_2<OnboardingStore> clockProvider,
      a_2<StoreStateBinder> encoderProvider,
      a_2<AnalyticsEventTracker> cacheProvider) {
    return new ExportProviderFactory(repository, pdfProvider, settingsProvider, mapperProvider, uploaderProvider, templateProvider, photoDaoProvider, loggerProvider, clockProvider, encoderProvider, cacheProvider);
  }

  /**
   * Bypasses the held references. Parameters map by position onto the MoreViewModel constructor.
   */
  public static MoreViewModel newInstance(NavigatorProvider repository,
      UserPersonalInfoRepository pdfProvider, UserSettings settingsProvider,
      ConsentsRepository mapperProvider, PhoneNumberFormatter uploaderProvider,
      DebugInfoDumper templateProvider, ResourceProvider photoDaoProvider,
      LogoutManagerImpl loggerProvider, OnboardingStore clockProvider,
      StoreStateBinder encoderProvider, AnalyticsEventTracker cacheProvider) {
    return new MoreViewModel(repository, pdfProvider, settingsProvider, mapperProvider, uploaderProvider, templateProvider, photoDaoProvider, loggerProvider, clockProvider, encoderProvider, cacheProvider);
  }
}
