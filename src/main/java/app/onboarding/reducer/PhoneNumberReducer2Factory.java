/*
 * Builds PhoneNumberReducer2 objects around a PhoneNumberUtil taken from an injected Provider,
 * which is the factory's only state.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import javax.inject.Provider;

public final class PhoneNumberReducer2Factory implements Factory<PhoneNumberReducer2> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberReducer2Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberReducer2 get() {
    // The util is fetched anew on each get() and a new reducer is built each time; any sharing of
    // the util depends on the provider's scope.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberReducer2Factory create(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberReducer2Factory(phoneNumberUtilProvider);
  }

  public static PhoneNumberReducer2 newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberReducer2(phoneNumberUtil);
  }
}
