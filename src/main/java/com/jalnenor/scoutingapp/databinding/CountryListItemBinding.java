/*
 * Binds one country row to a CountryListItem view model. The row shows the dialling code with a
 * leading plus and the country name, the container gets an automation id from the item's key, and
 * a tap on the container calls the item's onClick. mDirtyFlags tracks what must be redone: bit 0x1
 * means a new view model and bit 0x2 means everything. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them. The click listener is
 * attached only on a full rebind, which happens once from the constructor.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;

public class CountryListItemBinding extends LayoutCountryPhoneCodeItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private final android.view.View.OnClickListener mCallback56;

    public CountryListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array. Index 0 is the
        // ConstraintLayout and indexes 1 and 2 are the text views, passed to the base constructor
        // in the order 2, 1, 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountryListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.countryCode.setTag(null);
        this.countryName.setTag(null);
        this.transitionsContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickAdapter(this, 1);
        // Sets the full-rebind bit before the first pass, so the texts and the click listener are
        // set even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced by 0x2; the 0x3
                // test in executeBindings covers both bits, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass redo the texts and automation id but not the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notification can mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem viewModel = mViewModel;


        // mViewModel is read once into a local, so the null check and the onClick call use the
        // same object; with no view model a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change arriving while the views
            // are being written sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getName()
        java.lang.String viewModelGetName = null;
        // viewModel
        com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem viewModel = mViewModel;
        // viewModel.getCountryDiallingCode()
        int viewModelGetCountryDiallingCode = 0;
        // viewModel.getKey()
        java.lang.String viewModelGetKey = null;
        // ("+") + (viewModel.getCountryDiallingCode())
        java.lang.String viewModelGetCountryDiallingCodeJavaLangStringPlusJava = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.getCountryDiallingCode()
                viewModelGetCountryDiallingCode = viewModel.getCountryDiallingCode();
                // read viewModel.getName()
                viewModelGetName = viewModel.getName();
                // read viewModel.getKey()
                viewModelGetKey = viewModel.getKey();
            }


            // read ("+") + (viewModel.getCountryDiallingCode())
            viewModelGetCountryDiallingCodeJavaLangStringPlusJava = ("+") + (viewModelGetCountryDiallingCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The code is joined after a plus sign, so 49 shows as "+49"; with a null view model
            // the code stays 0 and shows "+0", while the name is set to null.
            TextViewBindingAdapter.setText(this.countryCode, viewModelGetCountryDiallingCodeJavaLangStringPlusJava);
            TextViewBindingAdapter.setText(this.countryName, viewModelGetName);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.transitionsContainer, viewModelGetKey, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, so later view-model changes keep the existing listener; the
            // click path reads mViewModel at tap time, so it needs no reattaching.
            this.transitionsContainer.setOnClickListener(mCallback56);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
