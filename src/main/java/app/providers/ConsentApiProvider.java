/*
 * Dagger factory that obtains a ConsentsRecyclerAdapter by calling createConsentStore on the
 * ConsentStoreFactory it was built with.
 */
package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentApiProvider implements Factory<ConsentsRecyclerAdapter> {
  /**
   * The module is fixed at construction and reused for every get call.
   */
  private final ConsentStoreFactory module;

  public ConsentApiProvider(ConsentStoreFactory module) {
    this.module = module;
  }

  @Override
  public ConsentsRecyclerAdapter get() {
    return provide(module);
  }

  public static ConsentApiProvider create(ConsentStoreFactory module) {
    return new ConsentApiProvider(module);
  }

  public static ConsentsRecyclerAdapter provide(ConsentStoreFactory storeFactory) {
    // Each call asks the module again; a null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(storeFactory.createConsentStore());
  }
}
