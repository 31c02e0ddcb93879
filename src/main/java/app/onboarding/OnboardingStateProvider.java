/*
 * Dagger factory for the BehaviorProcessor of OnboardingState created by
 * OnboardingStoreProvider.createStateRelay, exposed through one stateless factory instance.
 */
package app.onboarding;

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingStateProvider implements Factory<io.reactivex.processors.BehaviorProcessor<OnboardingState>> {
  @Override
  public io.reactivex.processors.BehaviorProcessor<OnboardingState> get() {
    // Nothing is cached here; every get calls createStateRelay again, so sharing one processor
    // depends on that method or on component scoping.
    return provideOnboardingState();
  }

  public static OnboardingStateProvider create() {
    return OnboardingStateHolder.INSTANCE;
  }

  public static io.reactivex.processors.BehaviorProcessor<OnboardingState> provideOnboardingState() {
    return Preconditions.checkNotNullFromProvides(OnboardingStoreProvider.createStateRelay());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call, with thread-safe class
   * initialization.
   */
  private static final class OnboardingStateHolder {
    private static final OnboardingStateProvider INSTANCE = new OnboardingStateProvider();
  }
}
