package app.radar.store;

import app.radar.actions.RadarAction;

import nu.Factory;

import nu.Preconditions;

import tv.c_2;

/**
 * Supplies c_2<RadarAction>. Each get() calls createStateSubject() again, so sharing one subject
 * must be arranged by scoping.
 */
public final class StateSubjectProvider implements Factory<c_2<RadarAction>> {
  public static StateSubjectProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static c_2<RadarAction> provide() {
    return Preconditions.e(RadarStoreProviders.createStateSubject());
  }

  @Override
  public c_2<RadarAction> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final StateSubjectProvider INSTANCE = new StateSubjectProvider();
  }
}
