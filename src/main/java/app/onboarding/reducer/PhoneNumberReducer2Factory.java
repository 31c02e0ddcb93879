package app.onboarding.reducer;

import dagger.internal.Factory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import javax.inject.Provider;

public final class PhoneNumberReducer2Factory implements Factory<PhoneNumberReducer2> {
  private final Provider<PhoneNumberUtil> provider;

  public PhoneNumberReducer2Factory(Provider<PhoneNumberUtil> provider) {
    this.provider = provider;
  }

  @Override
  public PhoneNumberReducer2 get() {
    return newInstance(provider.get());
  }

  public static PhoneNumberReducer2Factory create(Provider<PhoneNumberUtil> provider) {
    return new PhoneNumberReducer2Factory(provider);
  }

  public static PhoneNumberReducer2 newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberReducer2(phoneNumberUtil);
  }
}
