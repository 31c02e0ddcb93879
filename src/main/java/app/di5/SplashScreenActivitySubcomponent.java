package app.di5;

import com.jalnenor.scoutingapp.screen.splash.view.SplashScreenActivity;

/**
 * Ties SplashScreenActivity to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface SplashScreenActivitySubcomponent extends dagger.android.AndroidInjector<SplashScreenActivity> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SplashScreenActivity> {
  }
}
