/*
 * Implements PhotoBucketViewModel.Factory by forwarding the handle of each create call to
 * ViewModelDependencies.createViewModel. asProvider wraps one adapter in an InstanceFactory, so
 * every get on the returned provider yields that same adapter.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewModelFactoryAdapter implements PhotoBucketViewModel.Factory {

  private final ViewModelDependencies dependencies;

  /**
   * Package-private, so code outside app.di.viewmodel obtains an adapter only through asProvider.
   */
  ViewModelFactoryAdapter(ViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public PhotoBucketViewModel create(SavedStateHandle handle) {
    return dependencies.createViewModel(handle);
  }

  public static Provider<PhotoBucketViewModel.Factory> asProvider(
      ViewModelDependencies dependencies) {
    return InstanceFactory.create(new ViewModelFactoryAdapter(dependencies));
  }
}
