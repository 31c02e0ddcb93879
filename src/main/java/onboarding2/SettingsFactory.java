package onboarding2;

import app.core.tasks.CountdownTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SmsResendViewModel per get(), asking countdownTimer for its value each time.
 */
public final class SettingsFactory implements Factory<SmsResendViewModel> {
  private final Provider<CountdownTimer> countdownTimer;

  public SettingsFactory(Provider<CountdownTimer> countdownTimer) {
    this.countdownTimer = countdownTimer;
  }

  @Override
  public SmsResendViewModel get() {
    return provideSettings(countdownTimer.get());
  }

  public static SettingsFactory create(Provider<CountdownTimer> countdownTimer) {
    return new SettingsFactory(countdownTimer);
  }

  /**
   * Builds the view model from a ready timer, bypassing the provider.
   */
  public static SmsResendViewModel provideSettings(CountdownTimer countdownTimer) {
    return new SmsResendViewModel(countdownTimer);
  }
}
