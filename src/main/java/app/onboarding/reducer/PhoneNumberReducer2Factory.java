package app.onboarding.reducer;

import nu.e_2;
import ru.i_2;
import yv.a_2;

public final class PhoneNumberReducer2Factory implements e_2<PhoneNumberReducer2> {
  private final a_2<i_2> provider;

  public PhoneNumberReducer2Factory(a_2<i_2> provider) {
    this.provider = provider;
  }

  @Override
  public PhoneNumberReducer2 get() {
    return newInstance(provider.get());
  }

  public static PhoneNumberReducer2Factory create(a_2<i_2> provider) {
    return new PhoneNumberReducer2Factory(provider);
  }

  public static PhoneNumberReducer2 newInstance(i_2 phoneNumberUtil) {
    return new PhoneNumberReducer2(phoneNumberUtil);
  }
}
