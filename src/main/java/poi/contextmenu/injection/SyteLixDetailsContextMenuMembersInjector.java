package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.sytelix.contextmenu.SyteLixDetailsContextMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for SyteLixDetailsContextMenuFragment; its Factory builds one injector
 * per fragment.
 */
public interface SyteLixDetailsContextMenuMembersInjector
    extends AndroidInjector<SyteLixDetailsContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<SyteLixDetailsContextMenuFragment> {}
}
