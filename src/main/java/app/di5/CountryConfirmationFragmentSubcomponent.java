/*
 * Dagger Android injector contract for CountryConfirmationFragment; its nested Builder is the
 * AndroidInjector.Factory that creates this injector for a given fragment.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.CountryConfirmationFragment;
import dagger.android.AndroidInjector;

public interface CountryConfirmationFragmentSubcomponent extends AndroidInjector<CountryConfirmationFragment> {
    /**
     * Creates the injector for {@code CountryConfirmationFragment}.
     */
    interface Builder
            extends AndroidInjector.Factory<CountryConfirmationFragment> { }
}
