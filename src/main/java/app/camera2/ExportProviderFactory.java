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

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.NavigatorProvider;

/**
 * Supplies MoreViewModel from eleven references and no SavedStateHandle. All are resolved on every
 * get(), so an exception from any one aborts construction.
 */
public final class ExportProviderFactory implements Factory<MoreViewModel> {
  private final Provider<NavigatorProvider> repository;

  private final Provider<UserPersonalInfoRepository> pdfProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<ConsentsRepository> mapperProvider;

  private final Provider<PhoneNumberFormatter> uploaderProvider;

  private final Provider<DebugInfoDumper> templateProvider;

  private final Provider<ResourceProvider> photoDaoProvider;

  private final Provider<LogoutManagerImpl> loggerProvider;

  private final Provider<OnboardingStore> clockProvider;

  private final Provider<StoreStateBinder> encoderProvider;

  private final Provider<AnalyticsEventTracker> cacheProvider;

  /**
   * The constructor, create and newInstance share one parameter order. Keep all three aligned with
   * the MoreViewModel constructor when a dependency is added or removed.
   */
  public ExportProviderFactory(Provider<NavigatorProvider> repository,
      Provider<UserPersonalInfoRepository> pdfProvider,
      Provider<UserSettings> settingsProvider,
      Provider<ConsentsRepository> mapperProvider,
      Provider<PhoneNumberFormatter> uploaderProvider,
      Provider<DebugInfoDumper> templateProvider,
      Provider<ResourceProvider> photoDaoProvider,
      Provider<LogoutManagerImpl> loggerProvider,
      Provider<OnboardingStore> clockProvider,
      Provider<StoreStateBinder> encoderProvider,
      Provider<AnalyticsEventTracker> cacheProvider) {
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

  public static ExportProviderFactory create(Provider<NavigatorProvider> repository,
      Provider<UserPersonalInfoRepository> pdfProvider,
      Provider<UserSettings> settingsProvider,
      Provider<ConsentsRepository> mapperProvider,
      Provider<PhoneNumberFormatter> uploaderProvider,
      Provider<DebugInfoDumper> templateProvider,
      Provider<ResourceProvider> photoDaoProvider,
      Provider<LogoutManagerImpl> loggerProvider,
      Provider<OnboardingStore> clockProvider,
      Provider<StoreStateBinder> encoderProvider,
      Provider<AnalyticsEventTracker> cacheProvider) {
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
