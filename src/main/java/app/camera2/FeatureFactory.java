/*
 * Builds SelectCropPerComponentViewModel, which needs a SavedStateHandle known only at creation
 * time, so instead of a Dagger Factory's get() it exposes build(savedState). It keeps seven
 * providers, resolves them inside build and appends the handle the caller passes in.
 * FeatureProviderAdapter wraps it to present the SavedStateViewModelFactory interface. create
 * forwards the providers to the constructor, and newInstance does the final construction from
 * already resolved values.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import app.norvonix.logic.CellHeaderFactory;

import app.core.tasks.CropCodeResourceNames;

import app.di.holder.TimeSource;

import app.preferences.ArgumentRegistry;

import cropdata.CropRepository;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class FeatureFactory {
  /**
   * Seven final provider fields, each set once in the constructor, form the factory's whole state.
   * One instance can therefore serve any number of build calls without one call affecting another.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<CellHeaderFactory> cellHeaderFactoryProvider;

  private final Provider<CropCodeResourceNames> cropCodeResourceNamesProvider;

  private final Provider<ArgumentRegistry> argumentRegistryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<CropRepository> cropRepositoryProvider;

  private final Provider<TimeSource> timeSourceProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until the first
   * build.
   */
  public FeatureFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<CellHeaderFactory> cellHeaderFactoryProvider,
      Provider<CropCodeResourceNames> cropCodeResourceNamesProvider,
      Provider<ArgumentRegistry> argumentRegistryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<TimeSource> timeSourceProvider) {
    this.navigationProvider = navigationProvider;
    this.cellHeaderFactoryProvider = cellHeaderFactoryProvider;
    this.cropCodeResourceNamesProvider = cropCodeResourceNamesProvider;
    this.argumentRegistryProvider = argumentRegistryProvider;
    this.resourcesProvider = resourcesProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.timeSourceProvider = timeSourceProvider;
    return;
  }

  /**
   * Every dependency is resolved again on each call, in constructor order, with savedState last.
   * Nothing is cached, so each call returns a new view model.
   */
  public SelectCropPerComponentViewModel build(SavedStateHandle savedState) {
    return newInstance(this.navigationProvider.get(), this.cellHeaderFactoryProvider.get(), this.cropCodeResourceNamesProvider.get(), this.argumentRegistryProvider.get(), this.resourcesProvider.get(), this.cropRepositoryProvider.get(), this.timeSourceProvider.get(), savedState);
  }

  /**
   * Does the same as calling the constructor: it is a static entry point and resolves nothing.
   */
  public static FeatureFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<CellHeaderFactory> cellHeaderFactoryProvider,
      Provider<CropCodeResourceNames> cropCodeResourceNamesProvider,
      Provider<ArgumentRegistry> argumentRegistryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<TimeSource> timeSourceProvider) {
    return new FeatureFactory(navigationProvider, cellHeaderFactoryProvider, cropCodeResourceNamesProvider, argumentRegistryProvider, resourcesProvider, cropRepositoryProvider, timeSourceProvider);
  }

  /**
   * Parameters map by position onto the SelectCropPerComponentViewModel constructor. Change
   * this signature, create and build together if that constructor changes.
   */
  public static SelectCropPerComponentViewModel newInstance(NavigatorProvider navigation,
      CellHeaderFactory cellHeaderFactory, CropCodeResourceNames cropCodeResourceNames,
      ArgumentRegistry argumentRegistry, ResourceProvider resources,
      CropRepository cropRepository, TimeSource timeSource, SavedStateHandle savedState) {
    return new SelectCropPerComponentViewModel(navigation, cellHeaderFactory, cropCodeResourceNames, argumentRegistry, resources, cropRepository, timeSource, savedState);
  }
}
