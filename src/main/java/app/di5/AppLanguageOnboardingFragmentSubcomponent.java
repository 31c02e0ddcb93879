package app.di5;

import com.jalnenor.scoutingapp.screen.language.view.AppLanguageOnboardingFragment;
import lu.b_2;

/**
 * Injector for AppLanguageOnboardingFragment; the Builder's type argument must name the same
 * fragment.
 */
public interface AppLanguageOnboardingFragmentSubcomponent extends b_2<AppLanguageOnboardingFragment> {
    /**
     * Creates the injector for {@code AppLanguageOnboardingFragment}.
     */
    interface Builder
            extends b_2.a_2<AppLanguageOnboardingFragment> { }
}
