package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.CountryConfirmationFragment;
import lu.b_2;

/**
 * Injector for CountryConfirmationFragment; the Builder's type argument must name the same
 * fragment.
 */
public interface CountryConfirmationFragmentSubcomponent extends b_2<CountryConfirmationFragment> {
    /**
     * Creates the injector for {@code CountryConfirmationFragment}.
     */
    interface Builder
            extends b_2.a_2<CountryConfirmationFragment> { }
}
