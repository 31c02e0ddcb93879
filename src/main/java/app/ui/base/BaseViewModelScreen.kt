/*
 * Makes viewModelLayoutId return data binding variable id 45 for every subclass of this
 * BaseDialogFragment.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDialogFragment

abstract class BaseViewModelScreen<VB : ViewDataBinding, VM : ViewModel> : BaseDialogFragment<VB, VM>() {

    // data binding variable id
    private val variableId = 45

    override val viewModelLayoutId: Int get() {
        return variableId
    }
}
