package app.di5;

import app.repository.ScreenState;

import ui.bottomsheet.SelectedItem;

public final class ViewStateFactory implements nu.e_2<ScreenState> {
  private final yv.a_2<androidx.lifecycle.d0_2<Boolean>> loadingProvider;

  private final yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider;

  private final yv.a_2<wv.d_2<SelectedItem>> eventProvider;

  public ViewStateFactory(yv.a_2<androidx.lifecycle.d0_2<Boolean>> loadingProvider,
      yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider,
      yv.a_2<wv.d_2<SelectedItem>> eventProvider) {
    this.loadingProvider = loadingProvider;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
  }

  public static ViewStateFactory create(yv.a_2<androidx.lifecycle.d0_2<Boolean>> loadingProvider,
      yv.a_2<androidx.lifecycle.d0_2<SelectedItem>> stateProvider,
      yv.a_2<wv.d_2<SelectedItem>> eventProvider) {
    return new ViewStateFactory(loadingProvider, stateProvider, eventProvider);
  }

  /**
   * The loading flag, the selected-item holder and the event source go to
   * createBottomSheetPresenter in that order. The two d0_2 parameters differ only by type
   * argument, so swapping them fails to compile.
   */
  public static ScreenState provideViewState(androidx.lifecycle.d0_2<Boolean> loadingProvider,
      androidx.lifecycle.d0_2<SelectedItem> stateProvider, wv.d_2<SelectedItem> eventProvider) {
    return nu.j_2.e(BottomSheetModule.createBottomSheetPresenter(loadingProvider, stateProvider, eventProvider));
  }

  @Override
  public ScreenState get() {
    return provideViewState(loadingProvider.get(), stateProvider.get(), eventProvider.get());
  }
}
