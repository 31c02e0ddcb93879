package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentWebFragment;

import lu.b_2;

/**
 * Binds b_2 to ConsentWebFragment and adds no members of its own.
 */
public interface ConsentWebFragmentInjector extends b_2<ConsentWebFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface ConsentWebFragmentFactory extends b_2.a_2<ConsentWebFragment> {

  }
}
