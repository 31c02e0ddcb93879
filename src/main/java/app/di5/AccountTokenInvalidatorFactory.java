/*
 * Holds a single static helper, with no get of its own, that builds an AccountTokenInvalidator by
 * passing the given UserSession to AppModule.provideSessionRepository and rejecting a null result.
 */
package app.di5;

import account.sync.AccountTokenInvalidator;
import app.repository.UserSession;

public abstract class AccountTokenInvalidatorFactory implements dagger.internal.Factory<AccountTokenInvalidator> {
  public static AccountTokenInvalidator provideValidationRule(AppModule instance,
      UserSession stateManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(stateManager));
  }
}
