package com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.view

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.databinding.FragmentLandaViaBinding
import app.ui.landavia.LandaViaRecognitionViewModel

/**
 * Compare Disease recognition page fragment.
 */
class LandaViaRecognitionFragment : BaseDataBindingFragment<FragmentLandaViaBinding,
        LandaViaRecognitionViewModel>() {

    // Data binding variable id of the view model in the layout
    override val viewModelLayoutId: Int = 45
    override val layoutId: Int = R.layout.fragment_compare_disease
    /**
     * Must name the same view model type as the second type argument; the declared Class type
     * makes the compiler enforce this.
     */
    override val viewModelClass: Class<LandaViaRecognitionViewModel>
        get() = LandaViaRecognitionViewModel::class.java

}
