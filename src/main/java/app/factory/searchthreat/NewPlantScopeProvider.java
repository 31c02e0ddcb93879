package app.factory.searchthreat;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

public final class NewPlantScopeProvider implements SavedStateViewModelFactory {
    private final NewPlantScopeFactory factory;

    /**
     * Package-private; outside code reaches this only through create(), typed as yv.a_2<Object>.
     */
    NewPlantScopeProvider(NewPlantScopeFactory factory) {
        this.factory = factory;
    }

    public static yv.a_2<Object> create(NewPlantScopeFactory factory) {
        return nu.f_2.a(new NewPlantScopeProvider(factory));
    }

    @Override
    public NewPlantViewModel get(k0_2 handle) {
        return factory.scope(handle);
    }
}
