package app.onboarding.reducer;

import nu.e_2;
import ru.i_2;
import yv.a_2;

public final class PhoneNumberReducerFactory implements e_2<PhoneNumberReducer> {
  private final a_2<i_2> provider;

  public PhoneNumberReducerFactory(a_2<i_2> provider) {
    this.provider = provider;
  }

  @Override
  public PhoneNumberReducer get() {
    return newInstance(provider.get());
  }

  public static PhoneNumberReducerFactory create(a_2<i_2> provider) {
    return new PhoneNumberReducerFactory(provider);
  }

  public static PhoneNumberReducer newInstance(i_2 phoneNumberUtil) {
    return new PhoneNumberReducer(phoneNumberUtil);
  }
}
