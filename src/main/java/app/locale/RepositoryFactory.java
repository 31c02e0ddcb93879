package app.locale;

import app.repository.UserSettings;
import yv.a_2;

/**
 * Each get() resolves UserSettings again and wraps it in a new UserLocaleProvider; nothing is kept
 * between calls.
 */
public final class RepositoryFactory implements nu.e_2<UserLocaleProvider> {
    private final a_2<UserSettings> provider;

    public RepositoryFactory(a_2<UserSettings> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(a_2<UserSettings> provider) {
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
