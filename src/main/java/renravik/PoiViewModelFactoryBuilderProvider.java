package renravik;

import androidx.lifecycle.SavedStateHandle;

import renravik.PhotobucketDetailViewModel.PhotobucketDetailViewModelFactory;

public final class PoiViewModelFactoryBuilderProvider implements PhotobucketDetailViewModelFactory {
  private final PoiViewModelFactoryProvider factory;

  /**
   * Package-private. Outside renravik, instances come only from provideFactory, and each one
   * wraps the given builder.
   */
  PoiViewModelFactoryBuilderProvider(PoiViewModelFactoryProvider factory) {
    this.factory = factory;
  }

  @Override
  public PhotobucketDetailViewModel create(SavedStateHandle owner) {
    return factory.createFor(owner);
  }

  public static javax.inject.Provider<PhotobucketDetailViewModelFactory> provideFactory(PoiViewModelFactoryProvider builder) {
    return dagger.internal.InstanceFactory.create(new PoiViewModelFactoryBuilderProvider(builder));
  }
}
