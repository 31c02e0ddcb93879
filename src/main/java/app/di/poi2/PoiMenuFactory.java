package app.di.poi2;

import app.newplant.cluster.SideEffectCollection;

import io.reactivex.Scheduler;

public final class PoiMenuFactory implements dagger.internal.Factory<NewPlantStore> {
    private final javax.inject.Provider<NewPlantReducer> poiProvider;
    private final javax.inject.Provider<SideEffectCollection> mapProvider;
    private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> menuItemsProvider;
    private final javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> menuItemProvider;
    /**
     * mainScheduler and ioScheduler share the type Scheduler, so swapping them still compiles. Every
     * signature here keeps the main scheduler before the I/O one.
     */
    private final javax.inject.Provider<Scheduler> mainScheduler;
    private final javax.inject.Provider<Scheduler> ioScheduler;

    public PoiMenuFactory(
            javax.inject.Provider<NewPlantReducer> poiProvider, javax.inject.Provider<SideEffectCollection> mapProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> menuItemsProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> menuItemProvider, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<Scheduler> ioScheduler) {
        this.poiProvider = poiProvider;
        this.mapProvider = mapProvider;
        this.menuItemsProvider = menuItemsProvider;
        this.menuItemProvider = menuItemProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    public static PoiMenuFactory create(
            javax.inject.Provider<NewPlantReducer> poiProvider, javax.inject.Provider<SideEffectCollection> mapProvider, javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<NewPlantState>> menuItemsProvider, javax.inject.Provider<io.reactivex.processors.PublishProcessor<NewPlantAction>> menuItemProvider, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<Scheduler> ioScheduler) {
        return new PoiMenuFactory(poiProvider, mapProvider, menuItemsProvider, menuItemProvider, mainScheduler, ioScheduler);
    }

    public static NewPlantStore newInstance(
            NewPlantReducer poiProvider, SideEffectCollection mapProvider, io.reactivex.processors.BehaviorProcessor<NewPlantState> menuItemsProvider, io.reactivex.processors.PublishProcessor<NewPlantAction> menuItemProvider, Scheduler mainScheduler, Scheduler ioScheduler) {
        return new NewPlantStore(poiProvider, mapProvider, menuItemsProvider, menuItemProvider, mainScheduler, ioScheduler);
    }

    @Override
    public NewPlantStore get() {
        // Every dependency is fetched per call, giving a new NewPlantStore each time.
        return newInstance(
                poiProvider.get(), mapProvider.get(), menuItemsProvider.get(), menuItemProvider.get(), mainScheduler.get(), ioScheduler.get());
    }
}
