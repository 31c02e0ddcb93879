package splash.injection;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scoutingapp.screen.splash.view.SplashScreenActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Each method writes one field of the activity directly, so those fields must stay public and keep
 * these names and types.
 */
public final class SplashScreenActivityInjector implements MembersInjector<SplashScreenActivity> {
  public static void injectAndroidInjector(SplashScreenActivity splashScreenActivity,
      DispatchingAndroidInjector<Object> androidInjector) {
    splashScreenActivity.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(SplashScreenActivity splashScreenActivity,
      ViewModelProvider.Factory viewModelFactory) {
    splashScreenActivity.viewModelFactory = viewModelFactory;
  }
}
