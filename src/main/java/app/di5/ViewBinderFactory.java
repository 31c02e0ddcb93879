/*
 * Supplies a StatusBarManager built by AppModule.provideCommonViewModel from a ResourceProvider.
 * get() resolves the ResourceProvider on each call and passes it, with the module, to the static
 * provideViewBinder.
 */
package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

public final class ViewBinderFactory implements dagger.internal.Factory<StatusBarManager> {
  private final AppModule module;

  /**
   * Read per get(), so each StatusBarManager gets whatever ResourceProvider the binding yields at
   * that moment.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public ViewBinderFactory(AppModule module, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ViewBinderFactory create(AppModule module,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new ViewBinderFactory(module, resourceProviderProvider);
  }

  public static StatusBarManager provideViewBinder(AppModule instance,
      ResourceProvider resourceProvider) {
    // A null StatusBarManager throws a NullPointerException here; nothing is cached between get()
    // calls.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCommonViewModel(resourceProvider));
  }

  @Override
  public StatusBarManager get() {
    return provideViewBinder(module, resourceProviderProvider.get());
  }
}
