/*
 * Creates an AccountNotificationHandler with its no-argument constructor, then sets its
 * subdivision-handler field through SessionMembersInjector. The field receives the provider itself
 * rather than a resolved handler, so get never calls subdivisionNotSetHandlerProvider.get() and
 * builds no SubdivisionNotSetHandler.
 */
package app.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AccountNotificationHandler> {
  private final Provider<SubdivisionNotSetHandler> subdivisionNotSetHandlerProvider;

  public SessionFactory(Provider<SubdivisionNotSetHandler> subdivisionNotSetHandlerProvider) {
    this.subdivisionNotSetHandlerProvider = subdivisionNotSetHandlerProvider;
  }

  @Override
  public AccountNotificationHandler get() {
    final AccountNotificationHandler instance = newInstance();
    // Injection has to follow construction; without this step the returned instance would lack the
    // field this factory is meant to fill.
    SessionMembersInjector.injectMembers(instance, subdivisionNotSetHandlerProvider);
    return instance;
  }

  public static SessionFactory create(Provider<SubdivisionNotSetHandler> subdivisionNotSetHandlerProvider) {
    return new SessionFactory(subdivisionNotSetHandlerProvider);
  }

  public static AccountNotificationHandler newInstance() {
    return new AccountNotificationHandler();
  }
}
