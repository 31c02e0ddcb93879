package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

public final class ViewBinderFactory implements nu.e_2<StatusBarManager> {
  private final AppModule module;

  private final yv.a_2<ResourceProvider> dialogProvider;

  public ViewBinderFactory(AppModule module, yv.a_2<ResourceProvider> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  public static ViewBinderFactory create(AppModule module,
      yv.a_2<ResourceProvider> dialogProvider) {
    return new ViewBinderFactory(module, dialogProvider);
  }

  public static StatusBarManager provideViewBinder(AppModule instance,
      ResourceProvider dialogProvider) {
    // Yields the StatusBarManager that provideCommonViewModel builds from a ResourceProvider. The
    // module is fixed; the ResourceProvider is fetched anew on each get().
    return nu.j_2.e(instance.provideCommonViewModel(dialogProvider));
  }

  @Override
  public StatusBarManager get() {
    return provideViewBinder(module, dialogProvider.get());
  }
}
