package app.providers;

import app.consents.adapter.ConsentsRecyclerAdapter;

import nu.e_2;
import nu.j_2;

public final class ConsentApiProvider implements e_2<ConsentsRecyclerAdapter> {
  /**
   * Calls createConsentStore() on every invocation, and this class caches nothing.
   */
  public static ConsentsRecyclerAdapter provide(ConsentStoreFactory storeFactory) {
    return j_2.e(storeFactory.createConsentStore());
  }
}
