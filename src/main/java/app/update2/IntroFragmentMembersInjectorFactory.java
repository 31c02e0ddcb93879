package app.update2;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

public final class IntroFragmentMembersInjectorFactory implements Factory<AppUpdateViewModel> {
    private final javax.inject.Provider<TimeSource> timeSourceProvider;

    public IntroFragmentMembersInjectorFactory(javax.inject.Provider<TimeSource> provider) {
        this.timeSourceProvider = provider;
    }

    /**
     * Each call builds a new AppUpdateViewModel and asks the provider for a TimeSource every time.
     */
    @Override
    public AppUpdateViewModel get() {
        return newInstance(timeSourceProvider.get());
    }

    /**
     * Builds without a provider, for callers that already hold a TimeSource.
     */
    public static AppUpdateViewModel newInstance(TimeSource timeSource) {
        return new AppUpdateViewModel(timeSource);
    }

    public static IntroFragmentMembersInjectorFactory create(javax.inject.Provider<TimeSource> timeSourceProvider) {
        return new IntroFragmentMembersInjectorFactory(timeSourceProvider);
    }
}
