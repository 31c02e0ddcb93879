/*
 * Declares a Dagger Android subcomponent that injects a SyteLixIdentificationFragment, with its
 * empty Builder as the factory for that fragment.
 */
package app.sytelix;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixIdentificationFragment;

public interface SyteLixComponent extends dagger.android.AndroidInjector<SyteLixIdentificationFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SyteLixIdentificationFragment> {
  }
}
