/*
 * Sets a Toolbar's title and, optionally, its navigation icon from a Component. The two shorter
 * setComponent overloads, one of them bound to the component and showIcon attributes, pass null
 * title overrides into the full overload. That overload picks a per-component title, either the
 * override or a default string, plus an icon. It then hands both to setupComponentToolbar, which
 * always sets the title and sets the icon only when asked. navigationOnClickListener is bound
 * separately.
 */
package com.jalnenor.scoutingapp.bindings

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import app.support.Logger as AppLogger

object ToolbarBindingAdapter {

    @JvmStatic
    fun setComponent(
        view: Toolbar,
        component: Component?, changeIcon: Boolean, dorlaLorTitleId: Int?,
        diseaseIdentificationTitleId: Int?, renmeVexTitleId: Int?, yieldEstimationTitleId: Int?,
        nitrogenStatusTitleId: Int?, belteNoTitleId: Int?, emergenceAnalysisTitleId: Int?
    ) {
        // Null, NONE and UNDEFINED leave the toolbar untouched. Any other value not handled below
        // is logged and still reaches setupComponentToolbar with both ids at 0.
        if (component == null || component == Component.NONE || component == Component.UNDEFINED) return
        // 0 means no resource chosen. setupComponentToolbar skips the icon while navIconId is
        // still 0.
        var titleResourceId = 0
        var navIconId = 0
        when (component) {
            Component.LEAF_DAMAGE -> {
                titleResourceId = belteNoTitleId ?: R.string.assistance_leaf_damage
                navIconId = R.drawable.ic_leaf_damage
            }
            Component.YELLOW_TRAP -> {
                titleResourceId = renmeVexTitleId ?: R.string.assistance_trap_recognition
                navIconId = R.drawable.ic_yellow_trap
            }
            // Both weed components share one title override and one icon.
            Component.WEED_IDENTIFICATION,
            Component.MULTI_WEED_IDENTIFICATION -> {
                titleResourceId = dorlaLorTitleId ?: R.string.assistance_weed_identification
                navIconId = R.drawable.ic_weed
            }
            Component.DISEASE_IDENTIFICATION -> {
                titleResourceId = diseaseIdentificationTitleId ?: R.string.assistance_disease_recognition
                navIconId = R.drawable.ic_disease
            }
            Component.YIELD_ESTIMATION -> {
                // No icon is assigned, so navIconId stays 0 and the toolbar keeps its current
                // navigation icon.
                titleResourceId = yieldEstimationTitleId ?: R.string.assistance_yield_estimation
            }
            Component.NITROGEN_STATUS -> {
                titleResourceId = nitrogenStatusTitleId ?: R.string.assistance_nitrogen_status
                navIconId = R.drawable.ic_nitrogen_status
            }
            Component.EMERGENCE_ANALYSIS -> {
                titleResourceId = emergenceAnalysisTitleId ?: R.string.assistance_emergence_analysis
                navIconId = R.drawable.ic_emergence_analysis
            }
            else -> AppLogger.log("Unknown component: $component")
        }
        setupComponentToolbar(view, titleResourceId, navIconId, changeIcon)
    }

    private fun setupComponentToolbar(
            toolbar: Toolbar,
            titleResourceId: Int,
            navigationIconResourceId: Int?,
            changeIcon: Boolean) {
        toolbar.setTitle(titleResourceId)
        if (changeIcon && navigationIconResourceId != null && navigationIconResourceId != 0) {
            // Only runs when changeIcon is true and an icon id other than 0 is passed.
            toolbar.setNavigationIcon(navigationIconResourceId!!)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["component", "showIcon"], requireAll = false)
    fun setComponent(view: Toolbar, component: Component, showIcon: Boolean) {
        setComponent(view, component, showIcon, null, null, null, null, null, null, null)
    }

    @JvmStatic
    fun setComponent(view: Toolbar, component: Component) {
        setComponent(view, component, false)
    }

    @JvmStatic
    @BindingAdapter("navigationOnClickListener")
    fun setNavigationOnClickListener(view: Toolbar, listener: View.OnClickListener) {
        view.setNavigationOnClickListener(listener)
    }
}
