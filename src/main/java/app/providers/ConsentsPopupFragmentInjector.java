package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsPopupFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ConsentsPopupFragment and adds no members of its own.
 */
public interface ConsentsPopupFragmentInjector extends AndroidInjector<ConsentsPopupFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface ConsentsPopupFragmentFactory extends AndroidInjector.Factory<ConsentsPopupFragment> {

  }
}
