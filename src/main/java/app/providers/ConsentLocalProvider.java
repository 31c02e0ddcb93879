package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import nu.e_2;
import nu.j_2;

public final class ConsentLocalProvider implements e_2<ConsentsRecyclerAdapter> {
  /**
   * Calls createConsentList() on every invocation, and this class caches nothing.
   */
  public static ConsentsRecyclerAdapter provide(ConsentListFactory listFactory) {
    return j_2.e(listFactory.createConsentList());
  }
}
