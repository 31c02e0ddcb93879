package app.onboarding.reducer;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;
import nu.e_2;
import yv.a_2;

public final class ValidatorBoundFactory implements e_2<EmailValidationReducer> {
  private final a_2<CredentialsValidator> validatorProvider;

  public ValidatorBoundFactory(a_2<CredentialsValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public EmailValidationReducer get() {
    return newInstance(validatorProvider.get());
  }

  public static ValidatorBoundFactory create(a_2<CredentialsValidator> validatorProvider) {
    return new ValidatorBoundFactory(validatorProvider);
  }

  public static EmailValidationReducer newInstance(CredentialsValidator CredentialsValidator) {
    return new EmailValidationReducer(CredentialsValidator);
  }
}
