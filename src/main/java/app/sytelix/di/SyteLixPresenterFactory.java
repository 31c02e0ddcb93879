package app.sytelix.di;

import app.details.DetailsResources;
import com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment;

import nu.e_2;
import nu.j_2;
import yv.a_2;

public final class SyteLixPresenterFactory implements e_2<DetailsResources> {
  /**
   * This is a module instance held directly, not a provider, so every call uses this same module.
   */
  private final SyteLixDetailsModule presenterProvider;

  private final a_2<SyteLixDetailsFragment> fragmentProvider;

  public SyteLixPresenterFactory(SyteLixDetailsModule presenterProvider,
      a_2<SyteLixDetailsFragment> fragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static SyteLixPresenterFactory create(SyteLixDetailsModule presenterProvider,
      a_2<SyteLixDetailsFragment> fragmentProvider) {
    return new SyteLixPresenterFactory(presenterProvider, fragmentProvider);
  }

  public static DetailsResources newInstance(SyteLixDetailsModule presenterProvider,
      SyteLixDetailsFragment fragment) {
    return j_2.e(presenterProvider.createDetailsResources(fragment));
  }

  @Override
  public DetailsResources get() {
    // Only the fragment is fetched per call, and the module method builds the resources from it.
    return newInstance(presenterProvider, fragmentProvider.get());
  }
}
