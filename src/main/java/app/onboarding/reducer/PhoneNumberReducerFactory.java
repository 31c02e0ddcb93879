/*
 * Builds PhoneNumberReducer objects around a PhoneNumberUtil drawn from an injected Provider, the
 * one field this factory keeps.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import javax.inject.Provider;

public final class PhoneNumberReducerFactory implements Factory<PhoneNumberReducer> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberReducerFactory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberReducer get() {
    // Each call resolves the util again and wraps it in a distinct reducer, so reuse of the util
    // depends only on how the provider is scoped.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberReducerFactory create(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberReducerFactory(phoneNumberUtilProvider);
  }

  public static PhoneNumberReducer newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberReducer(phoneNumberUtil);
  }
}
