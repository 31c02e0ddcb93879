/*
 * Singleton Factory for the PublishProcessor of RadarAction produced by
 * RadarStoreProviders.createStateSubject(). Unlike a BehaviorProcessor, a PublishProcessor replays
 * nothing, so subscribers only see actions emitted after they subscribe.
 */
package app.radar.store;

import app.radar.actions.RadarAction;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * Supplies PublishProcessor<RadarAction>. Each get() calls createStateSubject() again, so sharing one subject
 * must be arranged by scoping.
 */
public final class StateSubjectProvider implements Factory<PublishProcessor<RadarAction>> {
  public static StateSubjectProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishProcessor<RadarAction> provide() {
    // A null processor fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.createStateSubject());
  }

  @Override
  public PublishProcessor<RadarAction> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final StateSubjectProvider INSTANCE = new StateSubjectProvider();
  }
}
