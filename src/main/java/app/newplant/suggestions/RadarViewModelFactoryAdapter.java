/*
 * Adapts RadarViewModelFactory to the PlantSuggestionViewModel.Factory interface: create(owner)
 * forwards to factory.get(owner), and provide() wraps one adapter in an InstanceFactory so every
 * Provider.get() returns that same adapter.
 */
package app.newplant.suggestions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RadarViewModelFactoryAdapter implements PlantSuggestionViewModel.Factory {
  private final RadarViewModelFactory factory;

  RadarViewModelFactoryAdapter(RadarViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public PlantSuggestionViewModel create(SavedStateHandle owner) {
    return factory.get(owner);
  }

  public static Provider<PlantSuggestionViewModel.Factory> provide(
      RadarViewModelFactory factory) {
    return InstanceFactory.create(new RadarViewModelFactoryAdapter(factory));
  }
}
