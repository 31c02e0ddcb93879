package com.jalnenor.scoutingapp.services;

import app.repository.AuthRepository;

import ku.b_2;

/**
 * Assigns userManager directly, which compiles only because that field is package-private.
 */
public final class AccountAuthenticatorInjector implements b_2<AccountAuthenticator> {
  public static void injectUserManager(AccountAuthenticator accountAuthenticator,
      AuthRepository userManager) {
    accountAuthenticator.userManager = userManager;
  }
}
