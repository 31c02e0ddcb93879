/*
 * Stateless factory for the List<Destination2> built by UserSettingsModule.createDefaultWhitelist.
 * create() always returns the one shared factory, and every get() asks the module anew.
 */
package app.di5;

import app.navigation4.Destination2;
import java.util.List;

public final class ListProvider implements dagger.internal.Factory<List<Destination2>> {
  @Override
  public List<Destination2> get() {
    return provideList();
  }

  public static ListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Destination2> provideList() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserSettingsModule.createDefaultWhitelist());
  }

  private static final class InstanceHolder {
    private static final ListProvider INSTANCE = new ListProvider();
  }
}
