package app.network;

import nu.e_2;

import nu.j_2;

import tv.c_2;

public final class ChannelFactory implements e_2<c_2<TripEvent>> {

    public static ChannelFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only the factory is a singleton; every get() calls createPublishProcessor again.
     */
    public static c_2<TripEvent> newInstance() {
        return j_2.e(TripEventStreams.createPublishProcessor());
    }

    @Override
    public c_2<TripEvent> get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final ChannelFactory instance = new ChannelFactory();

        private InstanceHolder() {
        }

    }
}
