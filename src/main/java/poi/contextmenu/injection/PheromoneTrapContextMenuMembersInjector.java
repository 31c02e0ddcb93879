/*
 * Declares the dagger-android members injector for PheromoneTrapContextMenuFragment, together with
 * a nested Factory that creates an injector bound to a given fragment.
 */
package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.contextmenu.PheromoneTrapContextMenuFragment;

import dagger.android.AndroidInjector;

public interface PheromoneTrapContextMenuMembersInjector
    extends AndroidInjector<PheromoneTrapContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<PheromoneTrapContextMenuFragment> {}
}
