/*
 * Onboarding variant of the language picker: all list setup and refreshing come from the base
 * fragment, and only the layout and the recycler lookup differ.
 */
package com.jalnenor.scoutingapp.screen.language.view

import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentAppLanguageOnboardingBinding

class AppLanguageOnboardingFragment : BaseLanguageFragment<FragmentAppLanguageOnboardingBinding>() {

    override val layoutId: Int = R.layout.fragment_app_language_onboarding

    override fun getRecyclerView(): RecyclerView? {
        return binding?.includeContent?.languagesRecyclerview
    }
}
