/*
 * Lets injection build an SmsResendViewModel around a CountdownTimer.
 */
package onboarding2;

import app.core.tasks.CountdownTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SmsResendViewModel per get(), asking timerProvider for its value each time.
 */
public final class SmsResendViewModel_Factory implements Factory<SmsResendViewModel> {
  private final Provider<CountdownTimer> timerProvider;

  public SmsResendViewModel_Factory(Provider<CountdownTimer> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public SmsResendViewModel get() {
    return provideSettings(timerProvider.get());
  }

  public static SmsResendViewModel_Factory create(Provider<CountdownTimer> timerProvider) {
    return new SmsResendViewModel_Factory(timerProvider);
  }

  /**
   * Because get() reads timerProvider on every call, whether two view models share one timer
   * depends only on how that provider is scoped.
   */
  public static SmsResendViewModel provideSettings(CountdownTimer timer) {
    return new SmsResendViewModel(timer);
  }
}
