/*
 * Declares the dagger-android members injector for DiseaseIdentificationContextMenuFragment. Its
 * nested Factory creates such an injector for a given fragment instance.
 */
package poi.contextmenu.injection;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.contextmenu.DiseaseIdentificationContextMenuFragment;

import dagger.android.AndroidInjector;

public interface DiseaseIdentificationContextMenuMembersInjector extends AndroidInjector<DiseaseIdentificationContextMenuFragment> {

    interface Factory extends AndroidInjector.Factory<DiseaseIdentificationContextMenuFragment> {}
}
