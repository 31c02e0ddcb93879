/*
 * Dagger factory that produces NotificationRepository from a notification DAO, a
 * NotificationConverter, a SourceMapper and a SchedulerProvider. get pulls each dependency from
 * its provider at call time and builds a new repository through newInstance. SourceMapper is also
 * one of NotificationConverter's inputs, so the repository and its converter may each hold one.
 * Whether they share an instance depends on how the providers are scoped.
 */
package app.di.sync;

import app.core.resources.SchedulerProvider;
import app.data.SourceMapper;
import app.notifications.NotificationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncWorkerFactory implements Factory<NotificationRepository> {
    private final Provider<NotificationConverter> notificationConverterProvider;
    private final Provider<NotificationDao> notificationDaoProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<SourceMapper> sourceMapperProvider;

    /**
     * The order is DAO, converter, source mapper, scheduler provider, the same across the
     * constructor, create and newInstance.
     */
    public SyncWorkerFactory(Provider<NotificationDao> notificationDaoProvider, Provider<NotificationConverter> notificationConverterProvider, Provider<SourceMapper> sourceMapperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.notificationDaoProvider = notificationDaoProvider;
        this.notificationConverterProvider = notificationConverterProvider;
        this.sourceMapperProvider = sourceMapperProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static SyncWorkerFactory create(Provider<NotificationDao> notificationDaoProvider, Provider<NotificationConverter> notificationConverterProvider, Provider<SourceMapper> sourceMapperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new SyncWorkerFactory(notificationDaoProvider, notificationConverterProvider, sourceMapperProvider, schedulerProviderProvider);
    }

    public static NotificationRepository newInstance(NotificationDao notificationDao, NotificationConverter notificationConverter, SourceMapper sourceMapper, SchedulerProvider schedulerProvider) {
        return new NotificationRepository(notificationDao, notificationConverter, sourceMapper, schedulerProvider);
    }

    @Override
    public NotificationRepository get() {
        // Providers are called left to right. An exception from any of them propagates out of get
        // before the repository is constructed.
        return newInstance(this.notificationDaoProvider.get(), this.notificationConverterProvider.get(), this.sourceMapperProvider.get(), this.schedulerProviderProvider.get());
    }
}
