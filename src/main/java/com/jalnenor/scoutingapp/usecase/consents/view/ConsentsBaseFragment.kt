/*
 * Base for the list-based consent dialogs: it receives an injected adapter and divider decoration
 * and hands both to the layout's data binding, so subclasses only name their view model class and
 * layout.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModelDialog
import com.jalnenor.scoutingapp.BR
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import app.consents.adapter.ConsentsDividerItemDecoration
import app.consents.adapter.ConsentsRecyclerAdapter
import consents.viewmodel.BaseConsentsViewModel
import javax.inject.Inject

abstract class ConsentsBaseFragment<VB : ViewDataBinding, VM : BaseConsentsViewModel<*, *, *>> :
    BaseViewModelDialog<VB, VM>() {

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    @Inject
    lateinit var consentsAdapter: ConsentsRecyclerAdapter
    @Inject
    lateinit var decorator: ConsentsDividerItemDecoration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not returned; the binding is read after the base call, its adapter
        // and decorator variables are set, and its root becomes the view, so a null binding skips
        // both assignments and yields null.
        super.onCreateView(inflater, container, savedInstanceState)
        binding?.setVariable(BR.adapter, consentsAdapter)
        binding?.setVariable(BR.decorator, decorator)
        return binding?.root
    }

}
