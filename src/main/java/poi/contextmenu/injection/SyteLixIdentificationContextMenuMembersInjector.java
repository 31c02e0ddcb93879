package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.contextmenu.SyteLixIdentificationContextMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for SyteLixIdentificationContextMenuFragment fields; its Factory
 * builds one injector per fragment.
 */
public interface SyteLixIdentificationContextMenuMembersInjector
    extends AndroidInjector<SyteLixIdentificationContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<SyteLixIdentificationContextMenuFragment> {}
}
