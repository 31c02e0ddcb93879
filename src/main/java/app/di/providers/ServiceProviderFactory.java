package app.di.providers;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<PoiDetailsItemMapper> {
  /**
   * This field holds the PoiNoteItemFactory source, not a creator. It shares its name with the
   * static create method, which Java allows.
   */
  private final javax.inject.Provider<PoiNoteItemFactory> create;

  private final javax.inject.Provider<ResourceProvider> settingsProvider;

  public ServiceProviderFactory(javax.inject.Provider<PoiNoteItemFactory> noteItemFactory,
                                javax.inject.Provider<ResourceProvider> settingsProvider) {
    this.create = noteItemFactory;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceProviderFactory create(javax.inject.Provider<PoiNoteItemFactory> noteItemFactory,
      javax.inject.Provider<ResourceProvider> settingsProvider) {
    return new ServiceProviderFactory(noteItemFactory, settingsProvider);
  }

  public static PoiDetailsItemMapper newInstance(PoiNoteItemFactory noteItemFactory,
      ResourceProvider settingsProvider) {
    return new PoiDetailsItemMapper(noteItemFactory, settingsProvider);
  }

  @Override
  public PoiDetailsItemMapper get() {
    // Both get() calls run on every call, so each mapper receives whatever the two sources return
    // at that moment.
    return newInstance(create.get(), settingsProvider.get());
  }
}
