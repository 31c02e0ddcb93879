package app.onboarding.reducer;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;
import nu.e_2;
import yv.a_2;

public final class ValidatorRemoverFactory implements e_2<SignUpWithEmailReducer2> {
  private final a_2<CredentialsValidator> validatorProvider;

  private final a_2<CredentialsJunkRemover> removerProvider;

  public ValidatorRemoverFactory(a_2<CredentialsValidator> validatorProvider,
      a_2<CredentialsJunkRemover> removerProvider) {
    this.validatorProvider = validatorProvider;
    this.removerProvider = removerProvider;
  }

  @Override
  public SignUpWithEmailReducer2 get() {
    return newInstance(validatorProvider.get(), removerProvider.get());
  }

  public static ValidatorRemoverFactory create(
      a_2<CredentialsValidator> validatorProvider,
      a_2<CredentialsJunkRemover> removerProvider) {
    return new ValidatorRemoverFactory(validatorProvider, removerProvider);
  }

  public static SignUpWithEmailReducer2 newInstance(
      CredentialsValidator CredentialsValidator,
      CredentialsJunkRemover CredentialsJunkRemover) {
    return new SignUpWithEmailReducer2(CredentialsValidator,CredentialsJunkRemover);
  }
}
