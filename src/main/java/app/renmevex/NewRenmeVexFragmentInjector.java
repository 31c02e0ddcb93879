package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.NewRenmeVexFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to NewRenmeVexFragment and adds no members of its own.
 */
public interface NewRenmeVexFragmentInjector extends AndroidInjector<NewRenmeVexFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface NewRenmeVexFragmentFactory extends AndroidInjector.Factory<NewRenmeVexFragment> {

  }
}
