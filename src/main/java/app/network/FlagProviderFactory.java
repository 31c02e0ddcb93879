/*
 * Supplies a BehaviorSubject of Boolean from TripEventStreams.getActiveStateSubject, given the
 * ReferenceCache that the stored provider yields. Whether repeated calls return the same subject
 * rests with getActiveStateSubject, not with this factory.
 */
package app.network;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagProviderFactory implements Factory<io.reactivex.subjects.BehaviorSubject<Boolean>> {

    private final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

    public FlagProviderFactory(final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
    }

    public static FlagProviderFactory create(final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        return new FlagProviderFactory(sharedObjectsWeakRefStoreProvider);
    }

    public static io.reactivex.subjects.BehaviorSubject<Boolean> newInstance(final ReferenceCache sharedObjectsWeakRefStore) {
        // checkNotNullFromProvides makes a null result fail at once with a NullPointerException
        // instead of reaching consumers.
        return Preconditions.checkNotNullFromProvides(TripEventStreams.getActiveStateSubject(sharedObjectsWeakRefStore));
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
        return newInstance(this.sharedObjectsWeakRefStoreProvider.get());
    }
}
