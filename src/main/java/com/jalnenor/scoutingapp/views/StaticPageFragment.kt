/*
 * Hosts a static page in a web view and makes the system back key step through the page's web
 * history before leaving the screen.
 */
package com.jalnenor.scoutingapp.views

import android.os.Bundle
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentStaticPageBinding
import javax.inject.Inject
import app.camera2.StaticPageViewModel

class StaticPageFragment : BaseViewModelDialog<FragmentStaticPageBinding, StaticPageViewModel>() {
    override val viewModelClass: Class<StaticPageViewModel>
        get() = StaticPageViewModel::class.java
    override val layoutId: Int
        get() = R.layout.fragment_static_page

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while it
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            } else {
                viewModel.navigateBack()
            }
        }
    }
}
