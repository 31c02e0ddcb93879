/*
 * Dagger members injector for the splash screen activity, which fills in two public fields: the
 * Android injector and the view model factory. injectMembers resolves both providers and writes
 * them through the static helpers. Both fields must be set before the activity uses them.
 */
package splash.injection;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scoutingapp.screen.splash.view.SplashScreenActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SplashScreenActivityInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplashScreenActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplashScreenActivityInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The Android injector is set before the view model factory. Neither helper reads the other
   * field, so swapping the order would not change the result.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static helper can also be called on its own with a ready injector, which leaves
   * viewModelFactory untouched.
   */
  public static void injectAndroidInjector(SplashScreenActivity splashScreenActivity,
      DispatchingAndroidInjector<Object> androidInjector) {
    splashScreenActivity.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(SplashScreenActivity splashScreenActivity,
      ViewModelProvider.Factory viewModelFactory) {
    splashScreenActivity.viewModelFactory = viewModelFactory;
  }
}
