/*
 * Supplies PermissionConsentFilter objects for injection, each built from the string list that the
 * blackList provider returns at the moment get() runs.
 */
package app.consents.filter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PermissionConsentFilterFactory implements Factory<PermissionConsentFilter> {
  private final Provider<List<String>> blackList;

  public PermissionConsentFilterFactory(Provider<List<String>> blackList) {
    this.blackList = blackList;
  }

  @Override
  public PermissionConsentFilter get() {
    // The provider is read again on every call, so no filter instance is reused between calls.
    return newInstance(blackList.get());
  }

  public static PermissionConsentFilterFactory create(Provider<List<String>> blackList) {
    return new PermissionConsentFilterFactory(blackList);
  }

  public static PermissionConsentFilter newInstance(List<String> blackList) {
    return new PermissionConsentFilter(blackList);
  }
}
