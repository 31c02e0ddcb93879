package app.di5;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Supplies the ClipboardManager that AppModule.provideClipboardManager derives from a Context. The
 * Context is fetched from provider on each get() call.
 */
public final class ClipboardManagerProvider implements dagger.internal.Factory<ClipboardManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> provider;

  public ClipboardManagerProvider(AppModule module, javax.inject.Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, provider.get());
  }

  public static ClipboardManagerProvider create(
      AppModule module, javax.inject.Provider<Context> provider) {
    return new ClipboardManagerProvider(module, provider);
  }

  public static ClipboardManager provideClipboardManager(AppModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
