/*
 * Builds EventSenderWorker objects from a runtime Context and WorkerParameters plus three injected
 * dependencies: a local event data source, a GenericEventSender and a
 * NotificationVisitedEventSender. The providers are stored at construction and resolved only
 * inside createWorker. createWorker forwards everything to newInstance in the worker constructor's
 * order. EventSenderWorkerProvider adapts this class to Hilt's worker factory interface.
 */
package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.di.factories.LocalUseCaseEventDataSource;

import app.factory.repo.GenericEventSender;

import app.factory.repo.NotificationVisitedEventSender;

import com.jalnenor.scoutingapp.event.worker.EventSenderWorker;

import javax.inject.Provider;

public final class EventSenderWorkerFactory {

    private final Provider<LocalUseCaseEventDataSource> localDataSourceProvider;

    /**
     * Supplies the GenericEventSender, the fourth worker constructor argument after context,
     * parameters and the local data source.
     */
    private final Provider<GenericEventSender> genericEventSenderProvider;

    /**
     * Supplies the NotificationVisitedEventSender, which is passed as the constructor's last
     * argument.
     */
    private final Provider<NotificationVisitedEventSender> notificationVisitedEventSenderProvider;

    public EventSenderWorkerFactory(
            final Provider<LocalUseCaseEventDataSource> localDataSourceProvider,
            final Provider<GenericEventSender> genericEventSenderProvider,
            final Provider<NotificationVisitedEventSender> notificationVisitedEventSenderProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.genericEventSenderProvider = genericEventSenderProvider;
        this.notificationVisitedEventSenderProvider = notificationVisitedEventSenderProvider;
    }

    public static EventSenderWorkerFactory create(
            Provider<LocalUseCaseEventDataSource> localDataSourceProvider,
            Provider<GenericEventSender> genericEventSenderProvider,
            Provider<NotificationVisitedEventSender> notificationVisitedEventSenderProvider) {
        return new EventSenderWorkerFactory(localDataSourceProvider, genericEventSenderProvider, notificationVisitedEventSenderProvider);
    }

    /**
     * Static entry point that skips the providers, for callers that already hold all five values.
     */
    public static EventSenderWorker newInstance(
            Context context,
            WorkerParameters workerParameters,
            LocalUseCaseEventDataSource localDataSource,
            GenericEventSender genericEventSender,
            NotificationVisitedEventSender notificationVisitedEventSender) {
        return new EventSenderWorker(context, workerParameters, localDataSource, genericEventSender,
                notificationVisitedEventSender);
    }

    /**
     * Each call resolves all three providers and returns a new worker; context and params are not
     * checked here and go straight to the worker.
     */
    public EventSenderWorker createWorker(Context context, WorkerParameters params) {
        return newInstance(context, params, this.localDataSourceProvider.get(),
                this.genericEventSenderProvider.get(), this.notificationVisitedEventSenderProvider.get());
    }

}
