package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.core.resources.ResourceProvider;

import dagger.internal.Preconditions;

public final class NotificationActionFactory implements dagger.internal.Factory<NotificationCompat.Builder> {
  private final javax.inject.Provider<Context> appContextProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<PendingIntent> cancelIntentProvider;

  public NotificationActionFactory(javax.inject.Provider<Context> appContextProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<PendingIntent> cancelIntentProvider) {
    this.appContextProvider = appContextProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.cancelIntentProvider = cancelIntentProvider;
  }

  public static NotificationActionFactory create(javax.inject.Provider<Context> appContextProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<PendingIntent> cancelIntentProvider) {
    return new NotificationActionFactory(appContextProvider, resourceProviderProvider, cancelIntentProvider);
  }

  /**
   * The result of SyncNotifications.createNotification passes through Preconditions.e before it is returned.
   * The Context, ResourceProvider and PendingIntent all come from the caller.
   */
  public static NotificationCompat.Builder newInstance(Context appContext,
      ResourceProvider resourceProvider, PendingIntent cancelIntent) {
    return Preconditions.checkNotNullFromProvides(SyncNotifications.createNotification(appContext, resourceProvider, cancelIntent));
  }

  /**
   * All three sources are resolved on each call, so the PendingIntent used is whatever
   * cancelIntentProvider yields at that moment.
   */
  @Override
  public NotificationCompat.Builder get() {
    return newInstance(appContextProvider.get(), resourceProviderProvider.get(), cancelIntentProvider.get());
  }
}
