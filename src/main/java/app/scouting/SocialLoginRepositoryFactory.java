package app.scouting;

import android.content.Context;

import app.factory.holder.AccountApi;

import nu.e_2;

import yv.a_2;

public final class SocialLoginRepositoryFactory implements e_2<SocialLoginRepository> {
    private final a_2<AccountApi> accountApiProvider;
    private final a_2<Context> contextProvider;

    public SocialLoginRepositoryFactory(a_2<AccountApi> accountApiProvider, a_2<Context> contextProvider) {
        this.accountApiProvider = accountApiProvider;
        this.contextProvider = contextProvider;
    }

    public static SocialLoginRepositoryFactory create(a_2<AccountApi> accountApiProvider, a_2<Context> contextProvider) {
        return new SocialLoginRepositoryFactory(accountApiProvider, contextProvider);
    }

    public static SocialLoginRepository createInstance(AccountApi accountApi, Context context) {
        return new SocialLoginRepository(accountApi, context);
    }

    @Override
    public SocialLoginRepository get() {
        // Resolves AccountApi and then Context on every call, and returns a new repository.
        return createInstance(this.accountApiProvider.get(), this.contextProvider.get());
    }
}
