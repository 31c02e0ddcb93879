/*
 * Dagger factory that obtains a ConsentsRecyclerAdapter by calling createConsentList on the
 * ConsentListFactory it was built with.
 */
package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentLocalProvider implements Factory<ConsentsRecyclerAdapter> {
  /**
   * The module is fixed at construction and reused for every get call.
   */
  private final ConsentListFactory module;

  public ConsentLocalProvider(ConsentListFactory module) {
    this.module = module;
  }

  @Override
  public ConsentsRecyclerAdapter get() {
    return provide(module);
  }

  public static ConsentLocalProvider create(ConsentListFactory module) {
    return new ConsentLocalProvider(module);
  }

  public static ConsentsRecyclerAdapter provide(ConsentListFactory listFactory) {
    // Each call asks the module again; a null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(listFactory.createConsentList());
  }
}
