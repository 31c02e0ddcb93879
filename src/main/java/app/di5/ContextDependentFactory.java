package app.di5;

import android.content.Context;
import app.core.resources.ResourceProvider;
import app.resources.EmptyResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ResourceProvider from a Context, another ResourceProvider and an EmptyResourceProvider,
 * all resolved afresh on each get().
 */
public final class ContextDependentFactory implements Factory<ResourceProvider> {
  private final AppModule moduleInstance;

  private final Provider<Context> contextProvider;

  /**
   * Yields the same type this factory produces, so it must come from another binding. Pointing it
   * here would make get() recurse without end.
   */
  private final Provider<ResourceProvider> screenStateProvider;

  private final Provider<EmptyResourceProvider> preferencesProvider;

  public ContextDependentFactory(AppModule moduleInstance,
      Provider<Context> contextProvider,
      Provider<ResourceProvider> screenStateProvider,
      Provider<EmptyResourceProvider> preferencesProvider) {
    this.moduleInstance = moduleInstance;
    this.contextProvider = contextProvider;
    this.screenStateProvider = screenStateProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideContextDependent(moduleInstance, contextProvider.get(), screenStateProvider.get(), preferencesProvider.get());
  }

  public static ContextDependentFactory create(AppModule moduleInstance,
      Provider<Context> contextProvider,
      Provider<ResourceProvider> screenStateProvider,
      Provider<EmptyResourceProvider> preferencesProvider) {
    return new ContextDependentFactory(moduleInstance, contextProvider, screenStateProvider, preferencesProvider);
  }

  public static ResourceProvider provideContextDependent(AppModule moduleInstance, Context context,
      ResourceProvider screenState, EmptyResourceProvider preferences) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideLocationChain(context, screenState, preferences));
  }
}
