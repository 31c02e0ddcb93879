package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.core.resources.ResourceProvider;

import dagger.internal.Preconditions;

public final class NotificationActionFactory implements dagger.internal.Factory<NotificationCompat.Builder> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourceProvider> itemProvider;

  private final javax.inject.Provider<PendingIntent> intentProvider;

  public NotificationActionFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourceProvider> itemProvider, javax.inject.Provider<PendingIntent> intentProvider) {
    this.contextProvider = contextProvider;
    this.itemProvider = itemProvider;
    this.intentProvider = intentProvider;
  }

  public static NotificationActionFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourceProvider> itemProvider, javax.inject.Provider<PendingIntent> intentProvider) {
    return new NotificationActionFactory(contextProvider, itemProvider, intentProvider);
  }

  /**
   * The result of SyncNotifications.createNotification passes through Preconditions.e before it is returned.
   * The Context, ResourceProvider and PendingIntent all come from the caller.
   */
  public static NotificationCompat.Builder newInstance(Context contextProvider,
      ResourceProvider itemProvider, PendingIntent intentProvider) {
    return Preconditions.checkNotNullFromProvides(SyncNotifications.createNotification(contextProvider, itemProvider, intentProvider));
  }

  /**
   * All three sources are resolved on each call, so the PendingIntent used is whatever
   * intentProvider yields at that moment.
   */
  @Override
  public NotificationCompat.Builder get() {
    return newInstance(contextProvider.get(), itemProvider.get(), intentProvider.get());
  }
}
