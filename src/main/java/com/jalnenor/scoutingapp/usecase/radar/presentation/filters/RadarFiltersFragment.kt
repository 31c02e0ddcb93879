/*
 * Full-screen dialog that shows the radar filters and closes on any navigation event from the view
 * model. It watches the view model's LiveData for the "only my results" switch, the component
 * filters and the date-frame filters. Each time a list arrives, its rows are removed and inflated
 * again. Each row is added to two containers and tracked in a list, so it can be removed from both
 * before the next rebuild and when the view is destroyed.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.filters

import app.ui.base.BaseViewModelScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.ItemFilterComponentBinding
import com.jalnenor.scoutingapp.databinding.ItemFilterDateBinding
import com.jalnenor.scoutingapp.databinding.FragmentRadarFiltersBinding
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameFilter

import javax.inject.Inject

import radar.RadarFiltersViewModel

class RadarFiltersFragment :
	BaseViewModelScreen<FragmentRadarFiltersBinding, RadarFiltersViewModel>() {

    @Inject
    override lateinit var statusBarColor: StatusBarColor

	override val viewModelClass = RadarFiltersViewModel::class.java
	override val layoutId = R.layout.fragment_radar_filters

	private val componentViews = mutableListOf<View>()
	private val dateRangeViews = mutableListOf<View>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The dialog style has to be set before the dialog is created, which is why it is done in
		// onCreate.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Scouting_Dialog_FullScreen)

		// This observes with the fragment's lifecycle rather than the view's, and any emission
		// dismisses the dialog whatever its value.
		viewModel.navigationEvents.observe(this) {
			dismiss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Empties the tracking lists so a recreated view starts with no stale rows; removals are
		// skipped when binding is already null.
		clearComponentFilters()
		clearDateFrameFilters()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.showOnlyMyResults.observe(viewLifecycleOwner) { showOnlyMyResults ->
			binding?.showOnlyMyResultsSwitch?.isChecked = showOnlyMyResults
			// Only on the first emission after init does this skip the switch's toggle animation
			// and apply pending bindings at once; the flag is then reset.
			if (viewModel.isInitialized) {
				viewModel.isInitialized = false
				binding?.showOnlyMyResultsSwitch?.jumpDrawablesToCurrentState()
				binding?.executePendingBindings()
			}
		}

		// Clearing before adding keeps rows from piling up on repeated emissions.
		viewModel.componentFilters.observe(viewLifecycleOwner) { componentFilters ->
			clearComponentFilters()
			addComponentFilters(componentFilters)
		}

		viewModel.dateFrameFilters.observe(viewLifecycleOwner) { dateFrameFilters ->
			clearDateFrameFilters()
			addDateFrameFilters(dateFrameFilters)
		}
	}

	private fun addComponentFilters(componentFilters: List<ComponentFilter>) {
		val layoutInflater = LayoutInflater.from(context)
		// Each row takes the container's layout params but is not attached on inflate (false); it
		// is added explicitly below.
		componentFilters.forEach { filter ->
			val view = DataBindingUtil.inflate<ItemFilterComponentBinding>(
				layoutInflater,
				R.layout.item_filter_component,
				binding?.filtersComponentsContainer,
				false
			).apply {
				item = filter
				viewModel = this@RadarFiltersFragment.viewModel
				lifecycleOwner = viewLifecycleOwner
			}.root.apply {
				// Gives each row a unique id, since every row comes from the same layout.
				id = View.generateViewId()
			}

			// The row is registered with both views, and clearComponentFilters removes it from
			// both.
			binding?.filtersComponentsContainer?.addView(view)
			binding?.filterComponents?.addView(view)
			componentViews.add(view)
		}
	}

	private fun addDateFrameFilters(dateFrameFilters: List<DateFrameFilter>) {
		val layoutInflater = LayoutInflater.from(context)
		// Only date frames that are not customizable get a row; customizable ones are skipped.
		dateFrameFilters.forEach { filter ->
            if (!filter.dateFrameType.isCustomizable) {
                val view = DataBindingUtil.inflate<ItemFilterDateBinding>(
                    layoutInflater,
                    R.layout.item_filter_date,
                    binding?.filtersDateRangesContainer,
                    false
                ).apply {
                    item = filter
                    viewModel = this@RadarFiltersFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }.root.apply {
                    id = View.generateViewId()
                }

                binding?.filtersDateRangesContainer?.addView(view)
                binding?.filterDateRanges?.addView(view)
                dateRangeViews.add(view)
            }
		}
	}

	/**
	 * Takes each tracked row out of both parents, then forgets it; with no rows it does nothing.
	 */
	private fun clearComponentFilters() {
		componentViews.forEach { view ->
			binding?.filterComponents?.removeView(view)
			binding?.filtersComponentsContainer?.removeView(view)
		}
		componentViews.clear()
	}

	private fun clearDateFrameFilters() {
		dateRangeViews.forEach { view ->
			binding?.filterDateRanges?.removeView(view)
			binding?.filtersDateRangesContainer?.removeView(view)
		}
		dateRangeViews.clear()
	}
}
