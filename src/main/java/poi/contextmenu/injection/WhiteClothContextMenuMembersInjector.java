/*
 * Declares the dagger-android members injector for WhiteClothContextMenuFragment. Its nested
 * Factory creates an injector for a given fragment instance.
 */
package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.contextmenu.WhiteClothContextMenuFragment;

import dagger.android.AndroidInjector;

public interface WhiteClothContextMenuMembersInjector
    extends AndroidInjector<WhiteClothContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<WhiteClothContextMenuFragment> {}
}
