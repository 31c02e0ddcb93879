package app.di.renmevex;

import app.poi.adapter2.PoiCellAdapter;
import app.poi.adapter2.PoiDetailsAdapter;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.NewRenmeVexFragment;


/**
 * Injects the fields of a {@link NewRenmeVexFragment} that is created outside of Dagger.
 */
public final class NewRenmeVexFragmentInjector {
    /**
     * The fragment lives in another package, so its adapter and decorator fields must be public.
     * Each call overwrites the field without a null check.
     */
    public static void injectAdapter(NewRenmeVexFragment instance, PoiDetailsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDecorator(NewRenmeVexFragment instance, PoiCellAdapter decorator) {
        instance.decorator = decorator;
    }
}
