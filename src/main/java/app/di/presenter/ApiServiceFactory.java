package app.di.presenter;

import preferences.UserPreferences;

import app.core.resources.SchedulerSource;

import nu.e_2;

/**
 * Builds LocalApplicationOpenedEventDataSource, which is the type PresenterFactory takes as its
 * first dependency.
 */
public final class ApiServiceFactory implements e_2<LocalApplicationOpenedEventDataSource> {
    private final yv.a_2<UserPreferences> userPreferences;
    private final yv.a_2<SchedulerSource> schedulerSource;

    public ApiServiceFactory(yv.a_2<UserPreferences> userPreferences, yv.a_2<SchedulerSource> schedulerSource) {
        this.userPreferences = userPreferences;
        this.schedulerSource = schedulerSource;
    }

    public static ApiServiceFactory create(yv.a_2<UserPreferences> userPreferences, yv.a_2<SchedulerSource> schedulerSource) {
        return new ApiServiceFactory(userPreferences, schedulerSource);
    }

    public static LocalApplicationOpenedEventDataSource newInstance(
            UserPreferences userPreferences, SchedulerSource schedulerSource) {
        return new LocalApplicationOpenedEventDataSource(
                userPreferences, schedulerSource);
    }

    @Override
    public LocalApplicationOpenedEventDataSource get() {
        // Both dependencies are read afresh on each call, so a new data source is returned every
        // time.
        return newInstance(
                userPreferences.get(), schedulerSource.get());
    }
}
