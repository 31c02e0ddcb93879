package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.settings.AppSettingsFragment;

import lu.b_2;

/**
 * The interface and its Builder both use AppSettingsFragment; changing one alone breaks the
 * pairing.
 */
public abstract interface AppSettingsSubcomponent extends b_2<AppSettingsFragment> {
  public static abstract interface Builder extends b_2.a_2<AppSettingsFragment> {
  }
}
