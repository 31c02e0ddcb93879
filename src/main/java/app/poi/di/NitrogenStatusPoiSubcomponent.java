package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment;

import lu.b_2;

/**
 * Both the subcomponent and its Builder are typed on NitrogenStatusPoiFragment.
 */
public interface NitrogenStatusPoiSubcomponent extends b_2<NitrogenStatusPoiFragment> {
  public interface Builder extends b_2.a_2<NitrogenStatusPoiFragment> {
  }
}
