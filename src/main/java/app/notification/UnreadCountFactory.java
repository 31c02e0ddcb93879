package app.notification;

import nu.j_2;

public final class UnreadCountFactory implements nu.e_2<wv.a_2<Integer>> {
  private static final class InstanceHolder {
    private static final UnreadCountFactory INSTANCE = new UnreadCountFactory();
  }

  public static UnreadCountFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * createResultSubject is called again on every get(). Nothing is cached in this class.
   */
  public static wv.a_2<Integer> newInstance() {
    return j_2.e(SyncNotifications.createResultSubject());
  }

  @Override
  public wv.a_2<Integer> get() {
    return newInstance();
  }
}
