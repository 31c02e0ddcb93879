/*
 * Provides the cancel PendingIntent made by SyncNotifications.createCancelIntent from a Context
 * drawn from the held provider.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import dagger.internal.Preconditions;

public final class PendingIntentFactory implements dagger.internal.Factory<PendingIntent> {
  private final javax.inject.Provider<Context> contextProvider;

  public PendingIntentFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PendingIntentFactory create(javax.inject.Provider<Context> contextProvider) {
    return new PendingIntentFactory(contextProvider);
  }

  /**
   * Each call asks SyncNotifications.createCancelIntent for an intent built from the given Context
   * and passes it through Preconditions.e.
   */
  public static PendingIntent newInstance(Context contextProvider) {
    // The parameter named contextProvider is a Context itself, not a provider; a null return from
    // createCancelIntent throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SyncNotifications.createCancelIntent(contextProvider));
  }

  @Override
  public PendingIntent get() {
    // The Context is fetched on every call, and no intent is kept between calls.
    return newInstance(contextProvider.get());
  }
}
