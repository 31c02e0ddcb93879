package app.di.poi2;

import app.newplant.cluster.SideEffectCollection;

import uu.x_2;

public final class PoiMenuFactory implements nu.e_2<NewPlantStore> {
    private final yv.a_2<NewPlantReducer> poiProvider;
    private final yv.a_2<SideEffectCollection> mapProvider;
    private final yv.a_2<tv.a_2<NewPlantState>> menuItemsProvider;
    private final yv.a_2<tv.c_2<NewPlantAction>> menuItemProvider;
    /**
     * mainScheduler and ioScheduler share the type x_2, so swapping them still compiles. Every
     * signature here keeps the main scheduler before the I/O one.
     */
    private final yv.a_2<x_2> mainScheduler;
    private final yv.a_2<x_2> ioScheduler;

    public PoiMenuFactory(
            yv.a_2<NewPlantReducer> poiProvider, yv.a_2<SideEffectCollection> mapProvider, yv.a_2<tv.a_2<NewPlantState>> menuItemsProvider, yv.a_2<tv.c_2<NewPlantAction>> menuItemProvider, yv.a_2<x_2> mainScheduler, yv.a_2<x_2> ioScheduler) {
        this.poiProvider = poiProvider;
        this.mapProvider = mapProvider;
        this.menuItemsProvider = menuItemsProvider;
        this.menuItemProvider = menuItemProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    public static PoiMenuFactory create(
            yv.a_2<NewPlantReducer> poiProvider, yv.a_2<SideEffectCollection> mapProvider, yv.a_2<tv.a_2<NewPlantState>> menuItemsProvider, yv.a_2<tv.c_2<NewPlantAction>> menuItemProvider, yv.a_2<x_2> mainScheduler, yv.a_2<x_2> ioScheduler) {
        return new PoiMenuFactory(poiProvider, mapProvider, menuItemsProvider, menuItemProvider, mainScheduler, ioScheduler);
    }

    public static NewPlantStore newInstance(
            NewPlantReducer poiProvider, SideEffectCollection mapProvider, tv.a_2<NewPlantState> menuItemsProvider, tv.c_2<NewPlantAction> menuItemProvider, x_2 mainScheduler, x_2 ioScheduler) {
        return new NewPlantStore(poiProvider, mapProvider, menuItemsProvider, menuItemProvider, mainScheduler, ioScheduler);
    }

    @Override
    public NewPlantStore get() {
        // Every dependency is fetched per call, giving a new NewPlantStore each time.
        return newInstance(
                poiProvider.get(), mapProvider.get(), menuItemsProvider.get(), menuItemProvider.get(), mainScheduler.get(), ioScheduler.get());
    }
}
