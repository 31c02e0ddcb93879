/*
 * Builds SocialLoginRepository objects from an AccountApi and an Android Context. get resolves the
 * stored providers, AccountApi first, then Context, and passes both to createInstance, which calls
 * the SocialLoginRepository constructor, so each get returns a new repository.
 */
package app.scouting;

import android.content.Context;

import app.factory.holder.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginRepositoryFactory implements Factory<SocialLoginRepository> {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<Context> contextProvider;

    public SocialLoginRepositoryFactory(Provider<AccountApi> accountApiProvider, Provider<Context> contextProvider) {
        this.accountApiProvider = accountApiProvider;
        this.contextProvider = contextProvider;
    }

    public static SocialLoginRepositoryFactory create(Provider<AccountApi> accountApiProvider, Provider<Context> contextProvider) {
        return new SocialLoginRepositoryFactory(accountApiProvider, contextProvider);
    }

    /**
     * AccountApi is the first parameter and Context the second, the reverse of
     * ResetPasswordBindingBaseFactory's order.
     */
    public static SocialLoginRepository createInstance(AccountApi accountApi, Context context) {
        return new SocialLoginRepository(accountApi, context);
    }

    @Override
    public SocialLoginRepository get() {
        // No instance is kept, so repeated get calls give separate repositories.
        return createInstance(this.accountApiProvider.get(), this.contextProvider.get());
    }
}
