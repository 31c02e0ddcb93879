/*
 * Fills the subdivisionNotSetHandler field of an AccountNotificationHandler. The instance method
 * forwards its stored provider to the static method, which SessionFactory also calls directly
 * right after construction.
 */
package app.account;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<AccountNotificationHandler> {
  private final Provider<SubdivisionNotSetHandler> subdivisionNotSetHandlerProvider;

  public SessionMembersInjector(Provider<SubdivisionNotSetHandler> subdivisionNotSetHandlerProvider) {
    this.subdivisionNotSetHandlerProvider = subdivisionNotSetHandlerProvider;
  }

  @Override
  public void injectMembers(AccountNotificationHandler instance) {
    injectMembers(instance, subdivisionNotSetHandlerProvider);
  }

  public static void injectMembers(AccountNotificationHandler instance,
      Provider<SubdivisionNotSetHandler> subdivisionNotSetHandler) {
    // The field is given the provider object, not a value from it, so no SubdivisionNotSetHandler
    // is built during injection.
    instance.subdivisionNotSetHandler = subdivisionNotSetHandler;
  }
}
