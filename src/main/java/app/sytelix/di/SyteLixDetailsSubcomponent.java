package app.sytelix.di;

import com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; both types take everything from AndroidInjector bound to the fragment.
 */
public interface SyteLixDetailsSubcomponent extends AndroidInjector<SyteLixDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<SyteLixDetailsFragment> {

  }
}
