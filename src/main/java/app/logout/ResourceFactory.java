/*
 * Supplies new ForceLogoutParser objects through one shared factory instance. The holder class
 * creates that instance on the first getInstance(), while each get() still builds a fresh parser.
 */
package app.logout;

public final class ResourceFactory implements dagger.internal.Factory<ForceLogoutParser> {
  private static final class SingletonHolder {
    private static final ResourceFactory instance = new ResourceFactory();
  }

  public static ResourceFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static ForceLogoutParser newInstance() {
    return new ForceLogoutParser();
  }

  @Override
  public ForceLogoutParser get() {
    return newInstance();
  }
}
