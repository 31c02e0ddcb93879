/*
 * Dagger factory that builds an AppUpdateViewModel from a TimeSource. get fetches the TimeSource
 * from its provider on every call and passes it to newInstance, which uses new, so each get
 * returns a separate view model.
 */
package app.update2;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

public final class IntroFragmentMembersInjectorFactory implements Factory<AppUpdateViewModel> {
    private final javax.inject.Provider<TimeSource> timeProviderProvider;

    public IntroFragmentMembersInjectorFactory(javax.inject.Provider<TimeSource> timeProviderProvider) {
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public AppUpdateViewModel get() {
        return newInstance(timeProviderProvider.get());
    }

    public static AppUpdateViewModel newInstance(TimeSource timeProvider) {
        return new AppUpdateViewModel(timeProvider);
    }

    /**
     * Only stores the provider; the TimeSource is not fetched until get is called.
     */
    public static IntroFragmentMembersInjectorFactory create(javax.inject.Provider<TimeSource> timeProviderProvider) {
        return new IntroFragmentMembersInjectorFactory(timeProviderProvider);
    }
}
