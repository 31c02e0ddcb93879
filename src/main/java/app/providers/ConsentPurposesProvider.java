package app.providers;

import java.util.List;

import nu.e_2;
import nu.j_2;

public final class ConsentPurposesProvider implements e_2<List<String>> {
  @Override
  public List<String> get() {
    return providePurposes();
  }

  public static ConsentPurposesProvider create() {
    return PurposesProviderHolder.INSTANCE;
  }

  /**
   * Stateless: every call, including get(), reads ConsentTypes.defaultConsents() again.
   */
  public static List<String> providePurposes() {
    return j_2.e(ConsentTypes.defaultConsents());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, and does so thread-safely.
   */
  private static final class PurposesProviderHolder {
    private static final ConsentPurposesProvider INSTANCE = new ConsentPurposesProvider();
  }
}
