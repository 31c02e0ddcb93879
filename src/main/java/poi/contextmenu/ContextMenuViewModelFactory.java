/*
 * Produces ElbeTixViewModel instances from a PublishSubject of IBaseElbeTixItem obtained from its
 * provider on each call. ElbeTixProvider is the adapter that calls createViewModel.
 */
package poi.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import javax.inject.Provider;

/**
 * Builds a ElbeTixViewModel. The SavedStateHandle is not taken from a provider; the caller
 * passes one in for each view model.
 */
public final class ContextMenuViewModelFactory {

    /**
     * Resolved on every createViewModel call, so whether view models share one PublishSubject
     * depends on this provider's binding.
     */
    private final Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> menuItemsProvider;

    public ContextMenuViewModelFactory(Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> menuItemsProvider) {
        this.menuItemsProvider = menuItemsProvider;
    }

    public static ContextMenuViewModelFactory create(
            Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> menuItemsProvider
    ) {

        return new ContextMenuViewModelFactory(menuItemsProvider);
    }

    public static ElbeTixViewModel newInstance(
            io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> menuItems, SavedStateHandle savedStateHandle
    ) {

        return new ElbeTixViewModel(menuItems, savedStateHandle);
    }

    /**
     * This cannot act as a dagger Factory: Provider.get() takes no arguments, while each view
     * model needs a SavedStateHandle.
     */
    public ElbeTixViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(menuItemsProvider.get(), savedStateHandle);
    }
}
