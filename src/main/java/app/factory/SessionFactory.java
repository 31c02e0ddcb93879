/*
 * Supplies a NotificationMapper from a SendStatusMapper and a LinkConverter. Because it is a
 * Factory of NotificationMapper, an instance can serve as ScopeFactory's converter provider. In
 * that case each ScopeFactory.get call triggers this get and receives a new mapper.
 */
package app.factory;

import app.data.LinkConverter;
import app.data.SendStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<NotificationMapper> {
    private final Provider<SendStatusMapper> sendStatusConverterProvider;

    private final Provider<LinkConverter> linkConverterProvider;

    public SessionFactory(Provider<SendStatusMapper> sendStatusConverterProvider, Provider<LinkConverter> linkConverterProvider) {
        this.sendStatusConverterProvider = sendStatusConverterProvider;
        this.linkConverterProvider = linkConverterProvider;
    }

    public static SessionFactory create(Provider<SendStatusMapper> sendStatusConverterProvider, Provider<LinkConverter> linkConverterProvider) {
        return new SessionFactory(sendStatusConverterProvider, linkConverterProvider);
    }

    public static NotificationMapper newInstance(SendStatusMapper sendStatusConverter, LinkConverter linkConverter) {
        return new NotificationMapper(sendStatusConverter, linkConverter);
    }

    /**
     * Every call builds a new mapper, resolving the send-status provider before the link provider;
     * nothing is kept between calls.
     */
    @Override
    public NotificationMapper get() {
        return newInstance(sendStatusConverterProvider.get(), linkConverterProvider.get());
    }
}
