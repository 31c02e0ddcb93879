/*
 * Builds an OnboardingStore from six parts: the OnboardingReducers, the OnboardingSideEffects, an
 * RxJava BehaviorProcessor of OnboardingState, a PublishProcessor of OnboardingAction, and two
 * Schedulers. The constructor and create only keep the six providers. get() takes one value from
 * each, and newInstance passes them in that order to the OnboardingStore constructor.
 */
package onboarding;

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState;

/**
 * As its Factory type shows, this produces an OnboardingStore, and each get() builds a new one.
 */
public final class OnboardingViewModelProvider implements dagger.internal.Factory<OnboardingStore> {
  private final javax.inject.Provider<OnboardingReducers> onboardingReducerProvider;

  private final javax.inject.Provider<OnboardingSideEffects> onboardingSideEffectsProviderProvider;

  /**
   * A BehaviorProcessor hands late subscribers the most recent OnboardingState. Whether stores
   * from separate get() calls share one processor depends on what this provider returns.
   */
  private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateProvider;

  /**
   * A PublishProcessor emits only to subscribers present at the moment of emission, so an action
   * sent before a subscriber attaches never reaches that subscriber.
   */
  private final javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> actionsProvider;

  /**
   * stateSubscriptionsCountingSchedulerProvider and actionsObservationSingleThreadedSchedulerProvider
   * share the type io.reactivex.Scheduler. Unlike every other argument here, swapping these two still
   * compiles and silently passes each value in the other's place. Keep stateSubscriptionsCountingScheduler
   * fifth and actionsObservationSingleThreadedScheduler sixth in the constructor, create, newInstance and get.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> stateSubscriptionsCountingSchedulerProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> actionsObservationSingleThreadedSchedulerProvider;

  /**
   * Stores the six providers unchanged; none is called until get().
   */
  public OnboardingViewModelProvider(javax.inject.Provider<OnboardingReducers> onboardingReducerProvider,
                                     javax.inject.Provider<OnboardingSideEffects> onboardingSideEffectsProviderProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> actionsProvider, javax.inject.Provider<io.reactivex.Scheduler> stateSubscriptionsCountingSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> actionsObservationSingleThreadedSchedulerProvider) {
    this.onboardingReducerProvider = onboardingReducerProvider;
    this.onboardingSideEffectsProviderProvider = onboardingSideEffectsProviderProvider;
    this.stateProvider = stateProvider;
    this.actionsProvider = actionsProvider;
    this.stateSubscriptionsCountingSchedulerProvider = stateSubscriptionsCountingSchedulerProvider;
    this.actionsObservationSingleThreadedSchedulerProvider = actionsObservationSingleThreadedSchedulerProvider;
  }

  /**
   * Has the same effect as the constructor, with the arguments in the same order.
   */
  public static OnboardingViewModelProvider create(
      javax.inject.Provider<OnboardingReducers> onboardingReducerProvider,
      javax.inject.Provider<OnboardingSideEffects> onboardingSideEffectsProviderProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<OnboardingState>> stateProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<OnboardingAction>> actionsProvider, javax.inject.Provider<io.reactivex.Scheduler> stateSubscriptionsCountingSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> actionsObservationSingleThreadedSchedulerProvider) {
    return new OnboardingViewModelProvider(onboardingReducerProvider, onboardingSideEffectsProviderProvider, stateProvider, actionsProvider, stateSubscriptionsCountingSchedulerProvider, actionsObservationSingleThreadedSchedulerProvider);
  }

  /**
   * Builds the store directly from values already at hand. The state processor goes third and the
   * action processor fourth, ahead of the two Schedulers.
   */
  public static OnboardingStore newInstance(OnboardingReducers onboardingReducer,
                                            OnboardingSideEffects onboardingSideEffectsProvider, io.reactivex.processors.BehaviorProcessor<OnboardingState> state, io.reactivex.processors.PublishProcessor<OnboardingAction> actions, io.reactivex.Scheduler stateSubscriptionsCountingScheduler, io.reactivex.Scheduler actionsObservationSingleThreadedScheduler) {
    return new OnboardingStore(onboardingReducer, onboardingSideEffectsProvider, state, actions, stateSubscriptionsCountingScheduler, actionsObservationSingleThreadedScheduler);
  }

  @Override
  public OnboardingStore get() {
    // Sources are called left to right, onboardingReducerProvider first; if one throws, the rest are
    // skipped and no store is built.
    return newInstance(onboardingReducerProvider.get(), onboardingSideEffectsProviderProvider.get(), stateProvider.get(), actionsProvider.get(), stateSubscriptionsCountingSchedulerProvider.get(), actionsObservationSingleThreadedSchedulerProvider.get());
  }
}
