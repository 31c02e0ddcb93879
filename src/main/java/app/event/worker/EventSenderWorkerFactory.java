package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.di.factories.LocalUseCaseEventDataSource;

import app.factory.repo.GenericEventSender;

import app.factory.repo.NotificationVisitedEventSender;

import com.jalnenor.scoutingapp.event.worker.EventSenderWorker;

import javax.inject.Provider;

/**
 * Context and WorkerParameters are passed per createWorker call; only the local event source and
 * the two senders are injected.
 */
public final class EventSenderWorkerFactory {

    private final Provider<LocalUseCaseEventDataSource> repositoryProvider;

    private final Provider<GenericEventSender> mapperProvider;

    /**
     * Named clientProvider but supplies the NotificationVisitedEventSender, which is passed as the
     * constructor's last argument.
     */
    private final Provider<NotificationVisitedEventSender> clientProvider;

    public EventSenderWorkerFactory(
            final Provider<LocalUseCaseEventDataSource> repositoryProvider,
            final Provider<GenericEventSender> mapperProvider,
            final Provider<NotificationVisitedEventSender> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
    }

    public static EventSenderWorkerFactory create(
            Provider<LocalUseCaseEventDataSource> repositoryProvider,
            Provider<GenericEventSender> mapperProvider,
            Provider<NotificationVisitedEventSender> clientProvider) {
        return new EventSenderWorkerFactory(repositoryProvider, mapperProvider, clientProvider);
    }

    public static EventSenderWorker newInstance(
            Context context,
            WorkerParameters workerParameters,
            LocalUseCaseEventDataSource repository,
            GenericEventSender mapper,
            NotificationVisitedEventSender client) {
        return new EventSenderWorker(context, workerParameters, repository, mapper,
                client);
    }

    public EventSenderWorker createWorker(Context context, WorkerParameters params) {
        return newInstance(context, params, this.repositoryProvider.get(),
                this.mapperProvider.get(), this.clientProvider.get());
    }

}
