package app.di5;

import com.jalnenor.scoutingapp.screen.intro.view.IntroFragment;
import lu.b_2;

/**
 * Injector for IntroFragment; the Builder must name the same fragment.
 */
public interface IntroFragmentSubcomponent extends b_2<IntroFragment> {
    /**
     * Creates the injector for {@code IntroFragment}.
     */
    interface Builder
            extends b_2.a_2<IntroFragment> { }
}
