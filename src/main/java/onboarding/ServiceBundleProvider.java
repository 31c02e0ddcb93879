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
public final class ServiceBundleProvider implements nu.e_2<OnboardingReducers> {
  /**
   * Field names here do not say what the field holds; read the type argument instead. For example,
   * repositoryProvider yields a PreviousStateReducer, which becomes the first argument of
   * OnboardingReducers, and mediaProvider yields the last, a SignUpScreenReducer.
   */
  private final yv.a_2<PreviousStateReducer> repositoryProvider;

  private final yv.a_2<PhoneNumberReducer2> sessionProvider;

  private final yv.a_2<PhoneNumberReducer> settingsProvider;

  private final yv.a_2<SignUpFieldsReducer> cacheProvider;

  private final yv.a_2<SignUpFormReducer> clockProvider;

  private final yv.a_2<GoBackReducer> loggerProvider;

  private final yv.a_2<BackNavigationReducer> configProvider;

  private final yv.a_2<SmsCodeReducer> networkProvider;

  private final yv.a_2<SmsVerificationReducer2> storageProvider;

  private final yv.a_2<FieldUpdateReducer2> analyticsProvider;

  private final yv.a_2<ResendSmsReducer> trackerProvider;

  private final yv.a_2<ActionTypeReducer> authProvider;

  private final yv.a_2<SignUpNameReducer> profileProvider;

  private final yv.a_2<LoadingFlagReducer> consentProvider;

  private final yv.a_2<SmsVerificationReducer> localeProvider;

  private final yv.a_2<SignInPasswordReducer> themeProvider;

  private final yv.a_2<FieldUpdateReducer> permissionProvider;

  private final yv.a_2<SignUpFieldReducer> notifierProvider;

  private final yv.a_2<SignInFieldReducer> schedulerProvider;

  private final yv.a_2<SignInEmailReducer> mapperProvider;

  private final yv.a_2<ErrorMessageReducer> validatorProvider;

  private final yv.a_2<InitialStateReducer> featureFlagProvider;

  private final yv.a_2<RestorePreviousReducer> exporterProvider;

  private final yv.a_2<RouteTransitionReducer> importerProvider;

  private final yv.a_2<ResetStateReducer> reportProvider;

  private final yv.a_2<ResetScreensReducer> pollerProvider;

  private final yv.a_2<SignInScreenReducer> userProvider;

  private final yv.a_2<ResetFieldReducer> deviceProvider;

  private final yv.a_2<ScreenFieldReducer> regionProvider;

  private final yv.a_2<SignInWithEmailReducer> campaignProvider;

  private final yv.a_2<SignInWithEmailScreenReducer> productProvider;

  private final yv.a_2<ActionTypeSetReducer> farmProvider;

  private final yv.a_2<SignUpErrorReducer> fieldProvider;

  private final yv.a_2<SignUpWithEmailReducer> seasonProvider;

  private final yv.a_2<SignUpWithEmailReducer2> weatherProvider;

  private final yv.a_2<EmailValidationReducer> soilProvider;

  private final yv.a_2<StatusReducer> imageProvider;

  private final yv.a_2<AutoSignInReducer> documentProvider;

  private final yv.a_2<SignUpScreenReducer> mediaProvider;

