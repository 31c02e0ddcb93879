/*
 * Factory that builds a UserSession from a KeyStoreManager. get() resolves the manager and passes
 * it with the stored AppModule to provideSession, which calls AppModule.provideRemoteSettings and
 * throws if that returns null.
 */
package app.di5;

import app.repository.UserSession;
import app.core.tasks.KeyStoreManager;

public final class SessionProvider implements dagger.internal.Factory<UserSession> {
  private final AppModule module;

  private final javax.inject.Provider<KeyStoreManager> keyStoreManagerProvider;

  public SessionProvider(AppModule module, javax.inject.Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.module = module;
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public UserSession get() {
    // The KeyStoreManager is fetched on each call rather than held by the factory.
    return provideSession(module, keyStoreManagerProvider.get());
  }

  public static SessionProvider create(
      AppModule module, javax.inject.Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new SessionProvider(module, keyStoreManagerProvider);
  }

  public static UserSession provideSession(AppModule instance, KeyStoreManager keyStoreManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteSettings(keyStoreManager));
  }
}
