package app.di5;

import com.jalnenor.scoutingapp.screen.main.view.MainActivity;

/**
 * Ties MainActivity to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {
  }
}
