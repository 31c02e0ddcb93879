package app.onboarding.reducer;

import dagger.internal.Factory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import javax.inject.Provider;

public final class PhoneNumberReducerFactory implements Factory<PhoneNumberReducer> {
  private final Provider<PhoneNumberUtil> provider;

  public PhoneNumberReducerFactory(Provider<PhoneNumberUtil> provider) {
    this.provider = provider;
  }

  @Override
  public PhoneNumberReducer get() {
    return newInstance(provider.get());
  }

  public static PhoneNumberReducerFactory create(Provider<PhoneNumberUtil> provider) {
    return new PhoneNumberReducerFactory(provider);
  }

  public static PhoneNumberReducer newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberReducer(phoneNumberUtil);
  }
}
