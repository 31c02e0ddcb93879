/*
 * Supplies a Flowable of TripEvent made by TripEventStreams.toLatestStream from the
 * PublishProcessor that the stored provider yields. get() resolves the processor and passes it to
 * newInstance, which callers already holding a processor can call directly.
 */
package app.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class ObservableFactory implements Factory<Flowable<TripEvent>> {

    private final Provider<PublishProcessor<TripEvent>> tripEventPublishProcessorProvider;

    public ObservableFactory(final Provider<PublishProcessor<TripEvent>> tripEventPublishProcessorProvider) {
        this.tripEventPublishProcessorProvider = tripEventPublishProcessorProvider;
    }

    public static ObservableFactory create(
            final Provider<PublishProcessor<TripEvent>> tripEventPublishProcessorProvider) {
        return new ObservableFactory(tripEventPublishProcessorProvider);
    }

    public static Flowable<TripEvent> newInstance(final PublishProcessor<TripEvent> tripEventPublishProcessor) {
        // A null stream from toLatestStream makes checkNotNullFromProvides throw a
        // NullPointerException rather than hand null to the graph.
        return Preconditions.checkNotNullFromProvides(TripEventStreams.toLatestStream(tripEventPublishProcessor));
    }

    @Override
    public Flowable<TripEvent> get() {
        return newInstance(this.tripEventPublishProcessorProvider.get());
    }
}
