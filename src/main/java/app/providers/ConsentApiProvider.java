package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentApiProvider implements Factory<ConsentsRecyclerAdapter> {
  /**
   * Calls createConsentStore() on every invocation, and this class caches nothing.
   */
  public static ConsentsRecyclerAdapter provide(ConsentStoreFactory storeFactory) {
    return Preconditions.checkNotNullFromProvides(storeFactory.createConsentStore());
  }
}
