/*
 * Dagger factory that takes a List of Destination2 from listProvider and returns the list
 * NavigationModule.createWhitelistExcluding produces for it.
 */
package app.di5;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.navigation4.Destination2;

public final class ValueListFactory implements Factory<List<Destination2>> {
  private final Provider<List<Destination2>> listProvider;

  public ValueListFactory(Provider<List<Destination2>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public List<Destination2> get() {
    return provideValueList(listProvider.get());
  }

  public static ValueListFactory create(Provider<List<Destination2>> listProvider) {
    return new ValueListFactory(listProvider);
  }

  public static List<Destination2> provideValueList(List<Destination2> list) {
    // Whatever createWhitelistExcluding returns is handed out; null raises NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(NavigationModule.createWhitelistExcluding(list));
  }
}
