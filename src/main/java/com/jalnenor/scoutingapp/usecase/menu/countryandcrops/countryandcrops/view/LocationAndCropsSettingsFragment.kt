/*
 * Shows the location and crops settings screen, bound to LocationAndCropsSettingsViewModel.
 * onCreateView lets the base inflate the binding and then sets up the crops list. onViewCreated
 * starts observing the view model's isLoading value, which shows or hides an offline popup through
 * the injected ScreenNavigator. onDestroy also hides that popup.
 */
package com.jalnenor.scoutingapp.usecase.menu.countryandcrops.countryandcrops.view

import analytics.events.AnalyticsEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.databinding.FragmentLocationAndCropsSettingsBinding
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBindingNoDefault
import app.ixlerex.view.CropSwitchesAdapter
import app.ixlerex.view.DividerItemDecoration
import javax.inject.Inject
import app.di.onboarding2.LocationAndCropsSettingsViewModel
import popupview.ScreenNavigator
import app.popup.TimedPopupMessage

class LocationAndCropsSettingsFragment : BaseDataBindingFragment<FragmentLocationAndCropsSettingsBinding, LocationAndCropsSettingsViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_location_and_crops_settings
    override val viewModelClass = LocationAndCropsSettingsViewModel::class.java
    override val viewModelLayoutId = 45

    @Inject
    lateinit var scoutingPopupViewManager: ScreenNavigator
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super so the binding exists; if the binding or its crops view is null, the
        // list is not set up.
        binding?.crops?.setupCropsList()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any popup that handleOnlineState showed, so it is not left up after this fragment
        // is destroyed.
        scoutingPopupViewManager.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOnlineState()
    }

    private fun observeOnlineState() {
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.isLoading.toLiveDataFromBindingNoDefault<Boolean>().observe(viewLifecycleOwner) { handleOnlineState(it) }
    }

    private fun handleOnlineState(isOnline: Boolean) {
        // A true value hides the popup; false shows the offline error message with the top margin
        // used for screens with a toolbar.
        if (isOnline) {
            scoutingPopupViewManager.hide()
        } else {
            scoutingPopupViewManager.show(
                TimedPopupMessage.StyledPopupMessage(
                    messageResId = R.string.toast_error_offline,
                    marginTopResId = R.dimen.sticker_margin_top_screenwithtoolbar,
                )
            )
        }
    }

    private fun RecyclerView.setupCropsList() {
        setHasFixedSize(true)
        // The layout manager, adapter and divider decoration are set only when both divider
        // drawables resolve; if either is missing, the list gets none of them.
        this@LocationAndCropsSettingsFragment.context?.getDrawable(R.drawable.crops_list_divider)?.let { divider ->
            this@LocationAndCropsSettingsFragment.context?.getDrawable(R.drawable.crops_list_long_divider)?.let { longDivider ->
                val dividerItemDecoration = DividerItemDecoration(divider, longDivider)
                layoutManager = LinearLayoutManager(this@LocationAndCropsSettingsFragment.context)
                // The adapter starts with an empty list and is given this RecyclerView.
                adapter = CropSwitchesAdapter(
                    arrayListOf(),
                    this
                )
                addItemDecoration(dividerItemDecoration)
            }
        }
    }
}
