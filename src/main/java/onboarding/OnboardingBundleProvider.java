package onboarding;

import onboarding2.AutoSignInViewModel;
import onboarding2.ConsentsPresenter;
import onboarding2.CountriesWithPrefixesSideEffect;
import onboarding2.CountryPrefixSideEffect;
import onboarding2.DisplayCcpaSideEffect;
import onboarding2.EmailAvailabilityPresenter;
import onboarding2.EmailSignUpViewModel;
import onboarding2.EndSignUpWithPhoneViewModel;
import onboarding2.FinishAutomaticSignInViewModel;
import onboarding2.FinishOnboardingViewModel;
import onboarding2.GoBackViewModel;
import onboarding2.PhoneSignUpViewModel;
import onboarding2.ResendSmsCodePresenter;
import onboarding2.RouteNavigationPresenter;
import onboarding2.SignInWithEmailSideEffect;
import onboarding2.SignInWithPhoneViewModel;
import onboarding2.SignUpFormPresenter;
import onboarding2.SmsResendViewModel;
import onboarding2.VerifySmsCodeSideEffect;

/**
 * Assembles OnboardingSideEffects from 19 separately supplied presenters, view models and side
 * effects. Each get() calls every source again and builds a new OnboardingSideEffects, so any
 * reuse of the parts depends only on what the sources return.
 */
public final class OnboardingBundleProvider implements dagger.internal.Factory<OnboardingSideEffects> {
  /**
   * Field names do not describe the held type; go by the type argument. For example,
   * catalogProvider yields a ConsentsPresenter, which becomes the first argument, and
   * headerProvider yields a FinishAutomaticSignInViewModel, which becomes the nineteenth.
   */
  private final javax.inject.Provider<ConsentsPresenter> catalogProvider;

  private final javax.inject.Provider<RouteNavigationPresenter> cartProvider;

  private final javax.inject.Provider<PhoneSignUpViewModel> priceProvider;

  private final javax.inject.Provider<CountriesWithPrefixesSideEffect> inventoryProvider;

  private final javax.inject.Provider<CountryPrefixSideEffect> orderProvider;

  private final javax.inject.Provider<GoBackViewModel> billingProvider;

  private final javax.inject.Provider<VerifySmsCodeSideEffect> shippingProvider;

  private final javax.inject.Provider<ResendSmsCodePresenter> taxProvider;

  private final javax.inject.Provider<EndSignUpWithPhoneViewModel> couponProvider;

  private final javax.inject.Provider<SmsResendViewModel> wishlistProvider;

  private final javax.inject.Provider<SignInWithPhoneViewModel> reviewProvider;

  private final javax.inject.Provider<FinishOnboardingViewModel> rewardProvider;

  private final javax.inject.Provider<DisplayCcpaSideEffect> ticketProvider;

  private final javax.inject.Provider<SignInWithEmailSideEffect> bannerProvider;

  private final javax.inject.Provider<EmailSignUpViewModel> menuProvider;

  private final javax.inject.Provider<SignUpFormPresenter> pageProvider;

  private final javax.inject.Provider<EmailAvailabilityPresenter> langProvider;

  private final javax.inject.Provider<AutoSignInViewModel> messageProvider;

  private final javax.inject.Provider<FinishAutomaticSignInViewModel> headerProvider;

