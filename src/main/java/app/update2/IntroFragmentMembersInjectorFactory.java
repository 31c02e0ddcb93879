package app.update2;

import app.di.holder.TimeSource;

import nu.e_2;

public final class IntroFragmentMembersInjectorFactory implements e_2<AppUpdateViewModel> {
    private final yv.a_2<TimeSource> timeSourceProvider;

    public IntroFragmentMembersInjectorFactory(yv.a_2<TimeSource> provider) {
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

    public static IntroFragmentMembersInjectorFactory create(yv.a_2<TimeSource> timeSourceProvider) {
        return new IntroFragmentMembersInjectorFactory(timeSourceProvider);
    }
}
