package app.di5;

import nu.e_2;
import nu.j_2;
import tv.c_2;
import uu.i_2;
import yv.a_2;

/**
 * Turns the Integer source from sourceProvider into the Integer stream, rebuilt through
 * NetworkModule on each get().
 */
public final class ObservableIntegerFactory implements e_2<i_2<Integer>> {
  private final a_2<c_2<Integer>> sourceProvider;

  public ObservableIntegerFactory(a_2<c_2<Integer>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public i_2<Integer> get() {
    return provideObservableInteger(sourceProvider.get());
  }

  public static ObservableIntegerFactory create(
      a_2<c_2<Integer>> sourceProvider) {
    return new ObservableIntegerFactory(sourceProvider);
  }

  public static i_2<Integer> provideObservableInteger(c_2<Integer> source) {
    return j_2.e(NetworkModule.INSTANCE.asIntegerStream(source));
  }
}
