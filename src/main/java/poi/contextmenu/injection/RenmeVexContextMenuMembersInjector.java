package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.contextmenu.RenmeVexContextMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for RenmeVexContextMenuFragment; its Factory builds one injector per
 * fragment.
 */
public interface RenmeVexContextMenuMembersInjector
    extends AndroidInjector<RenmeVexContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<RenmeVexContextMenuFragment> {}
}
