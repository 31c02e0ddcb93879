/*
 * Supplies BaseDataBindingFragment with the layout resource, the data binding variable id and the
 * view model class it needs to show the Sytelix recognition comparison layout; the fragment adds
 * no behaviour of its own beyond these three overrides.
 */
package com.jalnenor.scoutingapp.usecase.poi.comparerecognition.sytelix.view

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.databinding.CompareSytelixRecognitionBinding
import app.injection.onboarding.SytelixCompareViewModel

class CompareSytelixRecognitionFragment : BaseDataBindingFragment<CompareSytelixRecognitionBinding,
        SytelixCompareViewModel>() {

    // Data binding variable id of the view model in the layout
    override val viewModelLayoutId: Int = 45
    override val layoutId: Int = R.layout.fragment_compare_sytelix_recognition
    override val viewModelClass: Class<SytelixCompareViewModel>
        get() = SytelixCompareViewModel::class.java
}
