/*
 * Builds LoadMarkersSideEffect objects from a RadarDataLoader and an RxJava Scheduler. Both are
 * resolved on each get and passed in that order. Which scheduler the effect receives is decided by
 * the graph's Scheduler binding, not by this factory.
 */
package app.radar.effects;

import app.radar.RadarDataLoader;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory<LoadMarkersSideEffect> {
  private final Provider<RadarDataLoader> radarDataLoader;

  private final Provider<Scheduler> scheduler;

  public ProcessorFactory(
      Provider<RadarDataLoader> radarDataLoader,
      Provider<Scheduler> scheduler) {
    this.radarDataLoader = radarDataLoader;
    this.scheduler = scheduler;
  }

  @Override
  public LoadMarkersSideEffect get() {
    return newInstance(radarDataLoader.get(), scheduler.get());
  }

  public static ProcessorFactory create(Provider<RadarDataLoader> radarDataLoader,
      Provider<Scheduler> scheduler) {
    return new ProcessorFactory(radarDataLoader, scheduler);
  }

  public static LoadMarkersSideEffect newInstance(RadarDataLoader radarDataLoader,
      Scheduler scheduler) {
    return new LoadMarkersSideEffect(radarDataLoader, scheduler);
  }
}
