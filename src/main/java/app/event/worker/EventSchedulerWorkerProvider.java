/*
 * Adapts EventSchedulerWorkerFactory to Hilt's WorkerAssistedFactory interface: create(context,
 * parameters) forwards to the wrapped factory's createWorker. The static create wraps a new
 * adapter in a Dagger InstanceFactory, so the returned Provider, typed as Object, always yields
 * that one adapter.
 */
package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalnenor.scoutingapp.event.worker.EventSchedulerWorker;

import dagger.internal.InstanceFactory;

public final class EventSchedulerWorkerProvider implements androidx.hilt.work.WorkerAssistedFactory<EventSchedulerWorker> {

    private final EventSchedulerWorkerFactory factory;

    EventSchedulerWorkerProvider(final EventSchedulerWorkerFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> create(final EventSchedulerWorkerFactory factory) {
        return InstanceFactory.create(new EventSchedulerWorkerProvider(factory));
    }

    @Override
    public EventSchedulerWorker create(Context context, WorkerParameters parameters) {
        return factory.createWorker(context, parameters);
    }
}
