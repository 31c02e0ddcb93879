/*
 * Builds EventSchedulerWorker objects. Their Context and WorkerParameters arrive only when a
 * worker is created, while the other three dependencies come from stored providers. createWorker
 * pairs those two runtime values with freshly resolved local and remote event data sources and an
 * EventInputMapper, then calls newInstance. Unlike the Factory classes it implements no interface;
 * EventSchedulerWorkerProvider wraps it as a Hilt WorkerAssistedFactory.
 */
package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.config.factory.RemoteUseCaseEventDataSource;

import app.di.factories.LocalUseCaseEventDataSource;

import app.workevent.EventInputMapper;

import com.jalnenor.scoutingapp.event.worker.EventSchedulerWorker;

import javax.inject.Provider;

public final class EventSchedulerWorkerFactory {

    private final Provider<LocalUseCaseEventDataSource> localDataSourceProvider;

    private final Provider<RemoteUseCaseEventDataSource> remoteDataSourceProvider;

    private final Provider<EventInputMapper> converterProvider;

    public EventSchedulerWorkerFactory(
            Provider<LocalUseCaseEventDataSource> localDataSourceProvider,
            Provider<RemoteUseCaseEventDataSource> remoteDataSourceProvider,
            Provider<EventInputMapper> converterProvider
    ) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.converterProvider = converterProvider;
    }

    public static EventSchedulerWorkerFactory create(
            Provider<LocalUseCaseEventDataSource> localDataSourceProvider,
            Provider<RemoteUseCaseEventDataSource> remoteDataSourceProvider,
            Provider<EventInputMapper> converterProvider) {
        return new EventSchedulerWorkerFactory(localDataSourceProvider, remoteDataSourceProvider, converterProvider);
    }

    public static EventSchedulerWorker newInstance(Context context, WorkerParameters workerParameters,
            LocalUseCaseEventDataSource localDataSource, RemoteUseCaseEventDataSource remoteDataSource,
            EventInputMapper converter) {
        return new EventSchedulerWorker(context, workerParameters, localDataSource, remoteDataSource, converter);
    }

    /**
     * The providers are resolved at each call, not when this factory is built; context and params
     * go through untouched as the first two worker constructor arguments.
     */
    public EventSchedulerWorker createWorker(Context context, WorkerParameters params) {
        return newInstance(context, params, this.localDataSourceProvider.get(),
                this.remoteDataSourceProvider.get(), this.converterProvider.get());
    }

}
