package app.appupdate;

import com.jalnenor.scoutingapp.usecase.appupdate.view.UpdatedAppFragment;

import dagger.MembersInjector;

import app.toast.ToastService;

import update.UpdateStoreInfo;

public final class UpdatedAppFragmentMembersInjector implements MembersInjector<UpdatedAppFragment> {
    private final javax.inject.Provider<UpdateStoreInfo> viewModelFactoryProvider;
    private final javax.inject.Provider<ToastService> localeProviderProvider;

    public UpdatedAppFragmentMembersInjector(javax.inject.Provider<UpdateStoreInfo> viewModelFactoryProvider, javax.inject.Provider<ToastService> localeProviderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public void injectMembers(UpdatedAppFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLocaleProvider(instance, localeProviderProvider.get());
    }

    /**
     * The method name and the field differ: this writes storeDataProvider. The value is stored as
     * given, null included, with no check.
     */
    public static void injectViewModelFactory(UpdatedAppFragment updatedAppFragment, UpdateStoreInfo updateStoreInfo) {
        updatedAppFragment.storeDataProvider = updateStoreInfo;
    }

    public static void injectLocaleProvider(UpdatedAppFragment updatedAppFragment, ToastService toastService) {
        updatedAppFragment.toastService = toastService;
    }
}
