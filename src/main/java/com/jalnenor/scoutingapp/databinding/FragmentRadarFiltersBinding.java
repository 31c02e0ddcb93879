/*
 * Abstract binding for the fragment_radar_filters layout. It exposes eighteen view references,
 * including a nested date binding and two Flow helpers, plus a nullable RadarFiltersViewModel.
 * Static inflate overloads create the view tree from the layout id, and bind overloads wrap an
 * existing one. The overloads without a component delegate to the deprecated component-taking ones
 * with DataBindingUtil's default component, and the concrete subclass provides setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import radar.RadarFiltersViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentRadarFiltersBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * Checked text view used for reset; this class does not read or change its checked state.
     */
    @NonNull
    public final AppCompatCheckedTextView btnReset;
    @NonNull
    public final AppCompatButton btnShowResults;
    /**
     * Binding of an included date layout; its views are reached through this nested object.
     */
    @NonNull
    public final ItemFilterDateBinding customDateFrame;
    @NonNull
    public final View dividerComponents;
    @NonNull
    public final View dividerDate;
    @NonNull
    public final View dividerMyResults;
    /**
     * Flow helpers lay out the views they reference; this class only exposes them.
     */
    @NonNull
    public final Flow filterComponents;
    @NonNull
    public final Flow filterDateRanges;
    /**
     * Containers that hold the component and date-range filter groups beside the Flow helpers
     * above.
     */
    @NonNull
    public final ConstraintLayout filtersComponentsContainer;
    @NonNull
    public final ConstraintLayout filtersDateRangesContainer;
    /**
     * Switch for showing only the user's results. Its checked state is not bound here, so any
     * reader must query the view.
     */
    @NonNull
    public final SwitchCompat showOnlyMyResultsSwitch;
    @NonNull
    public final AppCompatTextView toastTextView;
    /**
     * Typed as ConstraintLayout, not a Toolbar widget, unlike the toolbar fields in the other
     * bindings of this package.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView txtComponentsTitle;
    @NonNull
    public final TextView txtDateTitle;
    @NonNull
    public final TextView txtFiltersTitle;
    @NonNull
    public final TextView txtMyResultsTitle;

    /**
     * Stores all eighteen references in field order without checks. localFieldCount goes to the
     * superclass.
     */
    protected FragmentRadarFiltersBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView btnClose, @NonNull AppCompatCheckedTextView btnReset, @NonNull AppCompatButton btnShowResults, @NonNull ItemFilterDateBinding customDateFrame, @NonNull View dividerComponents, @NonNull View dividerDate, @NonNull View dividerMyResults, @NonNull Flow filterComponents, @NonNull Flow filterDateRanges, @NonNull ConstraintLayout filtersComponentsContainer, @NonNull ConstraintLayout filtersDateRangesContainer, @NonNull SwitchCompat showOnlyMyResultsSwitch, @NonNull AppCompatTextView toastTextView, @NonNull ConstraintLayout toolbar, @NonNull TextView txtComponentsTitle, @NonNull TextView txtDateTitle, @NonNull TextView txtFiltersTitle, @NonNull TextView txtMyResultsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnReset = btnReset;
        this.btnShowResults = btnShowResults;
        this.customDateFrame = customDateFrame;
        this.dividerComponents = dividerComponents;
        this.dividerDate = dividerDate;
        this.dividerMyResults = dividerMyResults;
        this.filterComponents = filterComponents;
        this.filterDateRanges = filterDateRanges;
        this.filtersComponentsContainer = filtersComponentsContainer;
        this.filtersDateRangesContainer = filtersDateRangesContainer;
        this.showOnlyMyResultsSwitch = showOnlyMyResultsSwitch;
        this.toastTextView = toastTextView;
        this.toolbar = toolbar;
        this.txtComponentsTitle = txtComponentsTitle;
        this.txtDateTitle = txtDateTitle;
        this.txtFiltersTitle = txtFiltersTitle;
        this.txtMyResultsTitle = txtMyResultsTitle;
    }

    /**
     * Protected so the concrete subclass can store the model in setViewModel. It is null until
     * then.
     */
    @Nullable
    protected RadarFiltersViewModel mViewModel;

    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentRadarFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates fragment_radar_filters into root, attaching it only when
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FragmentRadarFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_filters, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards to the two-argument overload with the default component.
     */
    @NonNull
    public static FragmentRadarFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentRadarFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_filters, null, false, bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentRadarFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view under the fragment_radar_filters layout id and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentRadarFiltersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRadarFiltersBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_radar_filters);
    }

    /**
     * Returns the stored model unchecked, so callers must handle null.
     */
    @Nullable
    public RadarFiltersViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable RadarFiltersViewModel viewModel);
}
