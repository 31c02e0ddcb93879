package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.profile.UserProfileFragment;

import lu.b_2;

/**
 * The interface and its Builder both use UserProfileFragment; changing one alone breaks the
 * pairing.
 */
public abstract interface UserProfileSubcomponent extends b_2<UserProfileFragment> {
  public static abstract interface Builder extends b_2.a_2<UserProfileFragment> {
  }
}
