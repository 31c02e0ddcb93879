package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.SelectedItem;

public final class LiveDataFactory implements nu.e_2<LiveData<SelectedItem>> {
  private final yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider;

  public LiveDataFactory(yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static LiveDataFactory create(yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider) {
    return new LiveDataFactory(stateProvider);
  }

  public static LiveData<SelectedItem> provideLiveData(androidx.lifecycle.d0_2<SelectedItem> state) {
    // Turns the d0_2 holder into a LiveData<SelectedItem> through asSelectedItemLiveData. This is
    // the same type StateHolderFactory accepts as input.
    return nu.j_2.e(BottomSheetModule.asSelectedItemLiveData(state));
  }

  @Override
  public LiveData<SelectedItem> get() {
    return provideLiveData(stateProvider.get());
  }
}
