package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import nu.j_2;

public final class PendingIntentFactory implements nu.e_2<PendingIntent> {
  private final yv.a_2<Context> contextProvider;

  public PendingIntentFactory(yv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PendingIntentFactory create(yv.a_2<Context> contextProvider) {
    return new PendingIntentFactory(contextProvider);
  }

  /**
   * Each call asks SyncNotifications.createCancelIntent for an intent built from the given Context
   * and passes it through j_2.e.
   */
  public static PendingIntent newInstance(Context contextProvider) {
    return j_2.e(SyncNotifications.createCancelIntent(contextProvider));
  }

  @Override
  public PendingIntent get() {
    return newInstance(contextProvider.get());
  }
}
