/*
 * Implements Android's account authenticator, but six of its seven overrides throw
 * UnsupportedOperationException, and confirmCredentials returns null. The constructor first asks
 * the application's Dagger component to inject this object's fields, which fills userManager, and
 * then keeps the Context. AuthenticatorService creates one instance when it starts and hands its
 * binder to the system.
 */
package com.jalnenor.scoutingapp.services;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

import app.repository.AuthRepository;

import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor;

public class AccountAuthenticator extends AbstractAccountAuthenticator {
    /**
     * It is package-private so AccountAuthenticatorInjector.injectUserManager, in the same
     * package, can write it directly.
     */
    AuthRepository userManager;
    private final Context context;

    /**
     * The constructor is package-private, so only classes in this package, such as
     * AuthenticatorService, can create one. Injection comes after super(context) because Java
     * requires the superclass constructor to run first.
     */
    AccountAuthenticator(Context context) {
        super(context);
        ScoutingAppAccessor.getAppComponent().inject(this);
        this.context = context;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }
}
