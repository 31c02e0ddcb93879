package app.di5;

import account.sync.AccountTokenInvalidator;
import app.repository.UserSession;

public final class AccountTokenInvalidatorFactory implements nu.e_2<AccountTokenInvalidator> {
  /**
   * Wraps AppModule.provideSessionRepository with the UserSession to use.
   */
  public static AccountTokenInvalidator provideValidationRule(AppModule instance,
      UserSession stateManager) {
    return nu.j_2.e(instance.provideSessionRepository(stateManager));
  }
}
