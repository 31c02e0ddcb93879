package app.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.t_2;

import app.core.resources.ResourceProvider;

import nu.j_2;

public final class NotificationActionFactory implements nu.e_2<t_2.e_2> {
  private final yv.a_2<Context> contextProvider;

  private final yv.a_2<ResourceProvider> itemProvider;

  private final yv.a_2<PendingIntent> intentProvider;

  public NotificationActionFactory(yv.a_2<Context> contextProvider, yv.a_2<ResourceProvider> itemProvider, yv.a_2<PendingIntent> intentProvider) {
    this.contextProvider = contextProvider;
    this.itemProvider = itemProvider;
    this.intentProvider = intentProvider;
  }

  public static NotificationActionFactory create(yv.a_2<Context> contextProvider, yv.a_2<ResourceProvider> itemProvider, yv.a_2<PendingIntent> intentProvider) {
    return new NotificationActionFactory(contextProvider, itemProvider, intentProvider);
  }

  /**
   * The result of SyncNotifications.createNotification passes through j_2.e before it is returned.
   * The Context, ResourceProvider and PendingIntent all come from the caller.
   */
  public static t_2.e_2 newInstance(Context contextProvider,
      ResourceProvider itemProvider, PendingIntent intentProvider) {
    return j_2.e(SyncNotifications.createNotification(contextProvider, itemProvider, intentProvider));
  }

  /**
   * All three sources are resolved on each call, so the PendingIntent used is whatever
   * intentProvider yields at that moment.
   */
  @Override
  public t_2.e_2 get() {
    return newInstance(contextProvider.get(), itemProvider.get(), intentProvider.get());
  }
}
