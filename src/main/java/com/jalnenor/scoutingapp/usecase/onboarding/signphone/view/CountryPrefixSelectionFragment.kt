/*
 * Dialling-prefix picker built on BaseViewModelDialog with CountryPrefixSelectionViewModel. Once
 * the view exists, setupCountryList hands a new CountryPhoneCodeAdapter to the data binding and
 * adds a custom divider between rows of the countries list; back presses go to the view model's
 * onBackClicked.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.signphone.view

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.CountryPrefixSelectionBinding
import app.injection.signphone.CountryPhoneCodeAdapter
import app.onboarding.country.CountryPrefixSelectionViewModel
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject

class CountryPrefixSelectionFragment : BaseViewModelDialog<CountryPrefixSelectionBinding, CountryPrefixSelectionViewModel>() {
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    
    override val viewModelClass: Class<CountryPrefixSelectionViewModel>
        get() = CountryPrefixSelectionViewModel::class.java
    
    override val layoutId: Int
        get() = R.layout.fragment_country_prefix_selection
    
    /**
     * Relies on the binding being set; with a null binding both the adapter hand-off and the
     * divider are silently skipped.
     */
    private fun setupCountryList() {
        val adapter = CountryPhoneCodeAdapter()
        // data binding variable holding the adapter
        binding?.setVariable(1, adapter)
        // If the divider drawable cannot be loaded, this returns early: the adapter stays set but
        // no divider is added.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.country_list_divider_2020) ?: return

        // A VERTICAL decoration draws the drawable as a line between the rows of a vertically
        // scrolling list.
        val dividerDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(drawable)
        }

        binding?.countriesRecyclerView?.addItemDecoration(dividerDecorator)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCountryList()
    }
}
