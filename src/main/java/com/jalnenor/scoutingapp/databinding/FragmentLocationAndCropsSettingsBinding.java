/*
 * Abstract binding for the fragment_location_and_crops_settings layout. It stores ten view
 * references, among them a RecyclerView for crops, two guidelines and a toolbar, plus a nullable
 * LocationAndCropsSettingsViewModel. Static inflate overloads inflate the layout by id, and bind
 * overloads attach to an existing view. Each overload without a component argument delegates to
 * its component-taking twin with DataBindingUtil's default component, and the concrete subclass
 * implements setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.onboarding2.LocationAndCropsSettingsViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentLocationAndCropsSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chooseCropsText;
    @NonNull
    public final AppCompatTextView countryLabel;
    /**
     * RecyclerView for the crops list. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView crops;
    @NonNull
    public final AppCompatTextView cropsLabel;
    /**
     * Guidelines take part in the constraint layout but draw nothing; they are exposed like the
     * other views.
     */
    @NonNull
    public final Guideline endGuideLine;
    @NonNull
    public final View selectCountryFrame;
    @NonNull
    public final View selectCropsListUpperLine;
    @NonNull
    public final TextView selectedCountry;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in field order and are stored unchanged. localFieldCount is passed straight
     * to the superclass.
     */
    protected FragmentLocationAndCropsSettingsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatTextView chooseCropsText, @NonNull AppCompatTextView countryLabel, @NonNull RecyclerView crops, @NonNull AppCompatTextView cropsLabel, @NonNull Guideline endGuideLine, @NonNull View selectCountryFrame, @NonNull View selectCropsListUpperLine, @NonNull TextView selectedCountry, @NonNull Guideline startGuideline, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.chooseCropsText = chooseCropsText;
        this.countryLabel = countryLabel;
        this.crops = crops;
        this.cropsLabel = cropsLabel;
        this.endGuideLine = endGuideLine;
        this.selectCountryFrame = selectCountryFrame;
        this.selectCropsListUpperLine = selectCropsListUpperLine;
        this.selectedCountry = selectedCountry;
        this.startGuideline = startGuideline;
        this.toolbar = toolbar;
    }

    /**
     * Left null here. Only a subclass's setViewModel writes it, and getViewModel returns it
     * without a check.
     */
    @Nullable
    protected LocationAndCropsSettingsViewModel mViewModel;

    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It lets the caller pass an explicit binding component instead of the
     * default.
     */
    @Deprecated
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_and_crops_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards to the component-taking overload below with the default component.
     */
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false, so the root
        // is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_and_crops_settings, null, false, bindingComponent);
    }

    /**
     * Uses the default component to bind an existing view.
     */
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationAndCropsSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view under the fragment_location_and_crops_settings layout id and casts the
        // result to this type.
        return (FragmentLocationAndCropsSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_location_and_crops_settings);
    }

    @Nullable
    public LocationAndCropsSettingsViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable LocationAndCropsSettingsViewModel viewModel);
}
