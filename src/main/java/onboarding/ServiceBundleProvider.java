package onboarding;

import app.onboarding.reducer.ActionTypeReducer;
import app.onboarding.reducer.ActionTypeSetReducer;
import app.onboarding.reducer.AutoSignInReducer;
import app.onboarding.reducer.BackNavigationReducer;
import app.onboarding.reducer.EmailValidationReducer;
import app.onboarding.reducer.ErrorMessageReducer;
import app.onboarding.reducer.FieldUpdateReducer;
import app.onboarding.reducer.FieldUpdateReducer2;
import app.onboarding.reducer.GoBackReducer;
import app.onboarding.reducer.InitialStateReducer;
import app.onboarding.reducer.LoadingFlagReducer;
import app.onboarding.reducer.PhoneNumberReducer;
import app.onboarding.reducer.PhoneNumberReducer2;
import app.onboarding.reducer.PreviousStateReducer;
import app.onboarding.reducer.ResendSmsReducer;
import app.onboarding.reducer.ResetFieldReducer;
import app.onboarding.reducer.ResetScreensReducer;
import app.onboarding.reducer.ResetStateReducer;
import app.onboarding.reducer.RestorePreviousReducer;
import app.onboarding.reducer.RouteTransitionReducer;
import app.onboarding.reducer.ScreenFieldReducer;
import app.onboarding.reducer.SignInEmailReducer;
import app.onboarding.reducer.SignInFieldReducer;
import app.onboarding.reducer.SignInPasswordReducer;
import app.onboarding.reducer.SignInScreenReducer;
import app.onboarding.reducer.SignInWithEmailReducer;
import app.onboarding.reducer.SignInWithEmailScreenReducer;
import app.onboarding.reducer.SignUpErrorReducer;
import app.onboarding.reducer.SignUpFieldReducer;
import app.onboarding.reducer.SignUpFieldsReducer;
import app.onboarding.reducer.SignUpFormReducer;
import app.onboarding.reducer.SignUpNameReducer;
import app.onboarding.reducer.SignUpScreenReducer;
import app.onboarding.reducer.SignUpWithEmailReducer;
import app.onboarding.reducer.SignUpWithEmailReducer2;
import app.onboarding.reducer.SmsCodeReducer;
import app.onboarding.reducer.SmsVerificationReducer;
import app.onboarding.reducer.SmsVerificationReducer2;
import app.onboarding.reducer.StatusReducer;

/**
 * Assembles OnboardingReducers from 39 separately supplied reducers. Nothing is cached here. Each
 * get() asks every source again and builds a new OnboardingReducers, so whether reducers are
 * shared between calls depends only on what the sources return.
 */
public final class ServiceBundleProvider implements dagger.internal.Factory<OnboardingReducers> {
  /**
   * Field names here do not say what the field holds; read the type argument instead. For example,
   * repositoryProvider yields a PreviousStateReducer, which becomes the first argument of
   * OnboardingReducers, and mediaProvider yields the last, a SignUpScreenReducer.
   */
  private final javax.inject.Provider<PreviousStateReducer> repositoryProvider;

  private final javax.inject.Provider<PhoneNumberReducer2> sessionProvider;

  private final javax.inject.Provider<PhoneNumberReducer> settingsProvider;

  private final javax.inject.Provider<SignUpFieldsReducer> cacheProvider;

  private final javax.inject.Provider<SignUpFormReducer> clockProvider;

  private final javax.inject.Provider<GoBackReducer> loggerProvider;

  private final javax.inject.Provider<BackNavigationReducer> configProvider;

  private final javax.inject.Provider<SmsCodeReducer> networkProvider;

  private final javax.inject.Provider<SmsVerificationReducer2> storageProvider;

  private final javax.inject.Provider<FieldUpdateReducer2> analyticsProvider;

  private final javax.inject.Provider<ResendSmsReducer> trackerProvider;

  private final javax.inject.Provider<ActionTypeReducer> authProvider;

  private final javax.inject.Provider<SignUpNameReducer> profileProvider;

  private final javax.inject.Provider<LoadingFlagReducer> consentProvider;

  private final javax.inject.Provider<SmsVerificationReducer> localeProvider;

  private final javax.inject.Provider<SignInPasswordReducer> themeProvider;

  private final javax.inject.Provider<FieldUpdateReducer> permissionProvider;

  private final javax.inject.Provider<SignUpFieldReducer> notifierProvider;

  private final javax.inject.Provider<SignInFieldReducer> schedulerProvider;

  private final javax.inject.Provider<SignInEmailReducer> mapperProvider;

