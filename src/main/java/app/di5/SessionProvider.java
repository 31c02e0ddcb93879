package app.di5;

import app.repository.UserSession;
import app.core.tasks.KeyStoreManager;

/**
 * Supplies the UserSession that AppModule.provideRemoteSettings builds from a KeyStoreManager.
 * UserInfoProvider and UseCaseProvider both take a UserSession.
 */
public final class SessionProvider implements nu.e_2<UserSession> {
  private final AppModule module;

  private final yv.a_2<KeyStoreManager> provider;

  public SessionProvider(AppModule module, yv.a_2<KeyStoreManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserSession get() {
    return provideSession(module, provider.get());
  }

  public static SessionProvider create(
      AppModule module, yv.a_2<KeyStoreManager> provider) {
    return new SessionProvider(module, provider);
  }

  public static UserSession provideSession(AppModule instance, KeyStoreManager keyStoreManager) {
    return nu.j_2.e(instance.provideRemoteSettings(keyStoreManager));
  }
}
