/*
 * Puts LocalNotificationWorkerFactory behind the WorkerAssistedFactory interface so a worker can
 * be created from only a Context and WorkerParameters. The static create wraps it in a
 * Provider<Object> that returns the same adapter every time.
 */
package app.notification.factory;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationWorker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.internal.InstanceFactory;

/**
 * Adapts the typed factory to WorkerAssistedFactory. It holds no state beyond the wrapped factory.
 */
public final class LocalNotificationWorkerFactory_Impl implements WorkerAssistedFactory<LocalNotificationWorker> {
  private final LocalNotificationWorkerFactory factory;

  LocalNotificationWorkerFactory_Impl(LocalNotificationWorkerFactory factory) {
    this.factory = factory;
  }

  @Override
  public LocalNotificationWorker create(Context arg0, WorkerParameters arg1) {
    // Forwards both run-time arguments unchanged. All dependency resolution happens inside
    // createWorker.
    return factory.createWorker(arg0,arg1);
  }

  public static javax.inject.Provider<Object> create(LocalNotificationWorkerFactory factory) {
    // InstanceFactory hands back this one wrapper on every get, so every caller of the returned
    // provider shares it.
    return InstanceFactory.create(new LocalNotificationWorkerFactory_Impl(factory));
  }
}
