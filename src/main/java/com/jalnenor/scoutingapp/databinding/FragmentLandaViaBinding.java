/*
 * Gives typed access to the views of the fragment_compare_disease layout and holds the
 * LandaViaRecognitionViewModel bound to it. Callers get an instance from one of the static inflate
 * or bind methods. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated variants, which pass the layout id to the library's inflateInternal or bind. The view
 * fields are fixed in the constructor, and storing the model and scheduling a rebind are left to a
 * concrete subclass through the abstract setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.ui.landavia.LandaViaRecognitionViewModel;

public abstract class FragmentLandaViaBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton compareRecognitionBackButton;
    @NonNull
    public final ComparisonAreaBinding comparisonArea;
    @NonNull
    public final ImageView recognitionImage;
    @Bindable
    protected LandaViaRecognitionViewModel mViewModel;

    /**
     * A subclass calls this with views the library has already found in the inflated tree; the
     * fields are final, so these references stay the same for the life of the binding.
     */
    protected FragmentLandaViaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton compareRecognitionBackButton, ComparisonAreaBinding comparisonArea, ImageView recognitionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareRecognitionBackButton = compareRecognitionBackButton;
        this.comparisonArea = comparisonArea;
        this.recognitionImage = recognitionImage;
    }

    public abstract void setViewModel(@Nullable LandaViaRecognitionViewModel viewModel);

    /**
     * Returns null until a model is stored in mViewModel, which is protected so that a subclass
     * setter can write it.
     */
    @Nullable
    public LandaViaRecognitionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLandaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the tree is not attached and layout parameters that would come
     * from a parent are not applied.
     */
    @NonNull
    public static FragmentLandaViaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLandaViaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLandaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLandaViaBinding>inflateInternal(inflater, R.layout.fragment_compare_disease, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentLandaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLandaViaBinding>inflateInternal(inflater, R.layout.fragment_compare_disease, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentLandaViaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLandaViaBinding)bind(bindingComponent, view, R.layout.fragment_compare_disease);
    }
}
