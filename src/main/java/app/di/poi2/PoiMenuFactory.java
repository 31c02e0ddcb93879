/*
 * Builds NewPlantStore for Dagger from a reducer, a SideEffectCollection, a BehaviorProcessor of
 * NewPlantState, a PublishProcessor of NewPlantAction and two RxJava schedulers. get pulls one
 * value from each of the six providers and passes them by position to newInstance, which calls the
 * NewPlantStore constructor. This factory caches nothing, so whether the store shares its state
 * and action processors with other objects depends on how those providers are scoped.
 */
package app.di.poi2;

import app.newplant.cluster.SideEffectCollection;

import io.reactivex.Scheduler;

public final class PoiMenuFactory implements dagger.internal.Factory<NewPlantStore> {
    private final javax.inject.Provider<NewPlantReducer> newPlantReducerProvider;
    private final javax.inject.Provider<SideEffectCollection> newPlantSideEffectProviderProvider;
    /**
     * A BehaviorProcessor replays its latest value to each new subscriber, while the
     * PublishProcessor in the next field delivers only items emitted after subscription.
     */
    private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> stateProvider;
    private final javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> actionsProvider;
    /**
     * mainScheduler and ioScheduler share the type Scheduler, so swapping them still compiles. Every
     * signature here keeps the main scheduler before the I/O one.
     */
    private final javax.inject.Provider<Scheduler> mainScheduler;
    private final javax.inject.Provider<Scheduler> ioScheduler;

    public PoiMenuFactory(
            javax.inject.Provider<NewPlantReducer> newPlantReducerProvider, javax.inject.Provider<SideEffectCollection> newPlantSideEffectProviderProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> stateProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> actionsProvider, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<Scheduler> ioScheduler) {
        this.newPlantReducerProvider = newPlantReducerProvider;
        this.newPlantSideEffectProviderProvider = newPlantSideEffectProviderProvider;
        this.stateProvider = stateProvider;
        this.actionsProvider = actionsProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    public static PoiMenuFactory create(
            javax.inject.Provider<NewPlantReducer> newPlantReducerProvider, javax.inject.Provider<SideEffectCollection> newPlantSideEffectProviderProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> stateProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> actionsProvider, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<Scheduler> ioScheduler) {
        return new PoiMenuFactory(newPlantReducerProvider, newPlantSideEffectProviderProvider, stateProvider, actionsProvider, mainScheduler, ioScheduler);
    }

    /**
     * The six values reach the NewPlantStore constructor in the order received, with no checks or
     * wrapping.
     */
    public static NewPlantStore newInstance(
            NewPlantReducer newPlantReducer, SideEffectCollection newPlantSideEffectProvider, io.reactivex.processors.BehaviorProcessor<NewPlantState> state, io.reactivex.processors.PublishProcessor<NewPlantAction> actions, Scheduler mainScheduler, Scheduler ioScheduler) {
        return new NewPlantStore(newPlantReducer, newPlantSideEffectProvider, state, actions, mainScheduler, ioScheduler);
    }

    /**
     * Fetches each provider once per call, mainScheduler before ioScheduler, and returns a new
     * store every time.
     */
    @Override
    public NewPlantStore get() {
        return newInstance(
                newPlantReducerProvider.get(), newPlantSideEffectProviderProvider.get(), stateProvider.get(), actionsProvider.get(), mainScheduler.get(), ioScheduler.get());
    }
}
