package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsMenuPermissionsFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ConsentsMenuPermissionsFragment and adds no members of its own.
 */
public interface ConsentsMenuPermissionsFragmentInjector extends AndroidInjector<ConsentsMenuPermissionsFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface ConsentsMenuPermissionsFragmentFactory extends AndroidInjector.Factory<ConsentsMenuPermissionsFragment> {

  }
}
