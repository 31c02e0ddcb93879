/*
 * Supplies DefaultConsentFilter objects for injection, each built from the string list that the
 * blackList provider returns at the moment get() runs.
 */
package app.consents.filter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DefaultConsentFilterFactory implements Factory<DefaultConsentFilter> {
  private final Provider<List<String>> blackList;

  public DefaultConsentFilterFactory(Provider<List<String>> blackList) {
    this.blackList = blackList;
  }

  @Override
  public DefaultConsentFilter get() {
    // The provider is read again on every call, so each filter gets the list that is current then.
    return newInstance(blackList.get());
  }

  public static DefaultConsentFilterFactory create(Provider<List<String>> blackList) {
    return new DefaultConsentFilterFactory(blackList);
  }

  public static DefaultConsentFilter newInstance(List<String> blackList) {
    return new DefaultConsentFilter(blackList);
  }
}
