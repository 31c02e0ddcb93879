package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import lu.b_2;

/**
 * Binds b_2 to RenmeVexFragment and adds no members of its own.
 */
public interface RenmeVexFragmentInjector extends b_2<RenmeVexFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface RenmeVexFragmentFactory extends b_2.a_2<RenmeVexFragment> {

  }
}
