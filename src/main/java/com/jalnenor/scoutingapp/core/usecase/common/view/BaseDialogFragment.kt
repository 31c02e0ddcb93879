/*
 * Base for dialog fragments that inflate a data-binding layout bound to a lazily resolved view
 * model, and that color the dialog window's status bar rather than the activity's. Dagger must
 * inject androidInjector, viewModelFactory and statusBarManager before onCreateView. onCreateView
 * colors the dialog window first, then builds the binding through initDataBinding, which forces
 * viewModel; onDestroyView releases the binding.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragment.StatusBarColors
import component.util.emptyString
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import tracked.TrackedFragment
import javax.inject.Inject

abstract class BaseDialogFragment<VB : ViewDataBinding, VM : ViewModel> : DialogFragment(), HasAndroidInjector, TrackedFragment {

    abstract val layoutId: Int

    abstract val viewModelLayoutId: Int

    abstract val viewModelClass: Class<VM>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    @Inject
    lateinit var statusBarManager: StatusBarManager

    private var _binding: VB? = null
    val binding get() = _binding

    open val viewModelName: String?
        get() = arguments?.getString("viewModelName") ?: String.emptyString()
    /**
     * A val here, so a subclass changes the color only by overriding; it is read once per
     * onCreateView.
     */
    open val statusBarColor: StatusBarColor = StatusBarColors.defaultStatusBar

    private val viewModelDelegate = lazy {
        app.viewmodel.ViewModelProvider(this).getViewModel(viewModelClass, viewModelName.orEmpty())
    }

    val viewModel: VM
        get() = viewModelDelegate.value

    private fun setStatusBarColor() {
        // If the fragment has no dialog or the dialog has no window, nothing is applied and no
        // error is raised.
        dialog?.window?.apply {
            // A status bar color set on a window takes effect only when this flag lets the window
            // draw its own system bar backgrounds.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The qualified this is needed because inside apply on a Window the bare name
            // statusBarColor would resolve to the window's own Int color property.
            statusBarManager.applyToWindow(this, this@BaseDialogFragment.statusBarColor)
        }
    }

    protected open fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val binding: VB =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setVariable(viewModelLayoutId, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor()
        _binding = initDataBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
