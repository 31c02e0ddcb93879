package app.di5;

import app.core.resources.NumberFormatter;

/**
 * Supplies a NumberFormatter.Factory by calling AppModule.provideProgressCallbackFactory on each
 * get. It needs no other inputs and throws if the module returns null.
 */
public final class MetricsBuilderFactory implements dagger.internal.Factory<NumberFormatter.Factory> {
  private final AppModule module;

  public MetricsBuilderFactory(AppModule module) {
    this.module = module;
  }

  public static MetricsBuilderFactory create(AppModule module) {
    return new MetricsBuilderFactory(module);
  }

  public static NumberFormatter.Factory provideMetricsBuilder(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProgressCallbackFactory());
  }

  @Override
  public NumberFormatter.Factory get() {
    return provideMetricsBuilder(module);
  }
}
