/*
 * Dagger Android injector contract for AppLanguageOnboardingFragment; its nested Builder is the
 * AndroidInjector.Factory that creates this injector for a given fragment.
 */
package app.di5;

import com.jalnenor.scoutingapp.screen.language.view.AppLanguageOnboardingFragment;
import dagger.android.AndroidInjector;

public interface AppLanguageOnboardingFragmentSubcomponent extends AndroidInjector<AppLanguageOnboardingFragment> {
    /**
     * Creates the injector for {@code AppLanguageOnboardingFragment}.
     */
    interface Builder
            extends AndroidInjector.Factory<AppLanguageOnboardingFragment> { }
}
