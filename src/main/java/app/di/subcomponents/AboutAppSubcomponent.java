/*
 * Declares the AndroidInjector for AboutAppFragment, with a Builder that creates it for a given
 * fragment instance.
 */
package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.about.AboutAppFragment;

import dagger.android.AndroidInjector;

public abstract interface AboutAppSubcomponent extends AndroidInjector<AboutAppFragment> {
  public static abstract interface Builder extends AndroidInjector.Factory<AboutAppFragment> {
  }
}
