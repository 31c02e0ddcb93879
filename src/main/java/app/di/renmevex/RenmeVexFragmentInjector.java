package app.di.renmevex;

import app.poi.adapter.PoiDetailsAdapter;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import dagger.MembersInjector;

/**
 * Injects the fields of a {@link RenmeVexFragment} that is created outside of Dagger.
 */
public final class RenmeVexFragmentInjector implements MembersInjector<RenmeVexFragment> {
    /**
     * This takes app.poi.adapter.PoiDetailsAdapter, not the adapter2 type used by
     * NewRenmeVexFragmentInjector.
     */
    public static void injectDependency(RenmeVexFragment instance, PoiDetailsAdapter adapter) {
        instance.adapter = adapter;
    }
}
