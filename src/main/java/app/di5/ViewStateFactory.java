/*
 * Supplies the ScreenState from BottomSheetModule.createBottomSheetPresenter, which takes a
 * MutableLiveData<Boolean>, a MutableLiveData<SelectedItem> and a Subject<SelectedItem>. The
 * factory stores three providers and no module. get() resolves them left to right and passes them
 * to the static provideViewState, which throws on a null result. The SelectedItem holder and
 * subject share their types with what MutableStateFactory and ChannelFactory supply, so a
 * ScreenState and other consumers see the same selection only if those bindings hand out shared
 * instances.
 */
package app.di5;

import app.repository.ScreenState;

import ui.bottomsheet.SelectedItem;

public final class ViewStateFactory implements dagger.internal.Factory<ScreenState> {
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> bottomSheetVisibilityLiveDataProvider;

  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> selectedItemLiveDataProvider;

  /**
   * A Subject is both an Observer and an Observable, so whatever receives it can emit SelectedItem
   * values as well as subscribe to them.
   */
  private final javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> selectedItemSubjectProvider;

  public ViewStateFactory(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> bottomSheetVisibilityLiveDataProvider,
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> selectedItemLiveDataProvider,
      javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> selectedItemSubjectProvider) {
    this.bottomSheetVisibilityLiveDataProvider = bottomSheetVisibilityLiveDataProvider;
    this.selectedItemLiveDataProvider = selectedItemLiveDataProvider;
    this.selectedItemSubjectProvider = selectedItemSubjectProvider;
  }

  public static ViewStateFactory create(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> bottomSheetVisibilityLiveDataProvider,
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<SelectedItem>> selectedItemLiveDataProvider,
      javax.inject.Provider<io.reactivex.subjects.Subject<SelectedItem>> selectedItemSubjectProvider) {
    return new ViewStateFactory(bottomSheetVisibilityLiveDataProvider, selectedItemLiveDataProvider, selectedItemSubjectProvider);
  }

  /**
   * The loading flag, the selected-item holder and the event source go to
   * createBottomSheetPresenter in that order. The two MutableLiveData parameters differ only by type
   * argument, so swapping them fails to compile.
   */
  public static ScreenState provideViewState(androidx.lifecycle.MutableLiveData<Boolean> bottomSheetVisibilityLiveData,
      androidx.lifecycle.MutableLiveData<SelectedItem> selectedItemLiveData, io.reactivex.subjects.Subject<SelectedItem> selectedItemSubject) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createBottomSheetPresenter(bottomSheetVisibilityLiveData, selectedItemLiveData, selectedItemSubject));
  }

  @Override
  public ScreenState get() {
    return provideViewState(bottomSheetVisibilityLiveDataProvider.get(), selectedItemLiveDataProvider.get(), selectedItemSubjectProvider.get());
  }
}
