package app.sytelix.di;

import com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment;

import lu.b_2;

/**
 * Declares nothing of its own; both types take everything from b_2 bound to the fragment.
 */
public interface SyteLixDetailsSubcomponent extends b_2<SyteLixDetailsFragment> {
  interface Builder extends b_2.a_2<SyteLixDetailsFragment> {

  }
}
