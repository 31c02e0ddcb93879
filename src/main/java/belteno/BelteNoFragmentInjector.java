package belteno;

import com.jalnenor.scoutingapp.usecase.poi.belteno.view.BelteNoFragment;

import dagger.android.AndroidInjector;

/**
 * Fragment injector for {@link BelteNoFragment}
 */
public interface BelteNoFragmentInjector extends AndroidInjector<BelteNoFragment> {
  /**
   * Builds the injector for a single BelteNoFragment instance.
   */
  interface Factory extends AndroidInjector.Factory<BelteNoFragment> {}
}
