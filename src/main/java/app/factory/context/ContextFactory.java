/*
 * Dagger factory that turns a Context provider into a new NotificationHelper on every get(). It
 * caches nothing, so any scoping is left to whatever wraps it.
 */
package app.factory.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link NotificationHelper} objects
 */
public final class ContextFactory implements Factory<NotificationHelper> {

  private final Provider<Context> context;

  public ContextFactory(Provider<Context> context) {
    this.context = context;
  }

  public static ContextFactory create(Provider<Context> context) {
    return new ContextFactory(context);
  }

  public static NotificationHelper newInstance(Context context) {
    return new NotificationHelper(context);
  }

  @Override public NotificationHelper get() {
    // The Context is pulled from the provider at each call, not when the factory is constructed.
    return newInstance(context.get());
  }
}
