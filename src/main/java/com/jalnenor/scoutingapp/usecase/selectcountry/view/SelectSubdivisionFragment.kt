/*
 * Hosts the subdivision selection screen as a Compose view whose content comes from a shared
 * singleton holder.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import app.navigation2.SelectSubdivisionSingletons

class SelectSubdivisionFragment : InjectableFragment() {
    /**
     * Builds a new ComposeView each time the view is created; requireContext throws if the
     * fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The content comes from SelectSubdivisionSingletons.content.
        return ComposeView(requireContext()).apply {
            setContent(SelectSubdivisionSingletons.content)
        }
    }
}
