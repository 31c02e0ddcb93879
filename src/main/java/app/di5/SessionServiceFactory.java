/*
 * Dagger factory for ScoutingStateStore that needs only the AppModule. get() calls the module's
 * provideSyncStatusRepository and rejects a null result.
 */
package app.di5;

import app.repository.ScoutingStateStore;

public final class SessionServiceFactory implements dagger.internal.Factory<ScoutingStateStore> {
  private final AppModule module;

  public SessionServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScoutingStateStore get() {
    return provideSessionService(module);
  }

  public static SessionServiceFactory create(AppModule module) {
    return new SessionServiceFactory(module);
  }

  public static ScoutingStateStore provideSessionService(AppModule instance) {
    // No providers are involved, so each call depends only on what the module method returns.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncStatusRepository());
  }
}
