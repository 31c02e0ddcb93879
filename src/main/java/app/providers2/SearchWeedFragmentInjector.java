/*
 * Declares a Dagger Android injector for NewPlantSearchWeedFragment, with a nested Factory that
 * creates an injector from a fragment instance.
 */
package app.providers2;

import com.jalnenor.scoutingapp.usecase.poi.newplant.view.NewPlantSearchWeedFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link NewPlantSearchWeedFragment}.
 */
public interface SearchWeedFragmentInjector extends AndroidInjector<NewPlantSearchWeedFragment> {

    interface Factory extends AndroidInjector.Factory<NewPlantSearchWeedFragment> {}

}
