package app.network;

import nu.e_2;

import nu.j_2;

import tv.c_2;

import uu.i_2;

import yv.a_2;

public final class ObservableFactory implements e_2<i_2<TripEvent>> {

    private final a_2<c_2<TripEvent>> sourceProvider;

    public ObservableFactory(final a_2<c_2<TripEvent>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ObservableFactory create(
            final a_2<c_2<TripEvent>> sourceProvider) {
        return new ObservableFactory(sourceProvider);
    }

    /**
     * Derived from whatever processor the injected source supplies; get() fetches that processor
     * again on every call.
     */
    public static i_2<TripEvent> newInstance(final c_2<TripEvent> processor) {
        return j_2.e(TripEventStreams.toLatestStream(processor));
    }

    @Override
    public i_2<TripEvent> get() {
        return newInstance(this.sourceProvider.get());
    }
}
