package app.account;

import nu.e_2;
import yv.a_2;

/**
 * Builds the handler with its no-argument constructor and then sets its fields, so these two steps
 * must stay in this order.
 */
public final class SessionFactory implements e_2<AccountNotificationHandler> {
  private final a_2<SubdivisionNotSetHandler> dependencyProvider;

  public SessionFactory(a_2<SubdivisionNotSetHandler> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AccountNotificationHandler get() {
    final AccountNotificationHandler instance = newInstance();
    // Hands over the provider itself, not a built SubdivisionNotSetHandler, so nothing of that
    // type is created here.
    SessionMembersInjector.injectMembers(instance, dependencyProvider);
    return instance;
  }

  public static SessionFactory create(a_2<SubdivisionNotSetHandler> dependencyProvider) {
    return new SessionFactory(dependencyProvider);
  }

  public static AccountNotificationHandler newInstance() {
    return new AccountNotificationHandler();
  }
}
