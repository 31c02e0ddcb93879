package onboarding;

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState;

/**
 * Builds a new OnboardingStore on every get() from six sources: the reducer bundle, the
 * side-effect bundle, and four further values. Nothing is cached here.
 */
public final class OnboardingViewModelProvider implements dagger.internal.Factory<OnboardingStore> {
  private final javax.inject.Provider<OnboardingReducers> serviceBundleProvider;

  private final javax.inject.Provider<OnboardingSideEffects> onboardingBundleProvider;

  private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateFlowProvider;

  private final javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> eventChannelProvider;

  /**
   * dispatcherProvider and ioDispatcherProvider share the type io.reactivex.Scheduler. Unlike every other argument
   * here, swapping these two still compiles and silently passes each value in the other's place.
   * Keep dispatcher fifth and ioDispatcher sixth in the constructor, create, newInstance and get.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> dispatcherProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> ioDispatcherProvider;

  public OnboardingViewModelProvider(javax.inject.Provider<OnboardingReducers> serviceBundleProvider,
                                     javax.inject.Provider<OnboardingSideEffects> onboardingBundleProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateFlowProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> eventChannelProvider, javax.inject.Provider<io.reactivex.Scheduler> dispatcherProvider, javax.inject.Provider<io.reactivex.Scheduler> ioDispatcherProvider) {
    this.serviceBundleProvider = serviceBundleProvider;
    this.onboardingBundleProvider = onboardingBundleProvider;
    this.stateFlowProvider = stateFlowProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static OnboardingViewModelProvider create(
      javax.inject.Provider<OnboardingReducers> serviceBundleProvider,
      javax.inject.Provider<OnboardingSideEffects> onboardingBundleProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateFlowProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> eventChannelProvider, javax.inject.Provider<io.reactivex.Scheduler> dispatcherProvider, javax.inject.Provider<io.reactivex.Scheduler> ioDispatcherProvider) {
    return new OnboardingViewModelProvider(serviceBundleProvider, onboardingBundleProvider, stateFlowProvider, eventChannelProvider, dispatcherProvider, ioDispatcherProvider);
  }

  public static OnboardingStore newInstance(OnboardingReducers serviceBundle,
                                            OnboardingSideEffects onboardingBundle, io.reactivex.processors.BehaviorProcessor<OnboardingState> stateFlow, io.reactivex.processors.PublishProcessor<OnboardingAction> eventChannel, io.reactivex.Scheduler dispatcher, io.reactivex.Scheduler ioDispatcher) {
    return new OnboardingStore(serviceBundle, onboardingBundle, stateFlow, eventChannel, dispatcher, ioDispatcher);
  }

  @Override
  public OnboardingStore get() {
    // Sources are called left to right, serviceBundleProvider first; if one throws, the rest are
    // skipped and no store is built.
    return newInstance(serviceBundleProvider.get(), onboardingBundleProvider.get(), stateFlowProvider.get(), eventChannelProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }
}
