/*
 * Factory that turns a Context into a ClipboardManager by delegating to the held AppModule. get()
 * resolves the Context first, then calls the static provideClipboardManager, which throws if the
 * module returns null.
 */
package app.di5;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Supplies the ClipboardManager that AppModule.provideClipboardManager derives from a Context. The
 * Context is fetched from contextProvider on each get() call.
 */
public final class ClipboardManagerProvider implements dagger.internal.Factory<ClipboardManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ClipboardManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerProvider create(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new ClipboardManagerProvider(module, contextProvider);
  }

  /**
   * Static entry point that works without a factory instance; the null check turns a null from the
   * module into an immediate exception instead of a null injection.
   */
  public static ClipboardManager provideClipboardManager(AppModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
