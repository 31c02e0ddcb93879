package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.config.factory.RemoteUseCaseEventDataSource;

import app.di.factories.LocalUseCaseEventDataSource;

import app.workevent.EventInputMapper;

import com.jalnenor.scoutingapp.event.worker.EventSchedulerWorker;

import javax.inject.Provider;

/**
 * Context and WorkerParameters come from whoever calls createWorker; only the three event
 * dependencies are injected here.
 */
public final class EventSchedulerWorkerFactory {

    private final Provider<LocalUseCaseEventDataSource> repositoryProvider;

    private final Provider<RemoteUseCaseEventDataSource> policyProvider;

    private final Provider<EventInputMapper> queueProvider;

    public EventSchedulerWorkerFactory(
            Provider<LocalUseCaseEventDataSource> repositoryProvider,
            Provider<RemoteUseCaseEventDataSource> policyProvider,
            Provider<EventInputMapper> queueProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.policyProvider = policyProvider;
        this.queueProvider = queueProvider;
    }

    public static EventSchedulerWorkerFactory create(
            Provider<LocalUseCaseEventDataSource> repositoryProvider,
            Provider<RemoteUseCaseEventDataSource> policyProvider,
            Provider<EventInputMapper> queueProvider) {
        return new EventSchedulerWorkerFactory(repositoryProvider, policyProvider, queueProvider);
    }

    public static EventSchedulerWorker newInstance(Context context, WorkerParameters params,
            LocalUseCaseEventDataSource repository, RemoteUseCaseEventDataSource policy,
            EventInputMapper queue) {
        return new EventSchedulerWorker(context, params, repository, policy, queue);
    }

    /**
     * Fetches the three dependencies at call time, so each new worker gets whatever the injected
     * sources supply at that moment.
     */
    public EventSchedulerWorker createWorker(Context context, WorkerParameters params) {
        return newInstance(context, params, this.repositoryProvider.get(),
                this.policyProvider.get(), this.queueProvider.get());
    }

}
