package app.consents.adapter;

import androidx.databinding.ViewDataBinding;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.BaseConsentFragment;
import consents.viewmodel.BaseConsentsViewModel;

/**
 * Assigns fields of a fragment class in another package directly, so those fields must stay public
 * and keep these types. Each setter overwrites the current value and stores null as given.
 */
public final class ConsentViewMembersInjector<VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> implements dagger.MembersInjector<BaseConsentFragment<VB, VM>> {
  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectCallback(
      BaseConsentFragment<VB, VM> instance, ConsentsRecyclerAdapter callback) {
    instance.callback = callback;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectErrorHandler(
      BaseConsentFragment<VB, VM> instance, ConsentsDividerItemDecoration errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectTracker(
      BaseConsentFragment<VB, VM> instance, StatusBarColor tracker) {
    instance.tracker = tracker;
  }
}
