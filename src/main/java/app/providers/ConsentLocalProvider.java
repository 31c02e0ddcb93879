package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentLocalProvider implements Factory<ConsentsRecyclerAdapter> {
  /**
   * Calls createConsentList() on every invocation, and this class caches nothing.
   */
  public static ConsentsRecyclerAdapter provide(ConsentListFactory listFactory) {
    return Preconditions.checkNotNullFromProvides(listFactory.createConsentList());
  }
}
