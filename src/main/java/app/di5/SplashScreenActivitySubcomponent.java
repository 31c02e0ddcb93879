package app.di5;

import com.jalnenor.scoutingapp.screen.splash.view.SplashScreenActivity;

/**
 * Ties SplashScreenActivity to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface SplashScreenActivitySubcomponent extends lu.b_2<SplashScreenActivity> {
  interface Builder extends lu.b_2.a_2<SplashScreenActivity> {
  }
}
