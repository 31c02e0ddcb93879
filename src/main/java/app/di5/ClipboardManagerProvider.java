package app.di5;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Supplies the ClipboardManager that AppModule.provideClipboardManager derives from a Context. The
 * Context is fetched from provider on each get() call.
 */
public final class ClipboardManagerProvider implements nu.e_2<ClipboardManager> {
  private final AppModule module;

  private final yv.a_2<Context> provider;

  public ClipboardManagerProvider(AppModule module, yv.a_2<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, provider.get());
  }

  public static ClipboardManagerProvider create(
      AppModule module, yv.a_2<Context> provider) {
    return new ClipboardManagerProvider(module, provider);
  }

  public static ClipboardManager provideClipboardManager(AppModule instance,
      Context context) {
    return nu.j_2.e(instance.provideClipboardManager(context));
  }
}