  private final javax.inject.Provider<ErrorMessageReducer> validatorProvider;

  private final javax.inject.Provider<InitialStateReducer> featureFlagProvider;

  private final javax.inject.Provider<RestorePreviousReducer> exporterProvider;

  private final javax.inject.Provider<RouteTransitionReducer> importerProvider;

  private final javax.inject.Provider<ResetStateReducer> reportProvider;

  private final javax.inject.Provider<ResetScreensReducer> pollerProvider;

  private final javax.inject.Provider<SignInScreenReducer> userProvider;

  private final javax.inject.Provider<ResetFieldReducer> deviceProvider;

  private final javax.inject.Provider<ScreenFieldReducer> regionProvider;

  private final javax.inject.Provider<SignInWithEmailReducer> campaignProvider;

  private final javax.inject.Provider<SignInWithEmailScreenReducer> productProvider;

  private final javax.inject.Provider<ActionTypeSetReducer> farmProvider;

  private final javax.inject.Provider<SignUpErrorReducer> fieldProvider;

  private final javax.inject.Provider<SignUpWithEmailReducer> seasonProvider;

  private final javax.inject.Provider<SignUpWithEmailReducer2> weatherProvider;

  private final javax.inject.Provider<EmailValidationReducer> soilProvider;

  private final javax.inject.Provider<StatusReducer> imageProvider;

  private final javax.inject.Provider<AutoSignInReducer> documentProvider;

  private final javax.inject.Provider<SignUpScreenReducer> mediaProvider;

