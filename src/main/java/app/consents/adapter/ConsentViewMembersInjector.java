package app.consents.adapter;

import androidx.databinding.ViewDataBinding;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsBaseFragment;
import consents.viewmodel.BaseConsentsViewModel;

/**
 * Assigns fields of a fragment class in another package directly, so those fields must stay public
 * and keep these types. Each setter overwrites the current value and stores null as given.
 */
public final class ConsentViewMembersInjector<VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> implements dagger.MembersInjector<ConsentsBaseFragment<VB, VM>> {
  private final javax.inject.Provider<ConsentsRecyclerAdapter> callbackProvider;

  private final javax.inject.Provider<ConsentsDividerItemDecoration> errorHandlerProvider;

  private final javax.inject.Provider<StatusBarColor> trackerProvider;

  public ConsentViewMembersInjector(javax.inject.Provider<ConsentsRecyclerAdapter> callbackProvider,
      javax.inject.Provider<ConsentsDividerItemDecoration> errorHandlerProvider,
      javax.inject.Provider<StatusBarColor> trackerProvider) {
    this.callbackProvider = callbackProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ConsentsBaseFragment<VB, VM> instance) {
    injectCallback(instance, callbackProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectCallback(
      ConsentsBaseFragment<VB, VM> instance, ConsentsRecyclerAdapter callback) {
    instance.consentsAdapter = callback;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectErrorHandler(
      ConsentsBaseFragment<VB, VM> instance, ConsentsDividerItemDecoration errorHandler) {
    instance.decorator = errorHandler;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectTracker(
      ConsentsBaseFragment<VB, VM> instance, StatusBarColor tracker) {
    instance.statusBarColor = tracker;
  }
}
