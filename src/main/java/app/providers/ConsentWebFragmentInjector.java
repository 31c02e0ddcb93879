package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentWebFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ConsentWebFragment and adds no members of its own.
 */
public interface ConsentWebFragmentInjector extends AndroidInjector<ConsentWebFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface ConsentWebFragmentFactory extends AndroidInjector.Factory<ConsentWebFragment> {

  }
}
