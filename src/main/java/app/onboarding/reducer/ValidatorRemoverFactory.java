/*
 * Supplies SignUpWithEmailReducer2 objects that take both a CredentialsValidator and a
 * CredentialsJunkRemover, each held as an injected Provider and resolved only when a reducer is
 * requested.
 */
package app.onboarding.reducer;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidatorRemoverFactory implements Factory<SignUpWithEmailReducer2> {
  private final Provider<CredentialsValidator> validatorProvider;

  private final Provider<CredentialsJunkRemover> removerProvider;

  public ValidatorRemoverFactory(Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> removerProvider) {
    this.validatorProvider = validatorProvider;
    this.removerProvider = removerProvider;
  }

  @Override
  public SignUpWithEmailReducer2 get() {
    // The validator is resolved before the remover on each call, and a new reducer results every
    // time.
    return newInstance(validatorProvider.get(), removerProvider.get());
  }

  public static ValidatorRemoverFactory create(
      Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> removerProvider) {
    return new ValidatorRemoverFactory(validatorProvider, removerProvider);
  }

  /**
   * Static path for callers already holding both objects, which reach the reducer's constructor
   * validator first, remover second.
   */
  public static SignUpWithEmailReducer2 newInstance(
      CredentialsValidator CredentialsValidator,
      CredentialsJunkRemover CredentialsJunkRemover) {
    return new SignUpWithEmailReducer2(CredentialsValidator,CredentialsJunkRemover);
  }
}
