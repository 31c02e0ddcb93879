/*
 * Supplies a TripIdProvider through the static provideNavigator, which passes a
 * FixedCacheDurationProvider to AppModule.provideCameraRepository and throws if that returns null.
 */
package app.di5;

import app.scouting.FixedCacheDurationProvider;
import app.scouting.TripIdProvider;

public final class NavigatorProvider implements dagger.internal.Factory<TripIdProvider> {
  @Override
  public TripIdProvider get() {
    throw new UnsupportedOperationException();
  }

  public static TripIdProvider provideNavigator(AppModule instance,
      FixedCacheDurationProvider zoomCache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCameraRepository(zoomCache));
  }
}
