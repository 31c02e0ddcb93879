package app.config.factory;

import app.core.resources.SchedulerSource;
import app.factory.singleton.EventMapper;

import json.JsonConverter;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a new RemoteUseCaseEventDataSource on each get(). All four dependencies are fetched again
 * every time.
 */
public final class ConfigRepositoryFactory implements Factory<RemoteUseCaseEventDataSource> {
    private final Provider<EventsApi> sourceProvider;

    /**
     * Supplies the String-keyed EventMapper map that is handed to the data source constructor.
     */
    private final Provider<Map<String, EventMapper>> mappingsProvider;

    /**
     * Supplies the JsonConverter, whatever the field name says.
     */
    private final Provider<JsonConverter> validatorProvider;

    private final Provider<SchedulerSource> schedulerProvider;

    public ConfigRepositoryFactory(Provider<EventsApi> sourceProvider,
                                   Provider<Map<String, EventMapper>> mappingsProvider,
                                   Provider<JsonConverter> validatorProvider,
                                   Provider<SchedulerSource> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.mappingsProvider = mappingsProvider;
        this.validatorProvider = validatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConfigRepositoryFactory create(Provider<EventsApi> sourceProvider,
                                                 Provider<Map<String, EventMapper>> mappingsProvider,
                                                 Provider<JsonConverter> validatorProvider,
                                                 Provider<SchedulerSource> schedulerProvider) {
        return new ConfigRepositoryFactory(sourceProvider, mappingsProvider, validatorProvider, schedulerProvider);
    }

    public static RemoteUseCaseEventDataSource newInstance(EventsApi source,
                                                           Map<String, EventMapper> mappings,
                                                           JsonConverter validator,
                                                           SchedulerSource scheduler) {
        return new RemoteUseCaseEventDataSource(source, mappings, validator, scheduler);
    }

    @Override
    public RemoteUseCaseEventDataSource get() {
        // Argument order follows the RemoteUseCaseEventDataSource constructor: source, mappings,
        // converter, then scheduler.
        return newInstance(sourceProvider.get(), mappingsProvider.get(), validatorProvider.get(), schedulerProvider.get());
    }
}
