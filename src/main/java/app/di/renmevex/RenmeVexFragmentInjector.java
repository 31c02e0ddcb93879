package app.di.renmevex;

import app.poi.adapter.PoiDetailsAdapter;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;


/**
 * Injects the fields of a {@link RenmeVexFragment} that is created outside of Dagger.
 */
public final class RenmeVexFragmentInjector {
    /**
     * This takes app.poi.adapter.PoiDetailsAdapter, not the adapter2 type used by
     * NewRenmeVexFragmentInjector.
     */
    public static void injectAdapter(RenmeVexFragment instance, PoiDetailsAdapter adapter) {
        instance.adapter = adapter;
    }
}
