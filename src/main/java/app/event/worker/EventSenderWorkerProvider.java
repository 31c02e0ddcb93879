/*
 * Adapts EventSenderWorkerFactory to Hilt's WorkerAssistedFactory interface, and its
 * create(context, parameters) delegates to the wrapped factory's createWorker. The static create
 * wraps a new adapter in a Dagger InstanceFactory, so the returned Provider always hands back that
 * same adapter.
 */
package app.event.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalnenor.scoutingapp.event.worker.EventSenderWorker;

import dagger.internal.InstanceFactory;

public final class EventSenderWorkerProvider implements androidx.hilt.work.WorkerAssistedFactory<EventSenderWorker> {

    private final EventSenderWorkerFactory factory;

    EventSenderWorkerProvider(final EventSenderWorkerFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> create(final EventSenderWorkerFactory factory) {
        return InstanceFactory.create(new EventSenderWorkerProvider(factory));
    }

    @Override
    public EventSenderWorker create(final Context context, final WorkerParameters parameters) {
        return this.factory.createWorker(context, parameters);
    }
}
