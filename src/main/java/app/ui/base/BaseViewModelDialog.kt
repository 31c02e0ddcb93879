/*
 * Fixes at 45 the data binding variable id that viewModelLayoutId returns, for every subclass of
 * this BaseDataBindingFragment.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment

abstract class BaseViewModelDialog<VB : ViewDataBinding, VM : ViewModel> : BaseDataBindingFragment<VB, VM>() {

    // data binding variable id
    private val variableId = 45

    override val viewModelLayoutId: Int get() {
        return variableId
    }
}
