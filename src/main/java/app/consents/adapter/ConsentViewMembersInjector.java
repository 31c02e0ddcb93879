/*
 * Sets three fields on a ConsentsBaseFragment that already exists, whatever its binding and
 * view-model types: a ConsentsRecyclerAdapter, a ConsentsDividerItemDecoration and a
 * StatusBarColor. The constructor keeps one Provider per field. Each injectMembers call takes one
 * value from each provider and passes it to the matching static setter. The setters can also be
 * called on their own with values already at hand.
 */
package app.consents.adapter;

import androidx.databinding.ViewDataBinding;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsBaseFragment;
import consents.viewmodel.BaseConsentsViewModel;

public final class ConsentViewMembersInjector<VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> implements dagger.MembersInjector<ConsentsBaseFragment<VB, VM>> {
  private final javax.inject.Provider<ConsentsRecyclerAdapter> consentsAdapterProvider;

  private final javax.inject.Provider<ConsentsDividerItemDecoration> decoratorProvider;

  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public ConsentViewMembersInjector(javax.inject.Provider<ConsentsRecyclerAdapter> consentsAdapterProvider,
      javax.inject.Provider<ConsentsDividerItemDecoration> decoratorProvider,
      javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.consentsAdapterProvider = consentsAdapterProvider;
    this.decoratorProvider = decoratorProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  /**
   * Fetches and sets the fields in a fixed order: adapter, then decorator, then status bar color.
   * If a provider throws, the fields set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(ConsentsBaseFragment<VB, VM> instance) {
    injectConsentsAdapter(instance, consentsAdapterProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * Each static setter repeats the fragment's type bounds so it accepts the same fragments as
   * injectMembers. Each writes a field of a class in another package, so that field has to be
   * public.
   */
  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectConsentsAdapter(
      ConsentsBaseFragment<VB, VM> instance, ConsentsRecyclerAdapter consentsAdapter) {
    instance.consentsAdapter = consentsAdapter;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectDecorator(
      ConsentsBaseFragment<VB, VM> instance, ConsentsDividerItemDecoration decorator) {
    instance.decorator = decorator;
  }

  public static <VB extends ViewDataBinding, VM extends BaseConsentsViewModel<?, ?, ?>> void injectStatusBarColor(
      ConsentsBaseFragment<VB, VM> instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
