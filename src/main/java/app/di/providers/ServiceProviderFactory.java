package app.di.providers;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;

import nu.e_2;

public final class ServiceProviderFactory implements e_2<PoiDetailsItemMapper> {
  /**
   * This field holds the PoiNoteItemFactory source, not a creator. It shares its name with the
   * static create method, which Java allows.
   */
  private final yv.a_2<PoiNoteItemFactory> create;

  private final yv.a_2<ResourceProvider> settingsProvider;

  public ServiceProviderFactory(yv.a_2<PoiNoteItemFactory> noteItemFactory,
                                yv.a_2<ResourceProvider> settingsProvider) {
    this.create = noteItemFactory;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceProviderFactory create(yv.a_2<PoiNoteItemFactory> noteItemFactory,
      yv.a_2<ResourceProvider> settingsProvider) {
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
