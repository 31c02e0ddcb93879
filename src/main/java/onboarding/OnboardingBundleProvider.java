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
public final class OnboardingBundleProvider implements nu.e_2<OnboardingSideEffects> {
  /**
   * Field names do not describe the held type; go by the type argument. For example,
   * catalogProvider yields a ConsentsPresenter, which becomes the first argument, and
   * headerProvider yields a FinishAutomaticSignInViewModel, which becomes the nineteenth.
   */
  private final yv.a_2<ConsentsPresenter> catalogProvider;

  private final yv.a_2<RouteNavigationPresenter> cartProvider;

  private final yv.a_2<PhoneSignUpViewModel> priceProvider;

  private final yv.a_2<CountriesWithPrefixesSideEffect> inventoryProvider;

  private final yv.a_2<CountryPrefixSideEffect> orderProvider;

  private final yv.a_2<GoBackViewModel> billingProvider;

  private final yv.a_2<VerifySmsCodeSideEffect> shippingProvider;

  private final yv.a_2<ResendSmsCodePresenter> taxProvider;

  private final yv.a_2<EndSignUpWithPhoneViewModel> couponProvider;

  private final yv.a_2<SmsResendViewModel> wishlistProvider;

  private final yv.a_2<SignInWithPhoneViewModel> reviewProvider;

  private final yv.a_2<FinishOnboardingViewModel> rewardProvider;

  private final yv.a_2<DisplayCcpaSideEffect> ticketProvider;

  private final yv.a_2<SignInWithEmailSideEffect> bannerProvider;

  private final yv.a_2<EmailSignUpViewModel> menuProvider;

  private final yv.a_2<SignUpFormPresenter> pageProvider;

  private final yv.a_2<EmailAvailabilityPresenter> langProvider;

  private final yv.a_2<AutoSignInViewModel> messageProvider;

  private final yv.a_2<FinishAutomaticSignInViewModel> headerProvider;

  /**
   * The 19 sources keep one fixed order across the constructor, create, newInstance and get,
   * matching the OnboardingSideEffects argument order. A new part must be inserted at the same
   * position in each. Sources are stored without null checks, so a null one fails only when get()
   * calls it.
   */
  public OnboardingBundleProvider(yv.a_2<ConsentsPresenter> catalogProvider, yv.a_2<RouteNavigationPresenter> cartProvider, yv.a_2<PhoneSignUpViewModel> priceProvider, yv.a_2<CountriesWithPrefixesSideEffect> inventoryProvider, yv.a_2<CountryPrefixSideEffect> orderProvider, yv.a_2<GoBackViewModel> billingProvider, yv.a_2<VerifySmsCodeSideEffect> shippingProvider, yv.a_2<ResendSmsCodePresenter> taxProvider, yv.a_2<EndSignUpWithPhoneViewModel> couponProvider, yv.a_2<SmsResendViewModel> wishlistProvider, yv.a_2<SignInWithPhoneViewModel> reviewProvider, yv.a_2<FinishOnboardingViewModel> rewardProvider, yv.a_2<DisplayCcpaSideEffect> ticketProvider, yv.a_2<SignInWithEmailSideEffect> bannerProvider, yv.a_2<EmailSignUpViewModel> menuProvider, yv.a_2<SignUpFormPresenter> pageProvider, yv.a_2<EmailAvailabilityPresenter> langProvider, yv.a_2<AutoSignInViewModel> messageProvider, yv.a_2<FinishAutomaticSignInViewModel> headerProvider) {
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
  public static OnboardingBundleProvider create(yv.a_2<ConsentsPresenter> catalogProvider, yv.a_2<RouteNavigationPresenter> cartProvider, yv.a_2<PhoneSignUpViewModel> priceProvider, yv.a_2<CountriesWithPrefixesSideEffect> inventoryProvider, yv.a_2<CountryPrefixSideEffect> orderProvider, yv.a_2<GoBackViewModel> billingProvider, yv.a_2<VerifySmsCodeSideEffect> shippingProvider, yv.a_2<ResendSmsCodePresenter> taxProvider, yv.a_2<EndSignUpWithPhoneViewModel> couponProvider, yv.a_2<SmsResendViewModel> wishlistProvider, yv.a_2<SignInWithPhoneViewModel> reviewProvider, yv.a_2<FinishOnboardingViewModel> rewardProvider, yv.a_2<DisplayCcpaSideEffect> ticketProvider, yv.a_2<SignInWithEmailSideEffect> bannerProvider, yv.a_2<EmailSignUpViewModel> menuProvider, yv.a_2<SignUpFormPresenter> pageProvider, yv.a_2<EmailAvailabilityPresenter> langProvider, yv.a_2<AutoSignInViewModel> messageProvider, yv.a_2<FinishAutomaticSignInViewModel> headerProvider) {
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
