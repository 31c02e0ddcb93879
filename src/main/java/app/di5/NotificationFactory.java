/*
 * Produces a pm.a_2 by passing a pm.b_2 from its provider to AppModule.provideEventBus on each
 * get(), and throws if the module returns null.
 */
package app.di5;

public final class NotificationFactory implements dagger.internal.Factory<pm.a_2> {
  private final AppModule module;

  private final javax.inject.Provider<pm.b_2> builderProvider;

  public NotificationFactory(AppModule module, javax.inject.Provider<pm.b_2> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static NotificationFactory create(AppModule module,
      javax.inject.Provider<pm.b_2> builderProvider) {
    return new NotificationFactory(module, builderProvider);
  }

  /**
   * The parameter holds an already resolved pm.b_2, not a provider; get() calls
   * builderProvider.get() before passing the value in.
   */
  public static pm.a_2 provideNotification(AppModule instance,
      pm.b_2 builderProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEventBus(builderProvider));
  }

  @Override
  public pm.a_2 get() {
    return provideNotification(module, builderProvider.get());
  }
}
