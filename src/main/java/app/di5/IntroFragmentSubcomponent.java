/*
 * Dagger Android injector contract for IntroFragment; its nested Builder creates the injector for
 * a given fragment.
 */
package app.di5;

import com.jalnenor.scoutingapp.screen.intro.view.IntroFragment;
import dagger.android.AndroidInjector;

public interface IntroFragmentSubcomponent extends AndroidInjector<IntroFragment> {
    /**
     * Creates the injector for {@code IntroFragment}.
     */
    interface Builder
            extends AndroidInjector.Factory<IntroFragment> { }
}
