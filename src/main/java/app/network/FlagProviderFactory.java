package app.network;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagProviderFactory implements Factory<io.reactivex.subjects.BehaviorSubject<Boolean>> {

    private final Provider<ReferenceCache> storeProvider;

    public FlagProviderFactory(final Provider<ReferenceCache> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static FlagProviderFactory create(final Provider<ReferenceCache> storeProvider) {
        return new FlagProviderFactory(storeProvider);
    }

    /**
     * Delegates to TripEventStreams with the given store; get() fetches the ReferenceCache again
     * on every call.
     */
    public static io.reactivex.subjects.BehaviorSubject<Boolean> newInstance(final ReferenceCache objectStore) {
        return Preconditions.checkNotNullFromProvides(TripEventStreams.getActiveStateSubject(objectStore));
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
        return newInstance(this.storeProvider.get());
    }
}
