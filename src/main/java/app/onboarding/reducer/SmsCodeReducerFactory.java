package app.onboarding.reducer;

import nu.e_2;

public final class SmsCodeReducerFactory implements e_2<SmsCodeReducer> {
  @Override
  public SmsCodeReducer get() {
    return newInstance();
  }

  public static SmsCodeReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsCodeReducer newInstance() {
    return new SmsCodeReducer();
  }

  private static final class InstanceHolder {
    private static final SmsCodeReducerFactory INSTANCE = new SmsCodeReducerFactory();
  }
}
