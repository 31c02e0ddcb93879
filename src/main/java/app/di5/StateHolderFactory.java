package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.ActionItemAdapter;
import ui.bottomsheet.SelectedItem;

/**
 * Builds an ActionItemAdapter from the selected-item LiveData. Nothing is cached here, so each
 * get() runs the BottomSheetModule step again.
 */
public final class StateHolderFactory implements dagger.internal.Factory<ActionItemAdapter> {
  private final javax.inject.Provider<LiveData<SelectedItem>> stateProvider;

  public StateHolderFactory(javax.inject.Provider<LiveData<SelectedItem>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static StateHolderFactory create(
      javax.inject.Provider<LiveData<SelectedItem>> stateProvider) {
    return new StateHolderFactory(stateProvider);
  }

  public static ActionItemAdapter provideStateHolder(LiveData<SelectedItem> state) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createSelectedItemProvider(state));
  }

  @Override
  public ActionItemAdapter get() {
    return provideStateHolder(stateProvider.get());
  }
}
