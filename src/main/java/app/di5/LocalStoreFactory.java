/*
 * Supplies a ListenerRegistry by calling AppModule.provideCacheRepository on each get. It takes no
 * input beyond the module and throws if the module returns null.
 */
package app.di5;

import app.repository.ListenerRegistry;

public final class LocalStoreFactory implements dagger.internal.Factory<ListenerRegistry> {
  private final AppModule module;

  public LocalStoreFactory(AppModule module) {
    this.module = module;
  }

  public static LocalStoreFactory create(AppModule module) {
    return new LocalStoreFactory(module);
  }

  public static ListenerRegistry provideLocalStore(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCacheRepository());
  }

  @Override
  public ListenerRegistry get() {
    return provideLocalStore(module);
  }
}
