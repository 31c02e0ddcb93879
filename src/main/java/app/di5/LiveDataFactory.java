/*
 * Exposes the MutableLiveData<SelectedItem> from its provider as a LiveData<SelectedItem>, a type
 * whose setValue and postValue are not public. This way consumers can observe selections but
 * cannot write them. Each get() does this again, and a null result throws.
 */
package app.di5;

import androidx.lifecycle.LiveData;

import ui.bottomsheet.SelectedItem;

public final class LiveDataFactory implements dagger.internal.Factory<LiveData<SelectedItem>> {
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> liveDataProvider;

  public LiveDataFactory(javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> liveDataProvider) {
    this.liveDataProvider = liveDataProvider;
  }

  public static LiveDataFactory create(javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> liveDataProvider) {
    return new LiveDataFactory(liveDataProvider);
  }

  public static LiveData<SelectedItem> provideLiveData(androidx.lifecycle.MutableLiveData<SelectedItem> liveData) {
    // Turns the MutableLiveData holder into a LiveData<SelectedItem> through asSelectedItemLiveData. This is
    // the same type StateHolderFactory accepts as input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.asSelectedItemLiveData(liveData));
  }

  /**
   * The mutable holder is resolved first and then converted; no converted result is cached.
   */
  @Override
  public LiveData<SelectedItem> get() {
    return provideLiveData(liveDataProvider.get());
  }
}
