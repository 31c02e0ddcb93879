package onboarding;

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState;

/**
 * Builds a new OnboardingStore on every get() from six sources: the reducer bundle, the
 * side-effect bundle, and four further values. Nothing is cached here.
 */
public final class OnboardingViewModelProvider implements nu.e_2<OnboardingStore> {
  private final yv.a_2<OnboardingReducers> serviceBundleProvider;

  private final yv.a_2<OnboardingSideEffects> onboardingBundleProvider;

  private final yv.a_2<tv.a_2<OnboardingState>> stateFlowProvider;

  private final yv.a_2<tv.c_2<OnboardingAction>> eventChannelProvider;

  /**
   * dispatcherProvider and ioDispatcherProvider share the type uu.x_2. Unlike every other argument
   * here, swapping these two still compiles and silently passes each value in the other's place.
   * Keep dispatcher fifth and ioDispatcher sixth in the constructor, create, newInstance and get.
   */
  private final yv.a_2<uu.x_2> dispatcherProvider;

  private final yv.a_2<uu.x_2> ioDispatcherProvider;

  public OnboardingViewModelProvider(yv.a_2<OnboardingReducers> serviceBundleProvider,
                                     yv.a_2<OnboardingSideEffects> onboardingBundleProvider, yv.a_2<tv.a_2<OnboardingState>> stateFlowProvider, yv.a_2<tv.c_2<OnboardingAction>> eventChannelProvider, yv.a_2<uu.x_2> dispatcherProvider, yv.a_2<uu.x_2> ioDispatcherProvider) {
    this.serviceBundleProvider = serviceBundleProvider;
    this.onboardingBundleProvider = onboardingBundleProvider;
    this.stateFlowProvider = stateFlowProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static OnboardingViewModelProvider create(
      yv.a_2<OnboardingReducers> serviceBundleProvider,
      yv.a_2<OnboardingSideEffects> onboardingBundleProvider, yv.a_2<tv.a_2<OnboardingState>> stateFlowProvider, yv.a_2<tv.c_2<OnboardingAction>> eventChannelProvider, yv.a_2<uu.x_2> dispatcherProvider, yv.a_2<uu.x_2> ioDispatcherProvider) {
    return new OnboardingViewModelProvider(serviceBundleProvider, onboardingBundleProvider, stateFlowProvider, eventChannelProvider, dispatcherProvider, ioDispatcherProvider);
  }

  public static OnboardingStore newInstance(OnboardingReducers serviceBundle,
                                            OnboardingSideEffects onboardingBundle, tv.a_2<OnboardingState> stateFlow, tv.c_2<OnboardingAction> eventChannel, uu.x_2 dispatcher, uu.x_2 ioDispatcher) {
    return new OnboardingStore(serviceBundle, onboardingBundle, stateFlow, eventChannel, dispatcher, ioDispatcher);
  }

  @Override
  public OnboardingStore get() {
    // Sources are called left to right, serviceBundleProvider first; if one throws, the rest are
    // skipped and no store is built.
    return newInstance(serviceBundleProvider.get(), onboardingBundleProvider.get(), stateFlowProvider.get(), eventChannelProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }
}
