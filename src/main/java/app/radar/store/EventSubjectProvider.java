/*
 * Exposes the radar state BehaviorProcessor from RadarStoreProviders.createEventSubject() through
 * a stateless singleton Factory.
 */
package app.radar.store;

import app.radar.actions.RadarState;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.processors.BehaviorProcessor;

/**
 * Supplies BehaviorProcessor<RadarState>. Each get() calls createEventSubject() again, so a shared subject needs
 * scoping outside this class.
 */
public final class EventSubjectProvider implements Factory<BehaviorProcessor<RadarState>> {
  public static EventSubjectProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorProcessor<RadarState> provide() {
    // checkNotNullFromProvides throws NullPointerException if createEventSubject() returns null,
    // so consumers never receive a null processor.
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.createEventSubject());
  }

  @Override
  public BehaviorProcessor<RadarState> get() {
    return provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the singleton until instance() is first used, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static final EventSubjectProvider INSTANCE = new EventSubjectProvider();
  }
}
