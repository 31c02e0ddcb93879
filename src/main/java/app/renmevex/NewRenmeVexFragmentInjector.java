package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.NewRenmeVexFragment;

import lu.b_2;

/**
 * Binds b_2 to NewRenmeVexFragment and adds no members of its own.
 */
public interface NewRenmeVexFragmentInjector extends b_2<NewRenmeVexFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface NewRenmeVexFragmentFactory extends b_2.a_2<NewRenmeVexFragment> {

  }
}
