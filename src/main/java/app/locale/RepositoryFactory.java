package app.locale;

import app.repository.UserSettings;
import javax.inject.Provider;

/**
 * Each get() resolves UserSettings again and wraps it in a new UserLocaleProvider; nothing is kept
 * between calls.
 */
public final class RepositoryFactory implements dagger.internal.Factory<UserLocaleProvider> {
    private final Provider<UserSettings> provider;

    public RepositoryFactory(Provider<UserSettings> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<UserSettings> provider) {
        return new RepositoryFactory(provider);
    }

    public static UserLocaleProvider newInstance(UserSettings userSettings) {
        return new UserLocaleProvider(userSettings);
    }

    @Override
    public UserLocaleProvider get() {
        return newInstance(this.provider.get());
    }
}
