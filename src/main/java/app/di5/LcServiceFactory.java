package app.di5;

public final class LcServiceFactory implements dagger.internal.Factory<lc.a_2> {
  private final AppModule module;

  public LcServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public lc.a_2 get() {
    return provideLcService(module);
  }

  public static LcServiceFactory create(AppModule module) {
    return new LcServiceFactory(module);
  }

  /**
   * The lc.a_2 value comes from the module's provideNetworkLogger, and no other dependency is
   * involved.
   */
  public static lc.a_2 provideLcService(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetworkLogger());
  }
}
