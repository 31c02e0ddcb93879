/*
 * Supplies the PublishProcessor of TripEvent through a lazily created singleton factory. Each
 * get() calls TripEventStreams.createPublishProcessor again. Dagger's checkNotNullFromProvides
 * throws a NullPointerException if that call returns null.
 */
package app.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class ChannelFactory implements Factory<PublishProcessor<TripEvent>> {

    public static ChannelFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static PublishProcessor<TripEvent> newInstance() {
        return Preconditions.checkNotNullFromProvides(TripEventStreams.createPublishProcessor());
    }

    @Override
    public PublishProcessor<TripEvent> get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final ChannelFactory instance = new ChannelFactory();

        private InstanceHolder() {
        }

    }
}