  /**
   * Parameter order is the contract. The constructor, create, newInstance and get all list the 39
   * reducers in the same order, and that order is also how OnboardingReducers receives them. A new
   * reducer has to be inserted at the same position in all four places.
   */
  public ServiceBundleProvider(yv.a_2<PreviousStateReducer> repositoryProvider, yv.a_2<PhoneNumberReducer2> sessionProvider, yv.a_2<PhoneNumberReducer> settingsProvider, yv.a_2<SignUpFieldsReducer> cacheProvider, yv.a_2<SignUpFormReducer> clockProvider, yv.a_2<GoBackReducer> loggerProvider, yv.a_2<BackNavigationReducer> configProvider, yv.a_2<SmsCodeReducer> networkProvider, yv.a_2<SmsVerificationReducer2> storageProvider, yv.a_2<FieldUpdateReducer2> analyticsProvider, yv.a_2<ResendSmsReducer> trackerProvider, yv.a_2<ActionTypeReducer> authProvider, yv.a_2<SignUpNameReducer> profileProvider, yv.a_2<LoadingFlagReducer> consentProvider, yv.a_2<SmsVerificationReducer> localeProvider, yv.a_2<SignInPasswordReducer> themeProvider, yv.a_2<FieldUpdateReducer> permissionProvider, yv.a_2<SignUpFieldReducer> notifierProvider, yv.a_2<SignInFieldReducer> schedulerProvider, yv.a_2<SignInEmailReducer> mapperProvider, yv.a_2<ErrorMessageReducer> validatorProvider, yv.a_2<InitialStateReducer> featureFlagProvider, yv.a_2<RestorePreviousReducer> exporterProvider, yv.a_2<RouteTransitionReducer> importerProvider, yv.a_2<ResetStateReducer> reportProvider, yv.a_2<ResetScreensReducer> pollerProvider, yv.a_2<SignInScreenReducer> userProvider, yv.a_2<ResetFieldReducer> deviceProvider, yv.a_2<ScreenFieldReducer> regionProvider, yv.a_2<SignInWithEmailReducer> campaignProvider, yv.a_2<SignInWithEmailScreenReducer> productProvider, yv.a_2<ActionTypeSetReducer> farmProvider, yv.a_2<SignUpErrorReducer> fieldProvider, yv.a_2<SignUpWithEmailReducer> seasonProvider, yv.a_2<SignUpWithEmailReducer2> weatherProvider, yv.a_2<EmailValidationReducer> soilProvider, yv.a_2<StatusReducer> imageProvider, yv.a_2<AutoSignInReducer> documentProvider, yv.a_2<SignUpScreenReducer> mediaProvider) {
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
  public static ServiceBundleProvider create(yv.a_2<PreviousStateReducer> repositoryProvider, yv.a_2<PhoneNumberReducer2> sessionProvider, yv.a_2<PhoneNumberReducer> settingsProvider, yv.a_2<SignUpFieldsReducer> cacheProvider, yv.a_2<SignUpFormReducer> clockProvider, yv.a_2<GoBackReducer> loggerProvider, yv.a_2<BackNavigationReducer> configProvider, yv.a_2<SmsCodeReducer> networkProvider, yv.a_2<SmsVerificationReducer2> storageProvider, yv.a_2<FieldUpdateReducer2> analyticsProvider, yv.a_2<ResendSmsReducer> trackerProvider, yv.a_2<ActionTypeReducer> authProvider, yv.a_2<SignUpNameReducer> profileProvider, yv.a_2<LoadingFlagReducer> consentProvider, yv.a_2<SmsVerificationReducer> localeProvider, yv.a_2<SignInPasswordReducer> themeProvider, yv.a_2<FieldUpdateReducer> permissionProvider, yv.a_2<SignUpFieldReducer> notifierProvider, yv.a_2<SignInFieldReducer> schedulerProvider, yv.a_2<SignInEmailReducer> mapperProvider, yv.a_2<ErrorMessageReducer> validatorProvider, yv.a_2<InitialStateReducer> featureFlagProvider, yv.a_2<RestorePreviousReducer> exporterProvider, yv.a_2<RouteTransitionReducer> importerProvider, yv.a_2<ResetStateReducer> reportProvider, yv.a_2<ResetScreensReducer> pollerProvider, yv.a_2<SignInScreenReducer> userProvider, yv.a_2<ResetFieldReducer> deviceProvider, yv.a_2<ScreenFieldReducer> regionProvider, yv.a_2<SignInWithEmailReducer> campaignProvider, yv.a_2<SignInWithEmailScreenReducer> productProvider, yv.a_2<ActionTypeSetReducer> farmProvider, yv.a_2<SignUpErrorReducer> fieldProvider, yv.a_2<SignUpWithEmailReducer> seasonProvider, yv.a_2<SignUpWithEmailReducer2> weatherProvider, yv.a_2<EmailValidationReducer> soilProvider, yv.a_2<StatusReducer> imageProvider, yv.a_2<AutoSignInReducer> documentProvider, yv.a_2<SignUpScreenReducer> mediaProvider) {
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
