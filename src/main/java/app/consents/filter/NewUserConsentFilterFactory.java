/*
 * Supplies NewUserConsentFilter objects for injection, each built from the string list that the
 * blackList provider returns at the moment get() runs.
 */
package app.consents.filter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NewUserConsentFilterFactory implements Factory<NewUserConsentFilter> {
  private final Provider<List<String>> blackList;

  public NewUserConsentFilterFactory(Provider<List<String>> blackList) {
    this.blackList = blackList;
  }

  @Override
  public NewUserConsentFilter get() {
    // The provider is read again on every call, so each filter gets the list that is current then.
    return newInstance(blackList.get());
  }

  public static NewUserConsentFilterFactory create(Provider<List<String>> blackList) {
    return new NewUserConsentFilterFactory(blackList);
  }

  public static NewUserConsentFilter newInstance(List<String> blackList) {
    return new NewUserConsentFilter(blackList);
  }
}
