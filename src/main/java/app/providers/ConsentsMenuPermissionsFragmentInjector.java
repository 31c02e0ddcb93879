package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsMenuPermissionsFragment;

import lu.b_2;

/**
 * Binds b_2 to ConsentsMenuPermissionsFragment and adds no members of its own.
 */
public interface ConsentsMenuPermissionsFragmentInjector extends b_2<ConsentsMenuPermissionsFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface ConsentsMenuPermissionsFragmentFactory extends b_2.a_2<ConsentsMenuPermissionsFragment> {

  }
}
