package app.account;

import yv.a_2;

import ku.b_2;

public final class SessionMembersInjector implements b_2<AccountNotificationHandler> {
  public static void injectMembers(AccountNotificationHandler instance,
      a_2<SubdivisionNotSetHandler> subdivisionNotSetHandler) {
    // Direct field write from this package, so subdivisionNotSetHandler cannot be private.
    instance.subdivisionNotSetHandler = subdivisionNotSetHandler;
  }
}
