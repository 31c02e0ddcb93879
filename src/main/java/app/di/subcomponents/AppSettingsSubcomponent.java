/*
 * Declares the AndroidInjector for AppSettingsFragment, plus a Builder that creates one for each
 * given fragment instance.
 */
package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.settings.AppSettingsFragment;

import dagger.android.AndroidInjector;

public abstract interface AppSettingsSubcomponent extends AndroidInjector<AppSettingsFragment> {
  public static abstract interface Builder extends AndroidInjector.Factory<AppSettingsFragment> {
  }
}
