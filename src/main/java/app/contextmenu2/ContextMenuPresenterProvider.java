/*
 * Adapts ContextMenuPresenterFactory to the SavedStateViewModelFactory interface, so code that
 * only knows that interface can create ElbeTixViewModel instances from a SavedStateHandle.
 */
package app.contextmenu2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuPresenterProvider implements SavedStateViewModelFactory {
  private final ContextMenuPresenterFactory presenterFactory;

  ContextMenuPresenterProvider(ContextMenuPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public ElbeTixViewModel create(SavedStateHandle savedState) {
    return presenterFactory.get(savedState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so every get() on the returned provider hands back
   * that same object.
   */
  public static Provider<Object> create(ContextMenuPresenterFactory presenterFactory) {
    return InstanceFactory.create(new ContextMenuPresenterProvider(presenterFactory));
  }
}
