/*
 * Dagger factory for the PublishProcessor of OnboardingAction events created by
 * OnboardingStoreProvider.createEventRelay, exposed through one stateless factory instance.
 */
package app.onboarding;

import onboarding.OnboardingAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingStateFlowProvider implements Factory<io.reactivex.processors.PublishProcessor<OnboardingAction>> {
  @Override
  public io.reactivex.processors.PublishProcessor<OnboardingAction> get() {
    // Each get asks createEventRelay again, so whether callers share one processor depends on that
    // method or on component scoping.
    return provideStateFlow();
  }

  public static OnboardingStateFlowProvider create() {
    return OnboardingStateFlowHolder.INSTANCE;
  }

  public static io.reactivex.processors.PublishProcessor<OnboardingAction> provideStateFlow() {
    return Preconditions.checkNotNullFromProvides(OnboardingStoreProvider.createEventRelay());
  }

  /**
   * INSTANCE is built when create first touches this holder class, and the JVM makes that
   * initialization thread-safe.
   */
  private static final class OnboardingStateFlowHolder {
    private static final OnboardingStateFlowProvider INSTANCE = new OnboardingStateFlowProvider();
  }
}