  /**
   * Parameter order is the contract. The constructor, create, newInstance and get all list the 39
   * reducers in the same order, and that order is also how OnboardingReducers receives them. A new
   * reducer has to be inserted at the same position in all four places.
   */
  public ServiceBundleProvider(javax.inject.Provider<PreviousStateReducer> repositoryProvider, javax.inject.Provider<PhoneNumberReducer2> sessionProvider, javax.inject.Provider<PhoneNumberReducer> settingsProvider, javax.inject.Provider<SignUpFieldsReducer> cacheProvider, javax.inject.Provider<SignUpFormReducer> clockProvider, javax.inject.Provider<GoBackReducer> loggerProvider, javax.inject.Provider<BackNavigationReducer> configProvider, javax.inject.Provider<SmsCodeReducer> networkProvider, javax.inject.Provider<SmsVerificationReducer2> storageProvider, javax.inject.Provider<FieldUpdateReducer2> analyticsProvider, javax.inject.Provider<ResendSmsReducer> trackerProvider, javax.inject.Provider<ActionTypeReducer> authProvider, javax.inject.Provider<SignUpNameReducer> profileProvider, javax.inject.Provider<LoadingFlagReducer> consentProvider, javax.inject.Provider<SmsVerificationReducer> localeProvider, javax.inject.Provider<SignInPasswordReducer> themeProvider, javax.inject.Provider<FieldUpdateReducer> permissionProvider, javax.inject.Provider<SignUpFieldReducer> notifierProvider, javax.inject.Provider<SignInFieldReducer> schedulerProvider, javax.inject.Provider<SignInEmailReducer> mapperProvider, javax.inject.Provider<ErrorMessageReducer> validatorProvider, javax.inject.Provider<InitialStateReducer> featureFlagProvider, javax.inject.Provider<RestorePreviousReducer> exporterProvider, javax.inject.Provider<RouteTransitionReducer> importerProvider, javax.inject.Provider<ResetStateReducer> reportProvider, javax.inject.Provider<ResetScreensReducer> pollerProvider, javax.inject.Provider<SignInScreenReducer> userProvider, javax.inject.Provider<ResetFieldReducer> deviceProvider, javax.inject.Provider<ScreenFieldReducer> regionProvider, javax.inject.Provider<SignInWithEmailReducer> campaignProvider, javax.inject.Provider<SignInWithEmailScreenReducer> productProvider, javax.inject.Provider<ActionTypeSetReducer> farmProvider, javax.inject.Provider<SignUpErrorReducer> fieldProvider, javax.inject.Provider<SignUpWithEmailReducer> seasonProvider, javax.inject.Provider<SignUpWithEmailReducer2> weatherProvider, javax.inject.Provider<EmailValidationReducer> soilProvider, javax.inject.Provider<StatusReducer> imageProvider, javax.inject.Provider<AutoSignInReducer> documentProvider, javax.inject.Provider<SignUpScreenReducer> mediaProvider) {
    // Sources are stored as given, with no null check. A null source only shows up when get()
    // calls it and a NullPointerException is thrown.
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.consentProvider = consentProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
    this.permissionProvider = permissionProvider;
    this.notifierProvider = notifierProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.exporterProvider = exporterProvider;
    this.importerProvider = importerProvider;
    this.reportProvider = reportProvider;
    this.pollerProvider = pollerProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.regionProvider = regionProvider;
    this.campaignProvider = campaignProvider;
    this.productProvider = productProvider;
    this.farmProvider = farmProvider;
    this.fieldProvider = fieldProvider;
    this.seasonProvider = seasonProvider;
    this.weatherProvider = weatherProvider;
    this.soilProvider = soilProvider;
    this.imageProvider = imageProvider;
    this.documentProvider = documentProvider;
    this.mediaProvider = mediaProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same 39 sources in the same order.
   */
  public static ServiceBundleProvider create(javax.inject.Provider<PreviousStateReducer> repositoryProvider, javax.inject.Provider<PhoneNumberReducer2> sessionProvider, javax.inject.Provider<PhoneNumberReducer> settingsProvider, javax.inject.Provider<SignUpFieldsReducer> cacheProvider, javax.inject.Provider<SignUpFormReducer> clockProvider, javax.inject.Provider<GoBackReducer> loggerProvider, javax.inject.Provider<BackNavigationReducer> configProvider, javax.inject.Provider<SmsCodeReducer> networkProvider, javax.inject.Provider<SmsVerificationReducer2> storageProvider, javax.inject.Provider<FieldUpdateReducer2> analyticsProvider, javax.inject.Provider<ResendSmsReducer> trackerProvider, javax.inject.Provider<ActionTypeReducer> authProvider, javax.inject.Provider<SignUpNameReducer> profileProvider, javax.inject.Provider<LoadingFlagReducer> consentProvider, javax.inject.Provider<SmsVerificationReducer> localeProvider, javax.inject.Provider<SignInPasswordReducer> themeProvider, javax.inject.Provider<FieldUpdateReducer> permissionProvider, javax.inject.Provider<SignUpFieldReducer> notifierProvider, javax.inject.Provider<SignInFieldReducer> schedulerProvider, javax.inject.Provider<SignInEmailReducer> mapperProvider, javax.inject.Provider<ErrorMessageReducer> validatorProvider, javax.inject.Provider<InitialStateReducer> featureFlagProvider, javax.inject.Provider<RestorePreviousReducer> exporterProvider, javax.inject.Provider<RouteTransitionReducer> importerProvider, javax.inject.Provider<ResetStateReducer> reportProvider, javax.inject.Provider<ResetScreensReducer> pollerProvider, javax.inject.Provider<SignInScreenReducer> userProvider, javax.inject.Provider<ResetFieldReducer> deviceProvider, javax.inject.Provider<ScreenFieldReducer> regionProvider, javax.inject.Provider<SignInWithEmailReducer> campaignProvider, javax.inject.Provider<SignInWithEmailScreenReducer> productProvider, javax.inject.Provider<ActionTypeSetReducer> farmProvider, javax.inject.Provider<SignUpErrorReducer> fieldProvider, javax.inject.Provider<SignUpWithEmailReducer> seasonProvider, javax.inject.Provider<SignUpWithEmailReducer2> weatherProvider, javax.inject.Provider<EmailValidationReducer> soilProvider, javax.inject.Provider<StatusReducer> imageProvider, javax.inject.Provider<AutoSignInReducer> documentProvider, javax.inject.Provider<SignUpScreenReducer> mediaProvider) {
    return new ServiceBundleProvider(repositoryProvider, sessionProvider, settingsProvider, cacheProvider, clockProvider, loggerProvider, configProvider, networkProvider, storageProvider, analyticsProvider, trackerProvider, authProvider, profileProvider, consentProvider, localeProvider, themeProvider, permissionProvider, notifierProvider, schedulerProvider, mapperProvider, validatorProvider, featureFlagProvider, exporterProvider, importerProvider, reportProvider, pollerProvider, userProvider, deviceProvider, regionProvider, campaignProvider, productProvider, farmProvider, fieldProvider, seasonProvider, weatherProvider, soilProvider, imageProvider, documentProvider, mediaProvider);
  }

  /**
   * Builds OnboardingReducers from reducers already in hand, bypassing the stored sources. Each of
   * the 39 types appears exactly once, so a call that swaps two arguments fails to compile instead
   * of wiring the wrong reducer. This includes the look-alike pairs, where the numbered variant
   * comes first in three of four: PhoneNumberReducer2 is second and PhoneNumberReducer third.
   * SmsVerificationReducer2 is ninth, ahead of SmsVerificationReducer at fifteenth.
   * FieldUpdateReducer2 is tenth, ahead of FieldUpdateReducer at seventeenth.
   * SignUpWithEmailReducer is thirty-fourth, before SignUpWithEmailReducer2 at thirty-fifth.
   */
  public static OnboardingReducers newInstance(PreviousStateReducer previousStateReducer,
      PhoneNumberReducer2 phoneNumberReducer2, PhoneNumberReducer phoneNumberReducer,
      SignUpFieldsReducer signUpFieldsReducer, SignUpFormReducer signUpFormReducer,
      GoBackReducer goBackReducer, BackNavigationReducer backNavigationReducer,
      SmsCodeReducer smsCodeReducer, SmsVerificationReducer2 smsVerificationReducer2,
      FieldUpdateReducer2 fieldUpdateReducer2, ResendSmsReducer resendSmsReducer,
      ActionTypeReducer actionTypeReducer, SignUpNameReducer signUpNameReducer,
      LoadingFlagReducer loadingFlagReducer, SmsVerificationReducer smsVerificationReducer,
      SignInPasswordReducer signInPasswordReducer, FieldUpdateReducer fieldUpdateReducer,
      SignUpFieldReducer signUpFieldReducer, SignInFieldReducer signInFieldReducer,
      SignInEmailReducer signInEmailReducer, ErrorMessageReducer errorMessageReducer,
      InitialStateReducer initialStateReducer, RestorePreviousReducer restorePreviousReducer,
      RouteTransitionReducer routeTransitionReducer, ResetStateReducer resetStateReducer,
      ResetScreensReducer resetScreensReducer, SignInScreenReducer signInScreenReducer,
      ResetFieldReducer resetFieldReducer, ScreenFieldReducer screenFieldReducer,
      SignInWithEmailReducer signInWithEmailReducer,
      SignInWithEmailScreenReducer signInWithEmailScreenReducer,
      ActionTypeSetReducer actionTypeSetReducer, SignUpErrorReducer signUpErrorReducer,
      SignUpWithEmailReducer signUpWithEmailReducer, SignUpWithEmailReducer2 signUpWithEmailReducer2,
      EmailValidationReducer emailValidationReducer, StatusReducer statusReducer,
      AutoSignInReducer autoSignInReducer, SignUpScreenReducer signUpScreenReducer) {
    // Values pass through unchanged, and this method adds no null check of its own.
    return new OnboardingReducers(previousStateReducer, phoneNumberReducer2, phoneNumberReducer, signUpFieldsReducer, signUpFormReducer, goBackReducer, backNavigationReducer, smsCodeReducer, smsVerificationReducer2, fieldUpdateReducer2, resendSmsReducer, actionTypeReducer, signUpNameReducer, loadingFlagReducer, smsVerificationReducer, signInPasswordReducer, fieldUpdateReducer, signUpFieldReducer, signInFieldReducer, signInEmailReducer, errorMessageReducer, initialStateReducer, restorePreviousReducer, routeTransitionReducer, resetStateReducer, resetScreensReducer, signInScreenReducer, resetFieldReducer, screenFieldReducer, signInWithEmailReducer, signInWithEmailScreenReducer, actionTypeSetReducer, signUpErrorReducer, signUpWithEmailReducer, signUpWithEmailReducer2, emailValidationReducer, statusReducer, autoSignInReducer, signUpScreenReducer);
  }

  @Override
  public OnboardingReducers get() {
    // Java evaluates arguments left to right, so the sources are called in declared order, 39
    // calls per get(). If one throws, the later sources are never called and no OnboardingReducers
    // is built.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), cacheProvider.get(), clockProvider.get(), loggerProvider.get(), configProvider.get(), networkProvider.get(), storageProvider.get(), analyticsProvider.get(), trackerProvider.get(), authProvider.get(), profileProvider.get(), consentProvider.get(), localeProvider.get(), themeProvider.get(), permissionProvider.get(), notifierProvider.get(), schedulerProvider.get(), mapperProvider.get(), validatorProvider.get(), featureFlagProvider.get(), exporterProvider.get(), importerProvider.get(), reportProvider.get(), pollerProvider.get(), userProvider.get(), deviceProvider.get(), regionProvider.get(), campaignProvider.get(), productProvider.get(), farmProvider.get(), fieldProvider.get(), seasonProvider.get(), weatherProvider.get(), soilProvider.get(), imageProvider.get(), documentProvider.get(), mediaProvider.get());
  }
}
