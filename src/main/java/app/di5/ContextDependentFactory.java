package app.di5;

import android.content.Context;
import app.core.resources.ResourceProvider;
import app.resources.EmptyResourceProvider;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Builds a ResourceProvider from a Context, another ResourceProvider and an EmptyResourceProvider,
 * all resolved afresh on each get().
 */
public final class ContextDependentFactory implements e_2<ResourceProvider> {
  private final AppModule moduleInstance;

  private final a_2<Context> contextProvider;

  /**
   * Yields the same type this factory produces, so it must come from another binding. Pointing it
   * here would make get() recurse without end.
   */
  private final a_2<ResourceProvider> screenStateProvider;

  private final a_2<EmptyResourceProvider> preferencesProvider;

  public ContextDependentFactory(AppModule moduleInstance,
      a_2<Context> contextProvider,
      a_2<ResourceProvider> screenStateProvider,
      a_2<EmptyResourceProvider> preferencesProvider) {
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
      a_2<Context> contextProvider,
      a_2<ResourceProvider> screenStateProvider,
      a_2<EmptyResourceProvider> preferencesProvider) {
    return new ContextDependentFactory(moduleInstance, contextProvider, screenStateProvider, preferencesProvider);
  }

  public static ResourceProvider provideContextDependent(AppModule moduleInstance, Context context,
      ResourceProvider screenState, EmptyResourceProvider preferences) {
    return j_2.e(moduleInstance.provideLocationChain(context, screenState, preferences));
  }
}
