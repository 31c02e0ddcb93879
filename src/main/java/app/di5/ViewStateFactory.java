package app.di5;

import app.repository.ScreenState;

import ui.bottomsheet.SelectedItem;

public final class ViewStateFactory implements dagger.internal.Factory<ScreenState> {
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> loadingProvider;

  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider;

  private final javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> eventProvider;

  public ViewStateFactory(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> loadingProvider,
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider,
      javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> eventProvider) {
    this.loadingProvider = loadingProvider;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
  }

  public static ViewStateFactory create(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> loadingProvider,
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> stateProvider,
      javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> eventProvider) {
    return new ViewStateFactory(loadingProvider, stateProvider, eventProvider);
  }

  /**
   * The loading flag, the selected-item holder and the event source go to
   * createBottomSheetPresenter in that order. The two d0_2 parameters differ only by type
   * argument, so swapping them fails to compile.
   */
  public static ScreenState provideViewState(androidx.lifecycle.MutableLiveData<Boolean> loadingProvider,
      androidx.lifecycle.MutableLiveData<SelectedItem> stateProvider, io.reactivex.subjects.Subject<SelectedItem> eventProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createBottomSheetPresenter(loadingProvider, stateProvider, eventProvider));
  }

  @Override
  public ScreenState get() {
    return provideViewState(loadingProvider.get(), stateProvider.get(), eventProvider.get());
  }
}
