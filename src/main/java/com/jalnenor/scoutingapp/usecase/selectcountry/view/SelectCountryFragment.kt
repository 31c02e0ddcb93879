/*
 * Hosts the country selection screen as a Compose view with content from a shared singleton
 * holder, and hides the soft keyboard when the fragment stops.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import javax.inject.Inject
import keyboard.KeyboardManager
import app.navigation2.SelectCountrySingletons

class SelectCountryFragment : InjectableFragment() {

    /**
     * Lateinit, so reading it in onStop throws unless injection has set it first.
     */
    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent(SelectCountrySingletons.content)
        }
    }

    override fun onStop() {
        // Runs before super.onStop, while the fragment is still attached to its activity.
        keyboardManager.hideKeyboard(requireActivity())
        super.onStop()
    }
}
