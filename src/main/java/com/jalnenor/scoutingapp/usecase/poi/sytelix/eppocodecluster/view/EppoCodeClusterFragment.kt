/*
 * Declares a dialog that gives its base class the fragment_poi_sytelix_eppocodecluster layout id
 * and RecognitionViewModel2 as its view model class, bound through PoiFragmentBinding.
 */
package com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.view

import app.ui.base.BaseViewModelDialog
import app.jalnelio.RecognitionViewModel2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.PoiFragmentBinding

class EppoCodeClusterFragment : BaseViewModelDialog<PoiFragmentBinding, RecognitionViewModel2>() {
    override val layoutId: Int = R.layout.fragment_poi_sytelix_eppocodecluster

    override val viewModelClass: Class<RecognitionViewModel2> = RecognitionViewModel2::class.java
}
