package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.di.factories.LocalUseCaseEventDataSource;

import app.factory.repo.GenericEventSender;

import app.factory.repo.NotificationVisitedEventSender;

import com.jalnenor.scoutingapp.event.worker.EventSenderWorker;

import yv.a_2;

/**
 * Context and WorkerParameters are passed per createWorker call; only the local event source and
 * the two senders are injected.
 */
public final class EventSenderWorkerFactory {

    private final a_2<LocalUseCaseEventDataSource> repositoryProvider;

    private final a_2<GenericEventSender> mapperProvider;

    /**
     * Named clientProvider but supplies the NotificationVisitedEventSender, which is passed as the
     * constructor's last argument.
     */
    private final a_2<NotificationVisitedEventSender> clientProvider;

    public EventSenderWorkerFactory(
            final a_2<LocalUseCaseEventDataSource> repositoryProvider,
            final a_2<GenericEventSender> mapperProvider,
            final a_2<NotificationVisitedEventSender> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
    }

    public static EventSenderWorkerFactory create(
            a_2<LocalUseCaseEventDataSource> repositoryProvider,
            a_2<GenericEventSender> mapperProvider,
            a_2<NotificationVisitedEventSender> clientProvider) {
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
