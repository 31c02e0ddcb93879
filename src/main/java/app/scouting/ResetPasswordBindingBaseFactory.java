/*
 * Builds ResetPasswordBindingBase objects from an Android Context and UserSettings. The factory
 * stores a Provider for each. get resolves the Context first, then the settings, and passes both
 * to createInstance, which calls the ResetPasswordBindingBase constructor, so each get call
 * produces a new object.
 */
package app.scouting;

import android.content.Context;

import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordBindingBaseFactory implements Factory<ResetPasswordBindingBase> {
    private final Provider<Context> contextProvider;
    private final Provider<UserSettings> userSettingsProvider;

    public ResetPasswordBindingBaseFactory(Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider) {
        this.contextProvider = contextProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static ResetPasswordBindingBaseFactory create(Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider) {
        return new ResetPasswordBindingBaseFactory(contextProvider, userSettingsProvider);
    }

    /**
     * Context comes first here, while SocialLoginRepositoryFactory puts its Context second.
     */
    public static ResetPasswordBindingBase createInstance(Context context, UserSettings userSettings) {
        return new ResetPasswordBindingBase(context, userSettings);
    }

    @Override
    public ResetPasswordBindingBase get() {
        // A fresh object per call; no result is cached in this factory.
        return createInstance(this.contextProvider.get(), this.userSettingsProvider.get());
    }
}
