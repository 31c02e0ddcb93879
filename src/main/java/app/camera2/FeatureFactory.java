package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import app.norvonix.logic.CellHeaderFactory;

import app.core.tasks.CropCodeResourceNames;

import app.di.holder.TimeSource;

import app.preferences.ArgumentRegistry;

import cropdata.CropRepository;

import navigation.NavigatorProvider;

import yv.a_2;

/**
 * Keeps one reference per dependency and resolves them only when build runs. Each view model gets
 * what the references yield at that moment, plus its own SavedStateHandle.
 */
public final class FeatureFactory {
  private final a_2<NavigatorProvider> repository;

  private final a_2<CellHeaderFactory> cellHeaderFactoryProvider;

  private final a_2<CropCodeResourceNames> cropCodeResourceNamesProvider;

  private final a_2<ArgumentRegistry> argumentRegistryProvider;

  private final a_2<ResourceProvider> resourcesProvider;

  private final a_2<CropRepository> cropRepositoryProvider;

  private final a_2<TimeSource> timeSourceProvider;

  public FeatureFactory(a_2<NavigatorProvider> repository,
      a_2<CellHeaderFactory> cellHeaderFactoryProvider,
      a_2<CropCodeResourceNames> cropCodeResourceNamesProvider,
      a_2<ArgumentRegistry> argumentRegistryProvider,
      a_2<ResourceProvider> resourcesProvider,
      a_2<CropRepository> cropRepositoryProvider,
      a_2<TimeSource> timeSourceProvider) {
    this.repository = repository;
    this.cellHeaderFactoryProvider = cellHeaderFactoryProvider;
    this.cropCodeResourceNamesProvider = cropCodeResourceNamesProvider;
    this.argumentRegistryProvider = argumentRegistryProvider;
    this.resourcesProvider = resourcesProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.timeSourceProvider = timeSourceProvider;
    return;
  }

  /**
   * Every dependency is resolved again on each call, in constructor order, with owner last.
   * Nothing is cached, so each call returns a new view model.
   */
  public DorlaLorFeatureViewModel build(SavedStateHandle owner) {
    return newInstance(this.repository.get(), this.cellHeaderFactoryProvider.get(), this.cropCodeResourceNamesProvider.get(), this.argumentRegistryProvider.get(), this.resourcesProvider.get(), this.cropRepositoryProvider.get(), this.timeSourceProvider.get(), owner);
  }

  public static FeatureFactory create(a_2<NavigatorProvider> repository,
      a_2<CellHeaderFactory> cellHeaderFactoryProvider,
      a_2<CropCodeResourceNames> cropCodeResourceNamesProvider,
      a_2<ArgumentRegistry> argumentRegistryProvider,
      a_2<ResourceProvider> resourcesProvider,
      a_2<CropRepository> cropRepositoryProvider,
      a_2<TimeSource> timeSourceProvider) {
    return new FeatureFactory(repository, cellHeaderFactoryProvider, cropCodeResourceNamesProvider, argumentRegistryProvider, resourcesProvider, cropRepositoryProvider, timeSourceProvider);
  }

  /**
   * Parameters map by position onto the DorlaLorFeatureViewModel constructor. Change
   * this signature, create and build together if that constructor changes.
   */
  public static DorlaLorFeatureViewModel newInstance(NavigatorProvider repository,
      CellHeaderFactory cellHeaderFactory, CropCodeResourceNames cropCodeResourceNames,
      ArgumentRegistry argumentRegistry, ResourceProvider resources,
      CropRepository cropRepository, TimeSource timeSource, SavedStateHandle owner) {
    return new DorlaLorFeatureViewModel(repository, cellHeaderFactory, cropCodeResourceNames, argumentRegistry, resources, cropRepository, timeSource, owner);
  }
}
