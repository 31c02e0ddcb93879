package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

public final class ViewBinderFactory implements dagger.internal.Factory<StatusBarManager> {
  private final AppModule module;

  private final javax.inject.Provider<ResourceProvider> dialogProvider;

  public ViewBinderFactory(AppModule module, javax.inject.Provider<ResourceProvider> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  public static ViewBinderFactory create(AppModule module,
      javax.inject.Provider<ResourceProvider> dialogProvider) {
    return new ViewBinderFactory(module, dialogProvider);
  }

  public static StatusBarManager provideViewBinder(AppModule instance,
      ResourceProvider dialogProvider) {
    // Yields the StatusBarManager that provideCommonViewModel builds from a ResourceProvider. The
    // module is fixed; the ResourceProvider is fetched anew on each get().
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCommonViewModel(dialogProvider));
  }

  @Override
  public StatusBarManager get() {
    return provideViewBinder(module, dialogProvider.get());
  }
}
