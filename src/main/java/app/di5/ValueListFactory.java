package app.di5;

import java.util.List;
import nu.e_2;
import nu.j_2;
import yv.a_2;
import app.navigation4.Destination2;

/**
 * Input and output are both List<Destination2>, so listProvider must not resolve back to this
 * factory, or get() would recurse without end.
 */
public final class ValueListFactory implements e_2<List<Destination2>> {
  private final a_2<List<Destination2>> listProvider;

  public ValueListFactory(a_2<List<Destination2>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public List<Destination2> get() {
    return provideValueList(listProvider.get());
  }

  public static ValueListFactory create(a_2<List<Destination2>> listProvider) {
    return new ValueListFactory(listProvider);
  }

  public static List<Destination2> provideValueList(List<Destination2> list) {
    return j_2.e(NavigationModule.createWhitelistExcluding(list));
  }
}
