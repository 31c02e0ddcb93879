/*
 * Declares the Dagger Android injector for LandingFragment, with a nested factory interface that
 * builds it.
 */
package app.di5;

import com.jalnenor.scoutingapp.screen.onboarding.landing.view.LandingFragment;

import dagger.android.AndroidInjector;

public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
    interface LandingFragmentSubcomponentBuilder extends AndroidInjector.Factory<LandingFragment> {
    }
}
