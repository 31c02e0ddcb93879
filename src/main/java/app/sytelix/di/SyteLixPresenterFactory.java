/*
 * Provides a ContextBaseView by calling createDetailsResources on a SyteLixDetailsModule instance
 * with the current SyteLixDetailsFragment. The module is held directly because the binding is an
 * instance method on it. The fragment comes through a provider and is resolved at each get call.
 */
package app.sytelix.di;

import app.poi.navigation.ContextBaseView;
import com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyteLixPresenterFactory implements Factory<ContextBaseView> {
  private final SyteLixDetailsModule presenterProvider;

  private final Provider<SyteLixDetailsFragment> fragmentProvider;

  public SyteLixPresenterFactory(SyteLixDetailsModule presenterProvider,
      Provider<SyteLixDetailsFragment> fragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static SyteLixPresenterFactory create(SyteLixDetailsModule presenterProvider,
      Provider<SyteLixDetailsFragment> fragmentProvider) {
    return new SyteLixPresenterFactory(presenterProvider, fragmentProvider);
  }

  public static ContextBaseView newInstance(SyteLixDetailsModule presenterProvider,
      SyteLixDetailsFragment fragment) {
    // A null return from the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(presenterProvider.createDetailsResources(fragment));
  }

  @Override
  public ContextBaseView get() {
    return newInstance(presenterProvider, fragmentProvider.get());
  }
}
