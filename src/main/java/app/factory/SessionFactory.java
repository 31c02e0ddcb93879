package app.factory;

import app.data.LinkConverter;
import app.data.SendStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationMapper on every get() call. Both sources are read each time and nothing is
 * cached here.
 */
public final class SessionFactory implements Factory<NotificationMapper> {
    private final Provider<SendStatusMapper> coreProvider;

    private final Provider<LinkConverter> converterProvider;

    public SessionFactory(Provider<SendStatusMapper> coreProvider, Provider<LinkConverter> converterProvider) {
        this.coreProvider = coreProvider;
        this.converterProvider = converterProvider;
    }

    public static SessionFactory create(Provider<SendStatusMapper> coreProvider, Provider<LinkConverter> converterProvider) {
        return new SessionFactory(coreProvider, converterProvider);
    }

    /**
     * Static, so a mapper can be made from ready instances without going through the sources.
     */
    public static NotificationMapper newInstance(SendStatusMapper coreMapper, LinkConverter linkConverter) {
        return new NotificationMapper(coreMapper, linkConverter);
    }

    @Override
    public NotificationMapper get() {
        return newInstance(coreProvider.get(), converterProvider.get());
    }
}
