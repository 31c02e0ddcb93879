/*
 * Declares the dagger.android injector for RadarFilterDatePickerDialogFragment, with a nested
 * Factory that creates it for a given fragment.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.presentation.picker.RadarFilterDatePickerDialogFragment;

import dagger.android.AndroidInjector;

public interface RadarFilterDatePickerDialogFragmentSubcomponent extends AndroidInjector<RadarFilterDatePickerDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<RadarFilterDatePickerDialogFragment> {
  }
}
