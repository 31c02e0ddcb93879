package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to RenmeVexFragment and adds no members of its own.
 */
public interface RenmeVexFragmentInjector extends AndroidInjector<RenmeVexFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface RenmeVexFragmentFactory extends AndroidInjector.Factory<RenmeVexFragment> {

  }
}
