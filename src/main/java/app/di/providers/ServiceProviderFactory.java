/*
 * Supplies PoiDetailsItemMapper instances through Dagger's Factory interface. get() resolves a
 * PoiNoteItemFactory and a ResourceProvider, in that order, and newInstance passes them to the
 * mapper constructor.
 */
package app.di.providers;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<PoiDetailsItemMapper> {
  /**
   * The field name speaks of a cell factory, while the type and newInstance's parameter use
   * PoiNoteItemFactory and noteItemFactory. It fills the mapper's first argument.
   */
  private final javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public ServiceProviderFactory(javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
                                javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ServiceProviderFactory create(javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new ServiceProviderFactory(poiNoteCellFactoryProvider, resourceProviderProvider);
  }

  public static PoiDetailsItemMapper newInstance(PoiNoteItemFactory noteItemFactory,
      ResourceProvider resourceProvider) {
    return new PoiDetailsItemMapper(noteItemFactory, resourceProvider);
  }

  /**
   * Builds a new mapper on every call; nothing is cached.
   */
  @Override
  public PoiDetailsItemMapper get() {
    return newInstance(poiNoteCellFactoryProvider.get(), resourceProviderProvider.get());
  }
}
