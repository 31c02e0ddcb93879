/*
 * Dagger Android injector contract for ResetPasswordFragment; its nested Builder creates the
 * injector for a given fragment.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.ResetPasswordFragment;
import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    /**
     * Creates the injector for {@code ResetPasswordFragment}.
     */
    interface Builder
            extends AndroidInjector.Factory<ResetPasswordFragment> { }
}
