/*
 * Shows consent content in a web view inside a dialog and sends the system back press either into
 * the web view's history or to the view model's close action.
 */
package com.jalnenor.scoutingapp.usecase.consents.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentWebConsentBinding
import app.consents.viewmodel.ConsentWebViewModel

class ConsentWebFragment : BaseViewModelDialog<FragmentWebConsentBinding, ConsentWebViewModel>() {

    override lateinit var statusBarColor: StatusBarColor

    override val viewModelClass: Class<ConsentWebViewModel> = ConsentWebViewModel::class.java

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_web_consent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback handles back only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back first walks the web view's history; with no history left, or with no binding or
            // web view, it closes instead.
            binding?.webView?.let { webView ->
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    viewModel.onClose()
                }
            } ?: viewModel.onClose()
        }
    }
}
