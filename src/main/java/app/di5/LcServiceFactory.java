package app.di5;

public final class LcServiceFactory implements dagger.internal.Factory<sync.contract.SyncTask> {
  private final AppModule module;

  public LcServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public sync.contract.SyncTask get() {
    return provideLcService(module);
  }

  public static LcServiceFactory create(AppModule module) {
    return new LcServiceFactory(module);
  }

  /**
   * The sync.contract.SyncTask value comes from the module's provideNetworkLogger, and no other dependency is
   * involved.
   */
  public static sync.contract.SyncTask provideLcService(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetworkLogger());
  }
}
