/*
 * Declares the AndroidInjector for UserProfileFragment, plus a Builder that creates one for each
 * given fragment instance.
 */
package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.profile.UserProfileFragment;

import dagger.android.AndroidInjector;

public abstract interface UserProfileSubcomponent extends AndroidInjector<UserProfileFragment> {
  public static abstract interface Builder extends AndroidInjector.Factory<UserProfileFragment> {
  }
}
