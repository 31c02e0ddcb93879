/*
 * Fills the userManager field of an AccountAuthenticator for Dagger. On each call, injectMembers
 * asks the held Provider for an AuthRepository and passes it to the public static
 * injectUserManager, which writes the package-private field directly.
 */
package com.jalnenor.scoutingapp.services;

import app.repository.AuthRepository;

import dagger.MembersInjector;
public final class AccountAuthenticatorInjector implements MembersInjector<AccountAuthenticator> {
  private final javax.inject.Provider<AuthRepository> userManagerProvider;

  public AccountAuthenticatorInjector(javax.inject.Provider<AuthRepository> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(AccountAuthenticator instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AccountAuthenticator accountAuthenticator,
      AuthRepository userManager) {
    accountAuthenticator.userManager = userManager;
  }
}
