package app.factory.searchthreat;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Adapts WeedSearchFactory to SavedStateViewModelFactory; get(handle) defers to scope(), so each
 * call yields a new view model.
 */
public final class WeedSearchScopeProvider implements SavedStateViewModelFactory {
    private final WeedSearchFactory factory;

    WeedSearchScopeProvider(WeedSearchFactory factory) {
        this.factory = factory;
    }

    public static yv.a_2<Object> create(WeedSearchFactory factory) {
        return nu.f_2.a(new WeedSearchScopeProvider(factory));
    }

    @Override
    public SearchNewPlantViewModel get(k0_2 handle) {
        return factory.scope(handle);
    }
}
