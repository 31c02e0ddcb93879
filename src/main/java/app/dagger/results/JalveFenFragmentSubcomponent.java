package app.dagger.results;

import com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for JalveFenFragment (the home screen), created through the nested factory interface.
 */
public interface JalveFenFragmentSubcomponent extends AndroidInjector<JalveFenFragment> {
    interface Factory extends AndroidInjector.Factory<JalveFenFragment> {
    }
}
