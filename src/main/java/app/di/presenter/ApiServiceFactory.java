/*
 * Builds LocalApplicationOpenedEventDataSource for Dagger from UserPreferences and SchedulerSource
 * providers; each get asks both providers and constructs a new data source.
 */
package app.di.presenter;

import app.preferences.UserPreferences;

import app.core.resources.SchedulerSource;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<LocalApplicationOpenedEventDataSource> {
    private final javax.inject.Provider<UserPreferences> userPreferences;
    private final javax.inject.Provider<SchedulerSource> schedulerSource;

    public ApiServiceFactory(javax.inject.Provider<UserPreferences> userPreferences, javax.inject.Provider<SchedulerSource> schedulerSource) {
        this.userPreferences = userPreferences;
        this.schedulerSource = schedulerSource;
    }

    public static ApiServiceFactory create(javax.inject.Provider<UserPreferences> userPreferences, javax.inject.Provider<SchedulerSource> schedulerSource) {
        return new ApiServiceFactory(userPreferences, schedulerSource);
    }

    /**
     * The argument order must match the LocalApplicationOpenedEventDataSource constructor,
     * preferences first and scheduler source second; both values pass through unchanged.
     */
    public static LocalApplicationOpenedEventDataSource newInstance(
            UserPreferences userPreferences, SchedulerSource schedulerSource) {
        return new LocalApplicationOpenedEventDataSource(
                userPreferences, schedulerSource);
    }

    /**
     * Nothing is cached, so two calls give two data sources, though they share one UserPreferences
     * if that provider is scoped.
     */
    @Override
    public LocalApplicationOpenedEventDataSource get() {
        return newInstance(
                userPreferences.get(), schedulerSource.get());
    }
}
