/*
 * Binds a CountryPrefixSelectionViewModel and a CountryPhoneCodeAdapter to a screen with a toolbar
 * over a RecyclerView of countries. The setters and the StateFlow registration set bits in
 * mDirtyFlags and request a rebind, and executeBindings re-reads the countries StateFlow and hands
 * the adapter and list to RecyclerViewBindings.bindItems whenever any bit is set. The toolbar
 * title and navigation listener are set only on a full refresh. A navigation click is handed by
 * ClickAdapter to _internalCallbackOnClick, which calls onBackClicked on the current view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.onboarding.country.CountryPrefixSelectionViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.listener.ClickAdapter;
import ui.recyclerview.RecyclerViewBindings;
import app.injection.signphone.CountryPhoneCodeAdapter;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem;

import java.util.List;

public class SelectCountryForPrefixBindingImpl extends CountryPrefixSelectionBinding implements ClickAdapter.ClickTarget {

    /**
     * There are no included layouts and no id-only views, so every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mNavigationClickListener;
    // value not used, is only a hint
    private long mDirtyFlags = -1L;

    public SelectCountryForPrefixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the toolbar and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectCountryForPrefixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the countries StateFlow in slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.countriesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mNavigationClickListener = new ClickAdapter(this, 1);
        // The click listener, built with this binding and source id 1, exists before invalidateAll
        // so the first pass can attach it to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; 0x1 is the countries flow, 0x2 the adapter and 0x4 the
            // view model.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((CountryPhoneCodeAdapter) variable);
        } else if (45 == variableId) {
            setViewModel((CountryPrefixSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CountryPhoneCodeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The adapter owns bit 0x2 and the view model 0x4; each setter then schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CountryPrefixSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryListItems((StateFlow<List<CountryListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryListItems(StateFlow<List<CountryListItem>> ViewModelCountryListItems, int fieldId) {
        // A change reported with fieldId 0 sets 0x1, the countries bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryPhoneCodeAdapter adapter = mAdapter;
        java.util.List<com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem> javaUtilListCountriesListViewModelCountries = null;
        StateFlow<List<CountryListItem>> ViewModelCountries = null;
        CountryPrefixSelectionViewModel ViewModel = mViewModel;

        // 0xf covers every bit, so any change re-reads the flow, and the list is rebound even when
        // only the adapter changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.countries
                    ViewModelCountries = ViewModel.getCountries();
                }
                // Re-registering slot 0 moves the collector to the current StateFlow, or drops it
                // when the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelCountries);


                // With a null view model the list stays null and is still passed to bindItems with
                // the adapter.
                if (ViewModelCountries != null) {
                    // read ViewModel.countries.getValue()
                    javaUtilListCountriesListViewModelCountries = ViewModelCountries.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            RecyclerViewBindings.bindItems(this.countriesRecyclerView, adapter, javaUtilListCountriesListViewModelCountries);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the title are fixed, so they are applied only on a full refresh.
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mNavigationClickListener);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.select_country_for_prefix_number_scene_title));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CountryPrefixSelectionViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a click with no view model does nothing;
        // sourceId is not checked.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onBackClicked();
        }
    }
}
