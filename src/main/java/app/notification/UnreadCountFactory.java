/*
 * Exposes the Integer BehaviorSubject returned by SyncNotifications.createResultSubject through
 * one lazily created factory; a null result makes newInstance throw NullPointerException, and each
 * get() calls that method again instead of caching.
 */
package app.notification;

import dagger.internal.Preconditions;

public final class UnreadCountFactory implements dagger.internal.Factory<io.reactivex.subjects.BehaviorSubject<Integer>> {
  private static final class InstanceHolder {
    private static final UnreadCountFactory INSTANCE = new UnreadCountFactory();
  }

  public static UnreadCountFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static io.reactivex.subjects.BehaviorSubject<Integer> newInstance() {
    return Preconditions.checkNotNullFromProvides(SyncNotifications.createResultSubject());
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Integer> get() {
    return newInstance();
  }
}
