/*
 * Declares the dagger-android members injector for NitrogenStatusContextMenuFragment. Its nested
 * Factory creates an injector for each fragment instance it receives.
 */
package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.contextmenu.NitrogenStatusContextMenuFragment;

import dagger.android.AndroidInjector;

public interface NitrogenStatusContextMenuMembersInjector
    extends AndroidInjector<NitrogenStatusContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<NitrogenStatusContextMenuFragment> {}
}
