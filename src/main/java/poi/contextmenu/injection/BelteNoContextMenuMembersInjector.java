package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.belteno.contextmenu.BelteNoContextMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for BelteNoContextMenuFragment; its Factory builds one injector per
 * fragment.
 */
public interface BelteNoContextMenuMembersInjector
    extends AndroidInjector<BelteNoContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<BelteNoContextMenuFragment> {}
}
