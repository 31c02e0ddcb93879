/*
 * Shows the language picker as a menu screen: it reuses the base fragment's list setup, points it
 * at the recycler view inside the included content layout, and refreshes the languages once the
 * view exists.
 */
package com.jalnenor.scoutingapp.screen.language.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentAppLanguageMenuBinding

class AppLanguageMenuFragment : BaseLanguageFragment<FragmentAppLanguageMenuBinding>() {

    override val layoutId: Int = R.layout.fragment_app_language_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshLanguages()
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.includeContent?.languagesRecyclerview
    }
}
