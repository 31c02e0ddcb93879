/*
 * Declares the dagger-android members injector for EmergenceIdentificationContextMenuFragment,
 * with a nested Factory that creates one injector for each fragment instance passed to it.
 */
package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.contextmenu.EmergenceIdentificationContextMenuFragment;

import dagger.android.AndroidInjector;

public interface EmergenceIdentificationContextMenuMembersInjector
    extends AndroidInjector<EmergenceIdentificationContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<EmergenceIdentificationContextMenuFragment> {}
}
