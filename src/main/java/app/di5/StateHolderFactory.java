/*
 * Supplies an ActionItemAdapter built by BottomSheetModule.createSelectedItemProvider from a
 * LiveData<SelectedItem>. get() resolves that LiveData on each call and passes it to the static
 * provideStateHolder.
 */
package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.ActionItemAdapter;
import ui.bottomsheet.SelectedItem;

public final class StateHolderFactory implements dagger.internal.Factory<ActionItemAdapter> {
  private final javax.inject.Provider<LiveData<SelectedItem>> selectedItemLiveDataProvider;

  public StateHolderFactory(javax.inject.Provider<LiveData<SelectedItem>> selectedItemLiveDataProvider) {
    this.selectedItemLiveDataProvider = selectedItemLiveDataProvider;
  }

  public static StateHolderFactory create(
      javax.inject.Provider<LiveData<SelectedItem>> selectedItemLiveDataProvider) {
    return new StateHolderFactory(selectedItemLiveDataProvider);
  }

  public static ActionItemAdapter provideStateHolder(LiveData<SelectedItem> selectedItemLiveData) {
    // A null adapter from the module throws a NullPointerException rather than reaching injection.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createSelectedItemProvider(selectedItemLiveData));
  }

  @Override
  public ActionItemAdapter get() {
    return provideStateHolder(selectedItemLiveDataProvider.get());
  }
}
