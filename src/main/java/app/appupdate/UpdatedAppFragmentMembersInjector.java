/*
 * Sets the two injected fields of an UpdatedAppFragment that already exists, instead of
 * constructing one. injectMembers reads one value from each provider and writes it through the
 * static setters, store data first and toast service second. Either setter can also be called on
 * its own.
 */
package app.appupdate;

import com.jalnenor.scoutingapp.usecase.appupdate.view.UpdatedAppFragment;

import dagger.MembersInjector;

import app.toast.ToastService;

import update.UpdateStoreInfo;

public final class UpdatedAppFragmentMembersInjector implements MembersInjector<UpdatedAppFragment> {
    private final javax.inject.Provider<UpdateStoreInfo> storeDataProviderProvider;
    private final javax.inject.Provider<ToastService> toastServiceProvider;

    public UpdatedAppFragmentMembersInjector(javax.inject.Provider<UpdateStoreInfo> storeDataProviderProvider, javax.inject.Provider<ToastService> toastServiceProvider) {
        this.storeDataProviderProvider = storeDataProviderProvider;
        this.toastServiceProvider = toastServiceProvider;
    }

    @Override
    public void injectMembers(UpdatedAppFragment instance) {
        injectStoreDataProvider(instance, storeDataProviderProvider.get());
        injectToastService(instance, toastServiceProvider.get());
    }

    /**
     * The value is stored as given, null included, with no check.
     */
    public static void injectStoreDataProvider(UpdatedAppFragment updatedAppFragment, UpdateStoreInfo storeDataProvider) {
        updatedAppFragment.storeDataProvider = storeDataProvider;
    }

    public static void injectToastService(UpdatedAppFragment updatedAppFragment, ToastService toastService) {
        // The field is assigned directly from another package, so this compiles only while
        // toastService stays public on UpdatedAppFragment.
        updatedAppFragment.toastService = toastService;
    }
}
