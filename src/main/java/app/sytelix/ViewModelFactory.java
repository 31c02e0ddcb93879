package app.sytelix;

import app.fragment.ReferenceCache;

import uu.x_2;

/**
 * This is the third uu.x_2 producer here, besides ContextMenuModule and SuggestionModule. Unlike
 * them, it needs a ReferenceCache, which is resolved on every get().
 */
public final class ViewModelFactory implements nu.e_2<x_2> {
  private final yv.a_2<ReferenceCache> appProvider;

  public ViewModelFactory(yv.a_2<ReferenceCache> appProvider) {
    this.appProvider = appProvider;
  }

  public static ViewModelFactory create(yv.a_2<ReferenceCache> appProvider) {
    return new ViewModelFactory(appProvider);
  }

  public static x_2 newInstance(ReferenceCache app) {
    return nu.j_2.e(SyteLixIdentificationFactory.getUserActionsScheduler(app));
  }

  @Override
  public x_2 get() {
    return newInstance(appProvider.get());
  }
}
