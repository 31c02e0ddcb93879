/*
 * Supplies the List<Destination2> returned by NavigationModule.createRestrictedNodes; it takes no
 * inputs and uses a single lazily built factory instance.
 */
package app.di5;

import app.navigation4.Destination2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class ValidationRulesFactory implements Factory<List<Destination2>> {
  public static ValidationRulesFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * Calls the module each time; a null list throws NullPointerException, while an empty list
   * passes through unchanged.
   */
  public static List<Destination2> provideInstance() {
    return Preconditions.checkNotNull(NavigationModule.createRestrictedNodes());
  }

  @Override
  public List<Destination2> get() {
    return provideInstance();
  }

  private static final class Holder {
    private static final ValidationRulesFactory INSTANCE = new ValidationRulesFactory();
  }
}
