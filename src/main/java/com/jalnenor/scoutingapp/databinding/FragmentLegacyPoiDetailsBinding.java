/*
 * Gives typed access to the RecyclerView of the fragment_legacy_poi_details layout and carries
 * four bindable values: a PoiDetailsAdapter, a BottomSpacingDecoration, a nullable Boolean for
 * change animations and a PoiItemsProvider. Each value has an abstract setter for a concrete
 * subclass to implement and a getter that reads the matching protected field. Each field stays
 * null until a subclass writes it. Instances come from the static inflate and bind methods, where
 * the overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated variants that name the layout id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;

import app.poi.adapter.BottomSpacingDecoration;
import app.poi.adapter.PoiDetailsAdapter;
import app.poi.viewmodel2.PoiItemsProvider;

public abstract class FragmentLegacyPoiDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView poidetailsContainerlist;
    @Bindable
    protected PoiDetailsAdapter mAdapter;
    @Bindable
    protected BottomSpacingDecoration mDeleteButtonDecoration;
    /**
     * Boxed rather than primitive, so it is null while no value has been bound; a caller that
     * unboxes getSupportsChangeAnimation must handle that case.
     */
    @Bindable
    protected Boolean mSupportsChangeAnimation;
    @Bindable
    protected PoiItemsProvider mViewModel;

    /**
     * The RecyclerView is the only view handed in; it is stored once and the field is final.
     */
    protected FragmentLegacyPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView poidetailsContainerlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poidetailsContainerlist = poidetailsContainerlist;
    }

    public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

    @Nullable
    public PoiDetailsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setDeleteButtonDecoration(@Nullable BottomSpacingDecoration deleteButtonDecoration);

    @Nullable
    public BottomSpacingDecoration getDeleteButtonDecoration() {
        return mDeleteButtonDecoration;
    }

    public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

    @Nullable
    public Boolean getSupportsChangeAnimation() {
        return mSupportsChangeAnimation;
    }

    public abstract void setViewModel(@Nullable PoiItemsProvider viewModel);

    @Nullable
    public PoiItemsProvider getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or only given layout
     * parameters from it; both values go unchanged to the four-argument overload.
     */
    @NonNull
    public static FragmentLegacyPoiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLegacyPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLegacyPoiDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLegacyPoiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLegacyPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_legacy_poi_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentLegacyPoiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLegacyPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_legacy_poi_details, null, false, bindingComponent);
    }
    /**
     * Casts the library's generic result for this layout id, so the view passed in must be the
     * root of a fragment_legacy_poi_details tree.
     */
    @NonNull
    @Deprecated
    public static FragmentLegacyPoiDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLegacyPoiDetailsBinding)bind(bindingComponent, view, R.layout.fragment_legacy_poi_details);
    }
}
