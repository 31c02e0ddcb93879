/*
 * Exposes the views of the fragment_professions layout. These are seven included ProfessionBinding
 * rows (advisor, applicator, distributor, farmer, industry, other, research), an included curved
 * header, three barriers and a guideline, a scroll view, a continue button with its background
 * view, an info title and a space. Included layouts appear as nested bindings rather than plain
 * views, so a row's own views are reached through the field for that row. A ProfessionViewModel is
 * the single bindable variable; its setter is abstract and the getter reads the protected field.
 * The static inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated variants that supply the layout id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.recommendation.factory.ProfessionViewModel;

public abstract class FragmentProfessionsBinding extends ViewDataBinding {
    @NonNull
    public final ProfessionBinding advisor;
    @NonNull
    public final ProfessionBinding applicator;
    /**
     * Barriers and the guideline are ConstraintLayout helpers that only position other views and
     * draw nothing themselves.
     */
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final Barrier barrier3;
    @NonNull
    public final View buttonBackground;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final ProfessionBinding distributor;
    @NonNull
    public final Guideline divisionMiddle;
    @NonNull
    public final ProfessionBinding farmer;
    @NonNull
    public final LayoutCurvedHeaderWithTitleBinding header;
    @NonNull
    public final ProfessionBinding industry;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final ProfessionBinding other;
    @NonNull
    public final ProfessionBinding research;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Space space;
    @Bindable
    protected ProfessionViewModel mViewModel;

    /**
     * Takes the views in alphabetical order of field name. Many arguments share a type (seven
     * ProfessionBinding, two TextView), so swapping two of them would still compile but put the
     * wrong view in a field.
     */
    protected FragmentProfessionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfessionBinding advisor, ProfessionBinding applicator, Barrier barrier1, Barrier barrier2, Barrier barrier3, View buttonBackground, TextView continueButton, ProfessionBinding distributor, Guideline divisionMiddle, ProfessionBinding farmer, LayoutCurvedHeaderWithTitleBinding header, ProfessionBinding industry, TextView infoTitle, ProfessionBinding other, ProfessionBinding research, ScrollView scrollView, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advisor = advisor;
        this.applicator = applicator;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.buttonBackground = buttonBackground;
        this.continueButton = continueButton;
        this.distributor = distributor;
        this.divisionMiddle = divisionMiddle;
        this.farmer = farmer;
        this.header = header;
        this.industry = industry;
        this.infoTitle = infoTitle;
        this.other = other;
        this.research = research;
        this.scrollView = scrollView;
        this.space = space;
    }

    public abstract void setViewModel(@Nullable ProfessionViewModel viewModel);

    /**
     * Returns null until a subclass stores a model in mViewModel.
     */
    @Nullable
    public ProfessionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfessionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfessionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentProfessionsBinding>inflateInternal(inflater, R.layout.fragment_professions, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null root and false for attachToRoot, so the returned tree stands alone until the
     * caller adds it to a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentProfessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentProfessionsBinding>inflateInternal(inflater, R.layout.fragment_professions, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentProfessionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProfessionsBinding)bind(bindingComponent, view, R.layout.fragment_professions);
    }
}
