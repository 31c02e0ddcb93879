/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, bind a lazily resolved view
 * model into it and run an optional callback when dismissed. Dagger must fill androidInjector and
 * viewModelFactory before onCreateView, since both are lateinit and the factory also serves as the
 * default view model factory. onCreateView builds the binding through initDataBinding, which is
 * the first step that forces viewModel; onDestroyView drops the binding while the fragment itself
 * lives on.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import component.util.emptyString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import tracked.TrackedFragment
import javax.inject.Inject

abstract class BaseBottomSheetFragment<VB : ViewDataBinding, VM: ViewModel> : BottomSheetDialogFragment(), HasAndroidInjector, TrackedFragment {

    abstract val layoutId: Int

    abstract val viewModelLayoutId: Int

    abstract val viewModelClass: Class<VM>

    open val dismissListener: (() -> Unit)? = null

    /**
     * Private with no accessor, so a subclass reaches the binding only through the value it
     * returns from an initDataBinding override.
     */
    private var binding : VB? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    /**
     * Reads the arguments entry under the key viewModelName, falling back to String.emptyString()
     * when there are no arguments or no such entry; a null from an override becomes an empty
     * string at lookup through orEmpty.
     */
    open val viewModelName: String?
        get() = arguments?.getString("viewModelName") ?: String.emptyString()

    private val viewModelDelegate = lazy {
        app.viewmodel.ViewModelProvider(this).getViewModel(viewModelClass, viewModelName.orEmpty())
    }

    val viewModel: VM
        get() = viewModelDelegate.value

    protected open fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val binding: VB =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setVariable(viewModelLayoutId, viewModel)
        // Binds observation in the layout to the view's lifecycle, so updates stop once the view
        // is destroyed even though the sheet fragment may remain.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initDataBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal; with no listener set, nothing
        // happens.
        dismissListener?.invoke()
    }

}