  /**
   * The 19 sources keep one fixed order across the constructor, create, newInstance and get,
   * matching the OnboardingSideEffects argument order. A new part must be inserted at the same
   * position in each. Sources are stored without null checks, so a null one fails only when get()
   * calls it.
   */
  public OnboardingBundleProvider(javax.inject.Provider<ConsentsPresenter> catalogProvider, javax.inject.Provider<RouteNavigationPresenter> cartProvider, javax.inject.Provider<PhoneSignUpViewModel> priceProvider, javax.inject.Provider<CountriesWithPrefixesSideEffect> inventoryProvider, javax.inject.Provider<CountryPrefixSideEffect> orderProvider, javax.inject.Provider<GoBackViewModel> billingProvider, javax.inject.Provider<VerifySmsCodeSideEffect> shippingProvider, javax.inject.Provider<ResendSmsCodePresenter> taxProvider, javax.inject.Provider<EndSignUpWithPhoneViewModel> couponProvider, javax.inject.Provider<SmsResendViewModel> wishlistProvider, javax.inject.Provider<SignInWithPhoneViewModel> reviewProvider, javax.inject.Provider<FinishOnboardingViewModel> rewardProvider, javax.inject.Provider<DisplayCcpaSideEffect> ticketProvider, javax.inject.Provider<SignInWithEmailSideEffect> bannerProvider, javax.inject.Provider<EmailSignUpViewModel> menuProvider, javax.inject.Provider<SignUpFormPresenter> pageProvider, javax.inject.Provider<EmailAvailabilityPresenter> langProvider, javax.inject.Provider<AutoSignInViewModel> messageProvider, javax.inject.Provider<FinishAutomaticSignInViewModel> headerProvider) {
    this.catalogProvider = catalogProvider;
    this.cartProvider = cartProvider;
    this.priceProvider = priceProvider;
    this.inventoryProvider = inventoryProvider;
    this.orderProvider = orderProvider;
    this.billingProvider = billingProvider;
    this.shippingProvider = shippingProvider;
    this.taxProvider = taxProvider;
    this.couponProvider = couponProvider;
    this.wishlistProvider = wishlistProvider;
    this.reviewProvider = reviewProvider;
    this.rewardProvider = rewardProvider;
    this.ticketProvider = ticketProvider;
    this.bannerProvider = bannerProvider;
    this.menuProvider = menuProvider;
    this.pageProvider = pageProvider;
    this.langProvider = langProvider;
    this.messageProvider = messageProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same 19 sources in the same order.
   */
  public static OnboardingBundleProvider create(javax.inject.Provider<ConsentsPresenter> catalogProvider, javax.inject.Provider<RouteNavigationPresenter> cartProvider, javax.inject.Provider<PhoneSignUpViewModel> priceProvider, javax.inject.Provider<CountriesWithPrefixesSideEffect> inventoryProvider, javax.inject.Provider<CountryPrefixSideEffect> orderProvider, javax.inject.Provider<GoBackViewModel> billingProvider, javax.inject.Provider<VerifySmsCodeSideEffect> shippingProvider, javax.inject.Provider<ResendSmsCodePresenter> taxProvider, javax.inject.Provider<EndSignUpWithPhoneViewModel> couponProvider, javax.inject.Provider<SmsResendViewModel> wishlistProvider, javax.inject.Provider<SignInWithPhoneViewModel> reviewProvider, javax.inject.Provider<FinishOnboardingViewModel> rewardProvider, javax.inject.Provider<DisplayCcpaSideEffect> ticketProvider, javax.inject.Provider<SignInWithEmailSideEffect> bannerProvider, javax.inject.Provider<EmailSignUpViewModel> menuProvider, javax.inject.Provider<SignUpFormPresenter> pageProvider, javax.inject.Provider<EmailAvailabilityPresenter> langProvider, javax.inject.Provider<AutoSignInViewModel> messageProvider, javax.inject.Provider<FinishAutomaticSignInViewModel> headerProvider) {
    return new OnboardingBundleProvider(catalogProvider, cartProvider, priceProvider, inventoryProvider, orderProvider, billingProvider, shippingProvider, taxProvider, couponProvider, wishlistProvider, reviewProvider, rewardProvider, ticketProvider, bannerProvider, menuProvider, pageProvider, langProvider, messageProvider, headerProvider);
  }

  /**
   * Builds directly from instances already in hand, bypassing the stored sources. All 19 parameter
   * types differ, so a call that swaps two arguments fails to compile rather than passing a part
   * in the wrong slot. Values are forwarded unchanged, with no null check here.
   */
  public static OnboardingSideEffects newInstance(ConsentsPresenter consentsPresenter,
      RouteNavigationPresenter routeNavigationPresenter,
      PhoneSignUpViewModel phoneSignUpViewModel,
      CountriesWithPrefixesSideEffect countriesWithPrefixesSideEffect,
      CountryPrefixSideEffect countryPrefixSideEffect, GoBackViewModel goBackViewModel,
      VerifySmsCodeSideEffect verifySmsCodeSideEffect,
      ResendSmsCodePresenter resendSmsCodePresenter,
      EndSignUpWithPhoneViewModel endSignUpWithPhoneViewModel, SmsResendViewModel smsResendViewModel,
      SignInWithPhoneViewModel signInWithPhoneViewModel,
      FinishOnboardingViewModel finishOnboardingViewModel,
      DisplayCcpaSideEffect displayCcpaSideEffect,
      SignInWithEmailSideEffect signInWithEmailSideEffect,
      EmailSignUpViewModel emailSignUpViewModel, SignUpFormPresenter signUpFormPresenter,
      EmailAvailabilityPresenter emailAvailabilityPresenter,
      AutoSignInViewModel autoSignInViewModel,
      FinishAutomaticSignInViewModel finishAutomaticSignInViewModel) {
    return new OnboardingSideEffects(consentsPresenter, routeNavigationPresenter, phoneSignUpViewModel, countriesWithPrefixesSideEffect, countryPrefixSideEffect, goBackViewModel, verifySmsCodeSideEffect, resendSmsCodePresenter, endSignUpWithPhoneViewModel, smsResendViewModel, signInWithPhoneViewModel, finishOnboardingViewModel, displayCcpaSideEffect, signInWithEmailSideEffect, emailSignUpViewModel, signUpFormPresenter, emailAvailabilityPresenter, autoSignInViewModel, finishAutomaticSignInViewModel);
  }

  @Override
  public OnboardingSideEffects get() {
    // Arguments are evaluated left to right: catalogProvider is called first and headerProvider
    // last. An exception from any source stops the remaining calls, and nothing is built.
    return newInstance(catalogProvider.get(), cartProvider.get(), priceProvider.get(), inventoryProvider.get(), orderProvider.get(), billingProvider.get(), shippingProvider.get(), taxProvider.get(), couponProvider.get(), wishlistProvider.get(), reviewProvider.get(), rewardProvider.get(), ticketProvider.get(), bannerProvider.get(), menuProvider.get(), pageProvider.get(), langProvider.get(), messageProvider.get(), headerProvider.get());
  }
}
