package app.scouting;

import android.content.Context;

import app.repository.UserSettings;

import nu.e_2;

import yv.a_2;

public final class ResetPasswordBindingBaseFactory implements e_2<ResetPasswordBindingBase> {
    private final a_2<Context> contextProvider;
    private final a_2<UserSettings> userSettingsProvider;

    public ResetPasswordBindingBaseFactory(a_2<Context> contextProvider, a_2<UserSettings> userSettingsProvider) {
        this.contextProvider = contextProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static ResetPasswordBindingBaseFactory create(a_2<Context> contextProvider, a_2<UserSettings> userSettingsProvider) {
        return new ResetPasswordBindingBaseFactory(contextProvider, userSettingsProvider);
    }

    public static ResetPasswordBindingBase createInstance(Context context, UserSettings userSettings) {
        return new ResetPasswordBindingBase(context, userSettings);
    }

    @Override
    public ResetPasswordBindingBase get() {
        // Context and UserSettings are fetched on every call, so each binding gets what the
        // sources hold then; nothing is cached.
        return createInstance(this.contextProvider.get(), this.userSettingsProvider.get());
    }
}
