/*
 * Supplies a Flowable<Boolean> from OpenCvDependencies.provideNonArSurfaceViewCreated, which takes
 * no dependencies. Because of that, create() always returns one shared factory object instead of
 * building a new one.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideNonArSurfaceViewCreatedFactory implements Factory<Flowable<Boolean>> {
  @Override
  public Flowable<Boolean> get() {
    // The factory itself is shared, but each get() still calls the module method again, so whether
    // the Flowable is shared depends on that method.
    return provideNonArSurfaceViewCreated();
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideNonArSurfaceViewCreatedFactory create(
      ) {
    // InstanceHolder is initialised only when create() first touches it, and the JVM's class
    // initialisation makes that single construction thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Flowable<Boolean> provideNonArSurfaceViewCreated() {
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.INSTANCE.provideNonArSurfaceViewCreated());
  }

  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_OpenCvDependencies_ProvideNonArSurfaceViewCreatedFactory INSTANCE = new OpenCvFragmentModule_OpenCvDependencies_ProvideNonArSurfaceViewCreatedFactory();
  }
}
