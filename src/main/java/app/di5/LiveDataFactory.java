package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.SelectedItem;

public final class LiveDataFactory implements dagger.internal.Factory<LiveData<SelectedItem>> {
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider;

  public LiveDataFactory(javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static LiveDataFactory create(javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider) {
    return new LiveDataFactory(stateProvider);
  }

  public static LiveData<SelectedItem> provideLiveData(androidx.lifecycle.MutableLiveData<SelectedItem> state) {
    // Turns the d0_2 holder into a LiveData<SelectedItem> through asSelectedItemLiveData. This is
    // the same type StateHolderFactory accepts as input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.asSelectedItemLiveData(state));
  }

  @Override
  public LiveData<SelectedItem> get() {
    return provideLiveData(stateProvider.get());
  }
}
