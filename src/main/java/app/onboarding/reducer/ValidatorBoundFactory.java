/*
 * Supplies EmailValidationReducer objects, each wrapping a CredentialsValidator pulled from an
 * injected Provider.
 */
package app.onboarding.reducer;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidatorBoundFactory implements Factory<EmailValidationReducer> {
  private final Provider<CredentialsValidator> validatorProvider;

  public ValidatorBoundFactory(Provider<CredentialsValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public EmailValidationReducer get() {
    // Each call fetches the validator and builds a distinct reducer, so reducers share a validator
    // only if the provider returns the same one.
    return newInstance(validatorProvider.get());
  }

  public static ValidatorBoundFactory create(Provider<CredentialsValidator> validatorProvider) {
    return new ValidatorBoundFactory(validatorProvider);
  }

  /**
   * Static path for callers that already hold a validator and want to skip the provider.
   */
  public static EmailValidationReducer newInstance(CredentialsValidator CredentialsValidator) {
    return new EmailValidationReducer(CredentialsValidator);
  }
}
