package com.jalnenor.scoutingapp.services;

import app.repository.AuthRepository;

import dagger.MembersInjector;
/**
 * Assigns userManager directly, which compiles only because that field is package-private.
 */
public final class AccountAuthenticatorInjector implements MembersInjector<AccountAuthenticator> {
  public static void injectUserManager(AccountAuthenticator accountAuthenticator,
      AuthRepository userManager) {
    accountAuthenticator.userManager = userManager;
  }
}
