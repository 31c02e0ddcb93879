/*
 * Declares a binding for the bottom_sheet layout. It exposes the layout's recycler view, scroll
 * view and toolbar, and holds a ScreenState variable named service. Subclasses supply setService;
 * the static helpers inflate or bind the layout through the data binding library.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.ScreenState;

import com.jalnenor.cs.scouting.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomSheetRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the last value given to setService; getService returns it unchanged.
     */
    protected ScreenState mService;

    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView bottomSheetRecycler, NestedScrollView scrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetRecycler = bottomSheetRecycler;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setService(ScreenState service);

    public ScreenState getService() {
        return mService;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from bottom_sheet.
     */
    public static BottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static BottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
    }

    @Deprecated
    public static BottomSheetBinding bind(View view, Object component) {
        // The library picks the binding class from the layout id, so the cast holds only for views
        // of bottom_sheet.
        return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
    }
}
