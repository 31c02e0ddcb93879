/*
 * Declares a Dagger Android injector for NewPlantPositionFragment, with a nested Factory that
 * creates an injector from a fragment instance.
 */
package app.providers2;

import com.jalnenor.scoutingapp.usecase.poi.newplant.view.NewPlantPositionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link NewPlantPositionFragment}.
 */
public interface PositionFragmentInjector extends AndroidInjector<NewPlantPositionFragment> {

    interface Factory extends AndroidInjector.Factory<NewPlantPositionFragment> {}

}
