package app.notification;

import nu.j_2;

public final class BadgeCountFactory implements nu.e_2<wv.a_2<Integer>> {
  private static final class InstanceHolder {
    private static final BadgeCountFactory INSTANCE = new BadgeCountFactory();
  }

  public static BadgeCountFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * createProgressSubject is called again on every get(). Nothing is cached in this class.
   */
  public static wv.a_2<Integer> newInstance() {
    return j_2.e(SyncNotifications.createProgressSubject());
  }

  @Override
  public wv.a_2<Integer> get() {
    return newInstance();
  }
}
