/*
 * Exposes the Integer BehaviorSubject returned by SyncNotifications.createProgressSubject through
 * one lazily created factory; newInstance turns a null result into a NullPointerException, and
 * get() caches nothing, calling that method every time.
 */
package app.notification;

import dagger.internal.Preconditions;

public final class BadgeCountFactory implements dagger.internal.Factory<io.reactivex.subjects.BehaviorSubject<Integer>> {
  private static final class InstanceHolder {
    private static final BadgeCountFactory INSTANCE = new BadgeCountFactory();
  }

  public static BadgeCountFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static io.reactivex.subjects.BehaviorSubject<Integer> newInstance() {
    return Preconditions.checkNotNullFromProvides(SyncNotifications.createProgressSubject());
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Integer> get() {
    return newInstance();
  }
}
