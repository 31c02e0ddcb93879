/*
 * Dagger factory that builds a new UserLocaleProvider on each get() from whatever UserSettings the
 * stored provider returns at that call.
 */
package app.locale;

import app.repository.UserSettings;
import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<UserLocaleProvider> {
    /**
     * Held unresolved; get() is the only place it is queried.
     */
    private final Provider<UserSettings> userSettingsRepositoryProvider;

    public RepositoryFactory(Provider<UserSettings> userSettingsRepositoryProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    }

    public static RepositoryFactory create(Provider<UserSettings> userSettingsRepositoryProvider) {
        return new RepositoryFactory(userSettingsRepositoryProvider);
    }

    /**
     * Lets callers outside Dagger build the same object from a UserSettings they already hold.
     */
    public static UserLocaleProvider newInstance(UserSettings userSettingsRepository) {
        return new UserLocaleProvider(userSettingsRepository);
    }

    @Override
    public UserLocaleProvider get() {
        return newInstance(this.userSettingsRepositoryProvider.get());
    }
}
