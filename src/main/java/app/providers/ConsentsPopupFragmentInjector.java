package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsPopupFragment;

import lu.b_2;

/**
 * Binds b_2 to ConsentsPopupFragment and adds no members of its own.
 */
public interface ConsentsPopupFragmentInjector extends b_2<ConsentsPopupFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface ConsentsPopupFragmentFactory extends b_2.a_2<ConsentsPopupFragment> {

  }
}
