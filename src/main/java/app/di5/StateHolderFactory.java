package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.ActionItemAdapter;
import ui.bottomsheet.SelectedItem;

/**
 * Builds an ActionItemAdapter from the selected-item LiveData. Nothing is cached here, so each
 * get() runs the BottomSheetModule step again.
 */
public final class StateHolderFactory implements nu.e_2<ActionItemAdapter> {
  private final yv.a_2<LiveData<SelectedItem>> stateProvider;

  public StateHolderFactory(yv.a_2<LiveData<SelectedItem>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static StateHolderFactory create(
      yv.a_2<LiveData<SelectedItem>> stateProvider) {
    return new StateHolderFactory(stateProvider);
  }

  public static ActionItemAdapter provideStateHolder(LiveData<SelectedItem> state) {
    return nu.j_2.e(BottomSheetModule.createSelectedItemProvider(state));
  }

  @Override
  public ActionItemAdapter get() {
    return provideStateHolder(stateProvider.get());
  }
}
