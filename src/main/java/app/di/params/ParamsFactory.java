package app.di.params;

import app.core.resources.NumberFormatter;

import dagger.internal.Factory;

/**
 * Produces a new WeedFormatter.WeedFormatterFactory on each get(), handing it the
 * NumberFormatter.Factory from the holder. The outer WeedFormatter is never built here.
 */
public final class ParamsFactory implements Factory<WeedFormatter.WeedFormatterFactory> {
  private final javax.inject.Provider<NumberFormatter.Factory> paramsProvider;

  public ParamsFactory(javax.inject.Provider<NumberFormatter.Factory> paramsProvider2) {
    paramsProvider = paramsProvider2;
  }

  public static ParamsFactory create(javax.inject.Provider<NumberFormatter.Factory> paramsProvider2) {
    return new ParamsFactory(paramsProvider2);
  }

  public static WeedFormatter.WeedFormatterFactory newInstance(NumberFormatter.Factory params) {
    return new WeedFormatter.WeedFormatterFactory(params);
  }

  @Override
  public WeedFormatter.WeedFormatterFactory get() {
    return newInstance(paramsProvider.get());
  }
}
