package app.radar.store;

import app.radar.actions.RadarState;

import nu.Factory;

import nu.Preconditions;

import tv.a_2;

/**
 * Supplies a_2<RadarState>. Each get() calls createEventSubject() again, so a shared subject needs
 * scoping outside this class.
 */
public final class EventSubjectProvider implements Factory<a_2<RadarState>> {
  public static EventSubjectProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static a_2<RadarState> provide() {
    return Preconditions.e(RadarStoreProviders.createEventSubject());
  }

  @Override
  public a_2<RadarState> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final EventSubjectProvider INSTANCE = new EventSubjectProvider();
  }
}
