package app.appupdate;

import com.jalnenor.scoutingapp.usecase.appupdate.view.UpdatedAppFragment;

import dagger.MembersInjector;

import app.toast.ToastService;

import update.UpdateStoreInfo;

public final class UpdatedAppFragmentMembersInjector implements MembersInjector<UpdatedAppFragment> {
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
