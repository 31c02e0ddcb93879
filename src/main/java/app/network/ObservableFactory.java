package app.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class ObservableFactory implements Factory<Flowable<TripEvent>> {

    private final Provider<PublishProcessor<TripEvent>> sourceProvider;

    public ObservableFactory(final Provider<PublishProcessor<TripEvent>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ObservableFactory create(
            final Provider<PublishProcessor<TripEvent>> sourceProvider) {
        return new ObservableFactory(sourceProvider);
    }

    /**
     * Derived from whatever processor the injected source supplies; get() fetches that processor
     * again on every call.
     */
    public static Flowable<TripEvent> newInstance(final PublishProcessor<TripEvent> processor) {
        return Preconditions.checkNotNullFromProvides(TripEventStreams.toLatestStream(processor));
    }

    @Override
    public Flowable<TripEvent> get() {
        return newInstance(this.sourceProvider.get());
    }
}
