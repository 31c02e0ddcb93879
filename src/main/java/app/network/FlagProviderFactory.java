package app.network;

import app.fragment.ReferenceCache;

import nu.e_2;

import nu.j_2;

import yv.a_2;

public final class FlagProviderFactory implements e_2<wv.a_2<Boolean>> {

    private final a_2<ReferenceCache> storeProvider;

    public FlagProviderFactory(final a_2<ReferenceCache> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static FlagProviderFactory create(final a_2<ReferenceCache> storeProvider) {
        return new FlagProviderFactory(storeProvider);
    }

    /**
     * Delegates to TripEventStreams with the given store; get() fetches the ReferenceCache again
     * on every call.
     */
    public static wv.a_2<Boolean> newInstance(final ReferenceCache objectStore) {
        return j_2.e(TripEventStreams.getActiveStateSubject(objectStore));
    }

    @Override
    public wv.a_2<Boolean> get() {
        return newInstance(this.storeProvider.get());
    }
}
